/*
 * Response to a check on whether orders can be traded. Its body adds a list of orders to the check
 * result it inherits from CheckResultBody. Each Order is a serializable row whose prices, dates
 * and profit figures stay strings. equals and hashCode use only pId, orderId, orderNo and
 * dealType.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

/**
 * 查询是否可以交易响应(回)报文
 */
public class AgCheckTradeOrdersRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        // Returns the public body field under the base body type, so callers cast it to reach the
        // orders; it is null when no body was set.
        return body;
    }

    private static final long serialVersionUID = -4363892340716106725L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -3890177929836631071L;
        public List<Order> orders;
    }

    public static class Order implements Serializable {
        private static final long serialVersionUID = -3997841303610065934L;
        public String pId;
        public String orderId;
        public String orderNo;
        public int dealType;
        public String checkOutTypeDesc;
        public String sellPrice;
        public String buyPrice;
        public String checkOutDate;
        public String offerorProfitLoss;
        public String checkOutProfitLoss;
        public String userProfit;
        public String lossCompensate;

        /**
         * Two orders match when dealType and the three id strings agree, whatever their prices,
         * dates or profits. pId, orderId and orderNo must be non-null on this object, since their
         * equals is called directly.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Order order = (Order) o;

            if (dealType != order.dealType) return false;
            if (!pId.equals(order.pId)) return false;
            if (!orderId.equals(order.orderId)) return false;
            return orderNo.equals(order.orderNo);

        }

        @Override
        public int hashCode() {
            // Combines exactly the fields equals compares, with multiplier 31, so equal orders
            // always hash alike.
            int result = pId.hashCode();
            result = 31 * result + orderId.hashCode();
            result = 31 * result + orderNo.hashCode();
            result = 31 * result + dealType;
            return result;
        }
    }
}
