/*
 * Response that lists gold settlement records: the body holds a list of Order entries, each made
 * of string fields. Orders compare and hash by orderId alone, so sets and list lookups treat two
 * records with the same id as one.
 */
package com.valnolor.cpb.domain.account.tradeRecord;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 黄金结算记录返回报文
 */
public class AuCheckOrdersRes extends BaseRes {
    private static final long serialVersionUID = -6391770433105592170L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 6148307297521520513L;
        public ArrayList<Order> orders;
    }

    public static class Order implements Serializable {
        private static final long serialVersionUID = -2711583406453734951L;
        public String orderId;
        public String pId;
        public String dealType;
        public String buyPrice;
        public String sellPrice;
        public String offerorProfitLoss;
        public String checkOutTypeDesc;
        public String checkOutDate;

        /**
         * One order per orderId, so a page that repeats loaded orders is not shown twice.
         */
        @Override
        public boolean equals(Object o) {
            // TextUtils.equals counts two null ids as equal, so all orders without an id match
            // each other.
            return o instanceof Order && TextUtils.equals(orderId, ((Order) o).orderId);
        }

        @Override
        public int hashCode() {
            // Kept in step with equals: a null id hashes to 0, and equal ids give equal hashes,
            // which hash-based sets and maps need.
            return orderId == null ? 0 : orderId.hashCode();
        }
    }
}
