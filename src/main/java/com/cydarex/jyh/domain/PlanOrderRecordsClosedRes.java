/*
 * Holds a reply listing closed plan orders as FxBaseOrder records, with the total count kept as a
 * string.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.jyh.domain.fx.FxBaseOrder;

import java.util.List;

public class PlanOrderRecordsClosedRes extends BaseRes {


    private static final long serialVersionUID = 1159792639950200941L;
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

        private static final long serialVersionUID = 5195177745990238691L;

        public List<FxBaseOrder> records;
        /**
         * A string, unlike the int counts in other replies, so callers must parse it before
         * paging.
         */
        public String totalSize;
    }
}
