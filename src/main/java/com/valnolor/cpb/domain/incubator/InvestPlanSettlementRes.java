/*
 * Response carrying a plan settlement's figures: profit and its ratio, expected and actual
 * interest and principal, returned funds, and the annualized yield, all as strings. getBody is
 * typed as BaseRes.Body, so callers cast to this Body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class InvestPlanSettlementRes extends BaseRes {


    private static final long serialVersionUID = 2061823826748306161L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -5703882685793983355L;

        public String profit;
        public String actualInterest;
        public String returnFunds;
        public String profitRadio;
        public String expectInterest;
        public String expectPrincipal;
        public String actualPrincipal;
        public String investAnnualizedYield;
    }
}
