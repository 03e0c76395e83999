/*
 * Response model for a stock risk confirmation; its Body carries one result string, and getBody
 * returns it through the base type, or null when no body was set.
 */
package com.valnolor.cpb.transaction.stock.page.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class ConfRiskRes extends BaseRes {
    private static final long serialVersionUID = -4855073339620703824L;

    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 9195828434449550784L;

        public String result;

    }

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }
}
