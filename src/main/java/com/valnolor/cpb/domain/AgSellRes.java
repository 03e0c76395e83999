/*
 * Sell confirmation response. Its body holds only a resultCode string and the pId it concerns, and
 * getBody returns that body, or null if none was set.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * //卖出确认
 */
public class AgSellRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 1861837491772161546L;

    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = -7370259676972323698L;

        public String resultCode;

        public String pId;
    }
}
