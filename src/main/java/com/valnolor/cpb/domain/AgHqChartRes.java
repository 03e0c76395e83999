/*
 * Chart quote response. The body carries float price figures, the int maxCount and recordCount,
 * records as a list of string lists, a timeAxis string list and a marketTime string. getBody
 * exposes the body under the base type and returns null when it is unset.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.List;

/**
 * 金的行情报文
 */
public class AgHqChartRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 9206789173493123632L;

    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 2957006205047704132L;

        public float newPrice;
        public float highPrice;//最高价
        public float lowPrice;//最低价
        public float preSettlementPrice;

        public int maxCount;

        public int recordCount;

        public List<List<String>> records;
        public List<String> timeAxis;

        public String marketTime;
    }
}
