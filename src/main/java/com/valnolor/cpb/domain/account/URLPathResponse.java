/*
 * Response carrying a pay-password setup URL and a general URL, held in a Body that extends the
 * check-result body; getBody may return null when no body was set.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class URLPathResponse extends BaseRes {

    private static final long serialVersionUID = -5234338090172105027L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -5949110077511558891L;

        public String setPayPwdUrl;
        public String url;
    }
}
