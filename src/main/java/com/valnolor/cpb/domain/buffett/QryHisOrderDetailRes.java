/*
 * Response holder for the detail of one past order: Body is a flat set of String fields covering
 * prices, times, fees, profit, order state and symbol, and getBody returns it as BaseRes.Body or
 * null. Every value, including digits, volume and the prices, arrives as a String, so any
 * arithmetic or formatting needs parsing first.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class QryHisOrderDetailRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 1015125267989474474L;

        public String profitPlan; // 		预设止盈价格
        public String storage; // 		隔夜费用
        public String bid; // 买价
        public String commission; // 		手续费
        public String failureReason; // 		失败原因
        public String tp; // 		收益
        public String openPrice; // 		开仓均价
        public String closePrice; // 		平均价
        public String ask; // 卖价
        public String profit; // 		盈亏
        public String openType; // 		开仓类型
        public String status; // 		订单状态
        public String symbolName; // 		产品中文名
        public String openTime; // 		开仓时间
        /**
         * Precision is held as a String here, whereas QrySymbolRes and QryFxKChartRes keep their
         * scale as an int.
         */
        public String digits; // 		精度
        public String closeType; // 		平仓类型
        public String sl; // 		止损
        public String side; // 		方向
        public String volume; // 		手数
        public String tradeType; // 		交易类型
        public String taxes; // 		保留字段
        public String closeTime; // 		平仓时间
        public String orderType; // 		订单类型
        public String extOrderNo; // 		外部订单
        public String symbol; // 		交易品种
    }
}
