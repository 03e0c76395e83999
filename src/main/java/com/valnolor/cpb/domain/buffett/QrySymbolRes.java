/*
 * Response holder for one trading symbol's quote and trading terms: Body carries prices, margin,
 * spreads, contract size, leverage and exchange data as Strings, and getBody returns it as
 * BaseRes.Body or null.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class QrySymbolRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 8410807633592296955L;

        public String symbol ;     // 	产品编码
        public String symbolName ; //	产品中文名
        public String ask ;        //	卖价
        public String bid ;      //	买价
        /**
         * Starts at -1 so that a Body whose scale was never filled reads as invalid precision
         * rather than as 0 digits.
         */
        public int    scale = -1;     //	精度(-1为无效)
        public String exchangeSign ; //	兑换货币编码（兑换成获取的币种，不为空表示需要计算兑换汇率）
        public String marginPlan ;    //是否端内不加点（0：是 1：不是）
        public String exchangeRate ;  //	兑换汇率  (如果为空， 表示不需要计算兑换汇率）
        public String margin ;        //该产品占用的保证金
        public String spreads ;       //点差数量
        public String contractSize ;  //合约数量
        public String iconPath ;      //图标地址
        public String leverage ;      //杠杆
        public String pubTime;        //发布时间 yyyy-MM-dd hh:mi:ss
    }
}
