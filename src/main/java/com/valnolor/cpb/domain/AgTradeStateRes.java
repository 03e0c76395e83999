/*
 * Trade counter status response whose body lists TradeState rows. Each row gives a pId with its
 * latest price and floating profit as strings, plus an int orderState and its description. Unlike
 * the order types, TradeState defines no equals, so rows compare by identity.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

/**
 * 交易柜台状态查询报（回）文
 */
public class AgTradeStateRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = -5106784369367881028L;
    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 3843445363799829346L;
        public List<TradeState> records;
    }

    public static class TradeState implements Serializable {
        private static final long serialVersionUID = -6717637334332014574L;
        public String pId;
        public String newPrice;
        public String floatingProfitLoss;
        public int orderState;
        public String orderStateDesc;
    }

}
