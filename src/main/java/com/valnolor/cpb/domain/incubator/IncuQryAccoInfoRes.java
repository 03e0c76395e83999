/*
 * Response describing one account: status, margin and balance figures, equity, yield and profit
 * totals, the external account number and its flag, ids, type and broker, all as strings. getBody
 * is typed as BaseRes.Body, so callers cast to this Body to read them.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class IncuQryAccoInfoRes extends BaseRes {


    private static final long serialVersionUID = -1365429674980566081L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -4890000908107518220L;

        public String status;
        public String margin;
        public String balance;
        public String equity;
        public String weeklyYieldsRate;
        public String extAccNo;
        public String accountId;
        public String jyhUid;
        public String surplusMargin;
        public String accountDesc;
        /**
         * extAccEnable is a String, so callers compare its text rather than reading a boolean.
         */
        public String extAccEnable;
        public String marginRate;

        public String sevenDaysProfit;

        public String accountType;

        public String sumProfit;
        public String brokerId;
    }
}
