/*
 * Holdings query response whose body lists Order rows; equals and hashCode identify each row by
 * pId and orderNo alone. The static joinPIds turns a slice of such a list into one comma-separated
 * pId string. It takes fromIndex inclusive and toIndex exclusive, and returns null instead of
 * throwing on a bad range.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

/**
 * 交易柜台持仓查询（回）报文
 */
public class AgTradeOrdersRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 4299918532699659303L;
    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 780355592401662694L;
        public List<Order> orders;
    }

    public static class Order implements Serializable {
        private static final long serialVersionUID = 4182195644373421854L;
        public String pId;

        public String orderNo;//订单id
        public int buyType;//寄售：1 非寄售：0 （第一次创建的都是非寄售）

        public long createTime;
        public String newPrice;//最新价
        public String buyPrice;//买入价

        public String floatingProfitLoss;//浮动盈亏
        public String stopLossAmount;
        public int orderState;//订单状态

        //平仓委托
        //卖出价下单
        public String orderStateDesc;

        /**
         * Price, profit and state fields are ignored, so two snapshots of one order compare equal;
         * pId and orderNo must be non-null on this object.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Order order = (Order) o;

            if (!pId.equals(order.pId)) return false;
            return orderNo.equals(order.orderNo);

        }

        @Override
        public int hashCode() {
            int result = pId.hashCode();
            result = 31 * result + orderNo.hashCode();
            return result;
        }
    }

    public static String joinPIds(List<Order> orders, int fromIndex, int toIndex) {
        // Rejects a null list, or a range outside 0 to size, before any get call, so no index
        // exception can occur; equal indexes pass and give an empty string.
        if (orders == null || fromIndex > toIndex || fromIndex < 0 || toIndex > orders.size()) {
            return null;
        }

        String ids[] = new String[toIndex - fromIndex];
        // Copies the pIds into a fresh array. For example, pIds a, b, c with fromIndex 1 and
        // toIndex 3 fill the array with b and c, which join to "b,c".
        for (int i = fromIndex; i < toIndex; i++) {
            ids[i - fromIndex] = orders.get(i).pId;
        }
        return TextUtils.join(",", ids);
    }
}
