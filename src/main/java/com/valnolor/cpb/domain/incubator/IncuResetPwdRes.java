/*
 * Response that returns an account id and number in its body. getBody is typed as BaseRes.Body, so
 * callers cast to this Body to read them.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class IncuResetPwdRes extends BaseRes {

    private static final long serialVersionUID = -6232869053804113928L;


    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -2855030923795328916L;

        public String accountId;
        public String accountNo;
    }
}
