/*
 * Order detail response whose body is a flat set of fields for one order: ids, product and stock
 * codes, buy and sell prices, times, transfer amounts and profit figures. Every value except
 * buyType is a string, so callers parse amounts and dates themselves. isBuyType turns the int flag
 * into a boolean.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * 订单详情（回）报文
 */
public class AgOrderDetailsRes extends BaseRes {
    private static final long serialVersionUID = -4958548147258359619L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        // Returns the body under the base type; it stays null until a body is assigned.
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 5767571435053204283L;
        public String no;

        public String pId;
        public String orderNo;//订单号
        public String orderId;

        public String productName;//产品名称
        public int buyType;//寄售：1 非寄售：0 （第一次创建的都是非寄售）
        public String buyTime;//创建时间（买入时间）

        public String stockCode;//产品代码
        public String stockCount;//克
        public String stockAmount;// 交易份额（格数）


        public String buyPrice;//买入价格(客户价格)
        public String sellPrice;//卖出价格
        public String profitLoss;//平仓盈亏


        public String buyNumber;//最终持仓
        public String sellNumber;
        public String sellTime;//平仓时间（卖出时间）


        public String buyMode;// 买入方式	1-APP，2-四方， 3-淘宝，4-微信 5 6-online 7-线下，
        public String sellMode;// 卖出方式	1-APP，2-四方， 3-淘宝，4-微信 5 6-online 7-线下，
        public String returnFee;//	线下的产品继续持有费


        public String clearTypeDesc;
        public String createTime;//订单状态时间
        public String clearTime;

        public String endTime;//持仓到期日
        public String stockName;

        public String zsAmount;//过户份额
        public String zyAmount; //转让份额

        public String offerorProfitLoss;
        public String checkOutProfitLoss;
        public String userProfit;

        public boolean isBuyType() {
            // True only when buyType is exactly 1; 0 and any other value give false.
            return buyType == 1;
        }
    }
}
