/*
 * Models a response with the current plan information. Its body gives a short name, an exchange
 * rate and switch, an account id and number, a week limit, a pay-password URL and nested
 * statistics. PrcPlanStcs holds counts plus a list of PrcPlan entries; each entry has raise and
 * trade begin and end times as longs and identity fields as strings. getBody is typed as
 * BaseRes.Body, so callers cast to this Body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

public class IncuGetCrtPlanInfoRes extends BaseRes {


    private static final long serialVersionUID = -1624105606342568539L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = -3494185332709501945L;

        public String planShortName;
        public String exchangeRate;
        public String exchangeSwitch;
        public PrcPlanStcs prcPlanStcs;
        public String accountId;
        public String accountNo;
        public String weekLimit;
        public String setPayPwdUrl;

        public static class PrcPlanStcs implements Serializable {


            private static final long serialVersionUID = -441441906310689383L;

            public int totalCount;
            public int rasingCount;
            public int prcCount;
            public List<PrcPlan> prcPlanInfo;

        }

        public static class PrcPlan implements Serializable {

            private static final long serialVersionUID = -1660511144091475965L;

            /**
             * The time fields are primitive longs, so an absent value reads as 0 rather than null,
             * and a caller cannot tell a missing time from 0.
             */
            public long raiseEndTime;


            public long tradeEndTime;
            public String planId;
            public String planShowName;
            public long tradeBeginTime;
            public String planStatus;
            public String planName;
            public String goodsId;
            public String planShortName;
            public String jyhUid;
            public String planType;
            public long raiseBeginTime;
        }
    }
}
