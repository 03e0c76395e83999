/*
 * Response of fund transaction details. body.items lists Items, each with a transaction id, order
 * type, time of success, amount and current status, all held as strings. Items keeps identity
 * equality, so repeated entries are not merged.
 */
package com.valnolor.cpb.domain.account.tradeRecord;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 资金交易明细返回报文
 */
public class TradeDetail extends BaseRes {
    private static final long serialVersionUID = -1922411478402216985L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 8230473394417105863L;
        public ArrayList<Items> items;
    }

    public static class Items implements Serializable {
        private static final long serialVersionUID = 1786054206101740312L;
        public String txId;
        public String orderType;
        public String succeededTime;
        public String tradeOrderAmount;
        public String currentStatus;
    }
}
