/*
 * Transfer response whose Body carries two URL strings, one for setting a payment password and one
 * for withhold authorization, on top of the inherited check result.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class SvpToCpbTransferRes extends BaseRes {

    private static final long serialVersionUID = 2843155321234270087L;
    public Body body;


    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 7764732768419181857L;

        public String setPwdPayUrl;
        public String withholdAuthUrl;
    }
}
