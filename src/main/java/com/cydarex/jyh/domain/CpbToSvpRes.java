/*
 * Holds a reply whose body carries a set-pay-password URL alongside the check result fields.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class CpbToSvpRes extends BaseRes {

    private static final long serialVersionUID = 3560503781272854114L;
    public Body body;
    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }
    public static class Body extends CheckResultBody{

        private static final long serialVersionUID = 6718657146281748018L;

        public String setPayPwdUrl;
    }
}
