/*
 * Response for creating a plan: its body returns the plan id, a pay-password URL, the available
 * balance, the account type and a deposit amount, all as strings. getBody is typed as
 * BaseRes.Body, so callers cast to read them.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class CreateFirmRes extends BaseRes {
    private static final long serialVersionUID = -8062280576665746056L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 1153577922209846611L;

        public String setPayPwdUrl;
        public String planId;
        public String aviBalance;
        public String accountType;
        public String depositAmount;

    }
}
