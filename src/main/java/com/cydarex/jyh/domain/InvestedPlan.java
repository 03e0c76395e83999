/*
 * Describes one plan a member has invested in. It groups the plan details, the member's capital
 * figures and the rate figures into nested Serializable types, so the whole object can be passed
 * between Android components. Time fields inside PlanInfo are longs, while every amount and rate
 * stays a string that callers must parse.
 */
package com.cydarex.jyh.domain;

import java.io.Serializable;

public class InvestedPlan implements Serializable {

    private static final long serialVersionUID = -4175383253647387772L;

    public String memberId;
    /**
     * String amount, used as received with no parsing in this class.
     */
    public String raiseAmount;
    public String crtTime;
    public PlanInfo planInfo;
    public InvestPlanCapital investPlanCapital;
    public MemberRate memberRate;

    /**
     * The three ratios are strings as received, so formatting or comparing them requires parsing
     * first.
     */
    public static class MemberRate implements Serializable {

        private static final long serialVersionUID = 8822671305566062350L;
        //全程收益率
        public String allTermWinRatio;
        //最好期收益率
        public String bestTermWinRatio;
        //最差期收益率
        public String worstTermWinRatio;
    }

    public static class PlanInfo implements Serializable {

        private static final long serialVersionUID = 7106551236476716388L;
        public String planId;
        public String jyhUid;
        public String planName;
        public String goodsId;
        public String goodsStatus;
        public String planShowName;
        public String planShortName;
        public String planStatus;
        /**
         * These four times are longs, unlike the string times in InvestPreRes.InvestPlanInfoVo, so
         * callers must not treat the two types the same way.
         */
        public long raiseBeginTime;
        public long raiseEndTime;
        public long tradeBeginTime;
        public long tradeEndTime;
        /**
         * Day counts are plain ints, and nothing here enforces that remainDays plus runDays equals
         * totalDays.
         */
        public int runDays;
        public int totalDays;
        public int remainDays;
        public String status;
        public String planType;
        public String flag;
        public String protocolId;

    }

    /**
     * Expected and actual amounts, profit and yield, all kept as strings for callers to parse.
     */
    public static class InvestPlanCapital implements Serializable {

        private static final long serialVersionUID = -3648375482679467302L;
        public String profit;
        public String returnFunds;
        public String profitRadio;
        public String investAnnualizedYield;
        public String actualInterest;
        public String actualPrincipal;
        public String expectInterest;
        public String expectPrincipal;

    }
}
