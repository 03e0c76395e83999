/*
 * Response that lists stock trade records in body.records, each an Order of string fields. This
 * Order keeps the identity equality it inherits from Object, so two entries with the same orderId
 * are still different to a set or to contains.
 */
package com.valnolor.cpb.domain.account.tradeRecord;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 股票交易记录返回报文
 */
public class HcallOrdersRes extends BaseRes {
    private static final long serialVersionUID = 2938564318750412377L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -4626262580918702950L;
        public ArrayList<Order> records;
    }

    public static class Order implements Serializable {
        private static final long serialVersionUID = 5536113870216318316L;
        public String orderId;
        public String pId;
        public String stockName;
        public String applyAmount;
        public String buyPrice;
        public String sellPrice;
        public String offerorProfitLoss;
        public String checkOutStateDesc;
        public String checkOutDate;
    }
}
