/*
 * Response model for a stock order's details. Its Body holds product and order ids, buy and sell
 * prices and times, payments, and profit-and-loss figures for each side. getBody returns the Body
 * as the base type.
 */
package com.valnolor.cpb.transaction.stock.page.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class StockOrderDetailRes extends BaseRes {
    private static final long serialVersionUID = -2127147779741695651L;

    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 8275029315235105358L;

        /**
         * Every field is a string, amounts and times included, so formatting and arithmetic happen
         * outside this model.
         */
        public String productName;
        public String orderNo;
        public String createTime;
        public String stockAmount;
        public String endTime;

        /**
         * A string here, while G_clear keeps buyType as an int and tests it against 1.
         */
        public String buyType;

        public String pId;
        public String stockCode;
        public String stockName;
        public String no;


        public String lossCop;
        public String buyPrice;

        public String buyTime;
        public String stockFund;
        public String sellType;
        public String zsFund;

        /**
         * 卖出价格
         */
        public String sellPrice;
        /**
         * 卖出时间
         */
        public String sellTime;
        /**
         * 盈亏
         */
        public String checkOutProfitLoss;
        /**
         * 付款
         */
        public String buyAmount;
        /**
         * 实收金额
         */
        public String sellAmount;

        /**
         * 挂牌方盈亏
         */
        public String offerorProfitLoss;

        /**
         * 交易者盈亏
         */
        public String traderGains;

        /**
         * 查看时间
         */
        public String checkOutTime;

        /**
         * 查看状态
         */
        public String checkOutState;

    }

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Null when the response carried no body, as @Nullable warns.
        return body;
    }
}
