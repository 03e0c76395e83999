/*
 * Holds the reply to an investment request: a URL, the available balance, the deposit amount and a
 * set-pay-password URL.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class InvestRes extends BaseRes {

    private static final long serialVersionUID = 373782918921173522L;

    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        // Delegates to getBody, so callers going through the base type and through this class see
        // the same body.
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }


    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = 842996904842069924L;
        public String url;
        public String aviBalance;
        public String depositAmount;
        public String setPayPwdUrl;
    }

}
