/*
 * Single quote response. Unlike the chart response, prices and volumes here arrive as strings,
 * while startTime and endTime are longs. isWorkDay and nextWorkDay are strings too, so callers
 * parse any value they compute with.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * 金的行情报文
 */
public class AgHqRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        // Null when no body has been assigned, as @Nullable marks.
        return body;
    }

    private static final long serialVersionUID = -3531751238595327738L;

    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 7992724886597684447L;

        public String stockCode;
        public String stockName;
        public String preSettlementPrice;
        public String buyPrice;
        public String sellPrice;
        public String newPrice;
        public String sellNumber;
        public String buyNumber;
        public long endTime;
        public long startTime;

        public String isWorkDay;
        public String nextWorkDay;
    }
}
