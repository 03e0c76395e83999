/*
 * Represents one point of an intraday price chart. The cumulative volume and amount arrive in the
 * final fields cjlYS and cjeYS. computeStatistics turns them into per-point volume and amount, an
 * average price, and the change from the previous close. computeRange scans a list for the high
 * and low close and the largest per-point volume, so it belongs after computeStatistics, because
 * cjl stays zero until then.
 */
package com.raltarel.quote.data;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.Size;

import com.cydarex.commonlib.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 分时走势某一点对应的数据
 */
public class TimeData implements Serializable {
    private static final long serialVersionUID = 2028876109565206385L;

    public final long time;
    public final double close;  // 某一点的数据
    public final double cjlYS; // 该点累计成交量原始数据
    public final double cjeYS; // 该点累计成交额原始数据

    public double stockMeanLine;// 股票均线
    public double zde; // 当前点时间对应的涨跌额
    public double zdf; // 当前点时间对应的涨跌幅
    public double cjl; // 当前点时间对应的成交量=现成交量-前成交量
    public double cje; // 当前点时间对应的成交额=现成交额 - 前成交额

    public TimeData(long time, double close, double cjlYS, double cjeYS) {
        this.time = time;
        this.close = close;
        this.cjlYS = cjlYS;
        this.cjeYS = cjeYS;
    }

    /**
     * 计算每页走势数据的价格和成交量最大最小值
     */
    public static void computeRange(List<TimeData> timeDataList, float maxPrice, float minPrice, float maxVolume,
                                    @Size(3) float[] range) {
        // A null or empty list leaves the starting values untouched, so the two-argument overload
        // writes NaN to all three slots.
        if (!CollectionUtils.isEmpty(timeDataList)) {
            // NaN seeds are taken from the first point. Any other seed can only widen the range:
            // passing maxPrice 12 when every close is below 12 keeps 12.
            maxPrice = Float.isNaN(maxPrice) ? (float) timeDataList.get(0).close : maxPrice;
            minPrice = Float.isNaN(minPrice) ? (float) timeDataList.get(0).close : minPrice;
            maxVolume = Float.isNaN(maxVolume) ? (float) timeDataList.get(0).cjl : maxVolume;
            for (TimeData timeData : timeDataList) {
                // Null points are skipped during the scan.
                if (timeData != null) {
                    maxPrice = Math.max(maxPrice, (float) timeData.close);
                    minPrice = Math.min(minPrice, (float) timeData.close);
                    maxVolume = Math.max(maxVolume, (float) timeData.cjl);
                }
            }
        }

        range[0] = maxPrice;
        range[1] = minPrice;
        range[2] = maxVolume;
    }

    /**
     * 计算每页走势数据的价格和成交量最大最小值
     */
    public static void computeRange(List<TimeData> temp, @Size(3) float[] range) {

        computeRange(temp, Float.NaN, Float.NaN, Float.NaN, range);
    }

    /**
     * 因为返回的股票数据均为累计数据,所以需要再通过计算获得分时走势相关数据
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void computeStatistics(List<TimeData> timeDataList, int tradingUnit, double preClose) {
        TimeData data;
        TimeData lastData = null;
        // Every element must be non-null. lastData trails by one, so each point after the first
        // has a previous point to subtract.
        if (timeDataList != null) {
            for (int i = 0; i < timeDataList.size(); i++) {
                data = timeDataList.get(i);

                //股票均线
                double meanPrice = data.cjeYS / data.cjlYS / tradingUnit;
                // The average price is cumulative amount divided by cumulative volume, then
                // divided by tradingUnit. For example, 1,000,000 / 100 / 100 gives 100. A zero
                // result is stored as NaN.
                data.stockMeanLine = meanPrice == 0 ? Double.NaN : meanPrice;

                //成交量  = (当前点累积-前一点累积)
                data.cjl = i == 0 ? data.cjlYS : data.cjlYS - lastData.cjlYS;
                data.cje = i == 0 ? data.cjeYS : data.cjeYS - lastData.cjeYS;

                // For example, preClose 10 and close 10.5 give zde 0.5 and zdf 5, which is a
                // percentage.
                data.zde = data.close - preClose;
                //涨幅
                data.zdf = data.zde / preClose * 100;
                lastData = data;
            }
        }
    }
}
