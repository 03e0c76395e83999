/*
 * Response holder for chart data of one symbol: Body carries the latest bid and ask, the row count
 * and price range, and four two-dimensional String arrays whose rows follow the column layout
 * noted beside each field.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class QryFxKChartRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 2856862956198921503L;

        public String symbol; //		交易品种
        public String newBid; //	最近一次买价
        public String newAsk; //		最近一次卖价
        public String lineType; //		K线种类
        /**
         * Unlike QrySymbolRes.Body.scale, no initializer sets -1 here, so a new instance starts at
         * 0.
         */
        public int scale; //		精度(-1为无效)
        public int rowNum; //		k线数据数量
        public String[][] kChart; //		成交价数据：[0]：数据时间，格式：2014-08-08 15:00，时区是0、[1]：开盘价、[2]：收盘价、[3]：最高价、4[]：最低价、[5]：成交量
        public String[][] bollUp; //		布林上线数据：[0]：数据时间，格式：2014-08-08 15:00，时区是0、[1]：表示布林值
        public String[][] bollMid; //		布林中线数据：[0]：数据时间，格式：2014-08-08 15:00，时区是0、[1]：表示布林值
        public String[][] bollDown; //		布林下线数据：[0]：数据时间，格式：2014-08-08 15:00，时区是0、[1]：表示布林值
        public double maxPt; //		最大点数
        public double minPt; //		最小点数
    }
}
