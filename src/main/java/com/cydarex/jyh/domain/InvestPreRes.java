/*
 * Holds the data shown before an investment: the available balance, a summary of the target plan,
 * and the amount limits. Every value arrives as a string. getUnraisedAmount is the only computed
 * member, and it turns two of those strings into a BigDecimal.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvestPreRes extends BaseRes {


    private static final long serialVersionUID = -370653026548132224L;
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

        private static final long serialVersionUID = 4444943876589387475L;

        public String aviBalance;
        /**
         * Summary of the plan being invested in, and the source of the raise amounts used by
         * getUnraisedAmount.
         */
        public InvestPlanInfoVo item;
        //自定义加投入限额json信息
        public InvestLimit investLimit;

        public static class InvestPlanInfoVo implements Serializable {

            private static final long serialVersionUID = 1380166998437269270L;
            public String planName;
            public String planShowName;
            public String planShortName;
            public String planStatus;
            public String goodsStatus;
            public String planId;
            public String jyhUid;
            public String stockAmount;
            public String managerOpeningAmount;
            public String raiseAmount;
            public String raiseActualAmount;
            public String raiseBeginTime;
            public String raiseEndTime;

            /**
             * Parses both amounts with NumberParser.parseDecimal and subtracts the raised amount
             * from the target only when the target is strictly larger. For example, "1000.567" and
             * "200" give 800.567, which ROUND_DOWN truncates to 800.56. When the raised amount is
             * equal or larger, as with "500" and "600", the result is 0.00, so the value never
             * goes negative.
             */
            public BigDecimal getUnraisedAmount() {
                BigDecimal raiseAmount = NumberParser.parseDecimal(this.raiseAmount);
                BigDecimal raiseActualAmount = NumberParser.parseDecimal(this.raiseActualAmount);
                BigDecimal unraisedAmount;
                // BigDecimal.compareTo ignores scale, so "100.0" and "100" count as equal and take
                // the zero branch.
                if (raiseAmount.compareTo(raiseActualAmount) == 1) {
                    unraisedAmount = raiseAmount.subtract(raiseActualAmount).setScale(2, BigDecimal.ROUND_DOWN);
                } else {
                    unraisedAmount = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_DOWN);
                }
                return unraisedAmount;
            }

        }


        /**
         * Holds the minimum, maximum and step amounts as unparsed strings, so callers must convert
         * them before checking an entered amount.
         */
        public static class InvestLimit implements Serializable {

            private static final long serialVersionUID = 3844618134206580742L;
            public String minAmount;
            public String maxAmount;
            public String stepAmount;


        }


    }
}
