/*
 * Response whose body carries a pay-password URL and an account number. getBody is declared as
 * BaseRes.Body, so callers cast to this Body to read them.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class CheckFirmAccountRes extends BaseRes {

    private static final long serialVersionUID = 5957746627470159905L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 5532062630390604016L;

        public String setPayPwdUrl;
        public String lvExtAccNo;
    }
}
