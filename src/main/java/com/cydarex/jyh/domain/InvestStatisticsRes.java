/*
 * Holds a member's investment totals and the plan counts per stage. The money and rate totals stay
 * strings, while the counts are ints.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class InvestStatisticsRes extends BaseRes {

    private static final long serialVersionUID = 1229045596148679090L;
    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 895520242146733834L;
        /**
         * Breaks the member's plans down by stage, with one int count for each stage and a total.
         */
        public PlanCountStatistics planCountStatistics;
        //累计投资
        public String princiapl;
        //累计收益
        public String interest;
        //累计已赎回
        public String actualPrinciapl;
        //累计已收利息
        public String actualInterest;
        //加权年化收益率
        public String annuRate;

        /**
         * Kept as received, with no parsing or checks applied.
         */
        public String yjrMemberId;

        public static class PlanCountStatistics implements Serializable{

            private static final long serialVersionUID = -7174681013174118683L;
            public int raisingCount;
            public int waitingPerformCount;
            public int settledCount;
            /**
             * Supplied by the server and not checked here against the sum of the other three
             * counts.
             */
            public int totalCount;

        }
    }
}
