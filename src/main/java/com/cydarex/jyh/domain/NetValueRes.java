/*
 * Holds a live unit net value, which arrives as a single string. getResBody and getBody both
 * return the same body, which may be null.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

//实时单位净值
public class NetValueRes extends BaseRes {


    private static final long serialVersionUID = -6338988829581597849L;
    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -8256715781412192787L;

        /**
         * Kept as a string, so callers must parse it before any calculation.
         */
        public String netValue;
    }
}
