/*
 * Response that returns the id and number of a created account in its body. getBody is typed as
 * BaseRes.Body, so reaching those fields requires a cast to this Body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class CreateFirmAccountRes extends BaseRes {

    private static final long serialVersionUID = 3711383518441338389L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 3304947106304395023L;

        public String accountId;
        public String accountNo;

    }
}
