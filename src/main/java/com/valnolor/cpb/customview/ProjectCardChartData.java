/*
 * Holds the points and axis settings for the chart drawn by ProjectCardChart and derives from them
 * the ratios the chart uses to pad above and below the price range. The record-list constructor
 * fills the axis bounds, slot count and points from response records; the chart then reads the
 * point count, points, slot count and both fluctuation getters on each draw. The fluctuation
 * getters store their first result in fields and return it from then on, so later changes to the
 * axis bounds or points don't alter them once computed.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProjectCardChartData implements Serializable {

    private static final long serialVersionUID = 2516393821608260932L;

    private int timeState;
    private int maxNum;
    private long endTime;
    /**
     * Stored padding ratios; zero means not yet computed.
     */
    private float yAxisMaxFluctuate = 0;
    private float yAxisMinFluctuate = 0;
    /**
     * Axis bounds taken from the first record; zero means no bound was given.
     */
    private float yAxisMax = 0;
    private float yAxisMin = 0;
    private List<Point> pointArr;

    public ProjectCardChartData() {
    }

    public ProjectCardChartData(List<IncuPlanChartRes.Record> billetRecords) {

        // Only lists with at least two records are used; otherwise pointArr stays null and
        // getPointCount reports 0, which the chart treats as nothing to draw.
        if (!CollectionUtils.isEmpty(billetRecords) && billetRecords.size() > 1) {
            // 设置基本信息
            setYAxisMax(billetRecords.get(0).max_y_axis);
            setYAxisMin(billetRecords.get(0).min_y_axis);
            setEndTime(billetRecords.get(0).term_end_date);
            // timeSpan is zero when the first and last landing times are equal; the record count
            // is then used as the slot count.
            long timeSpan = billetRecords.get(billetRecords.size() - 1).landing_time - billetRecords.get(0).landing_time;
            // The slot count scales the record count by how far the term end lies beyond the first
            // landing time compared with the observed span: e.g. first landing 0, last landing
            // 100, term end 300 and 5 records give 300 * 5 / 100 = 15 slots, so the 5 points
            // occupy only the left part of the width. The product is taken in long before
            // dividing, then cast to int.
            setMaxNum(timeSpan == 0 ? billetRecords.size()
                    : (int) ((billetRecords.get(0).term_end_date - billetRecords.get(0).landing_time) * billetRecords.size() / timeSpan));
            // 填充数据
            pointArr = new ArrayList<>();
            for (IncuPlanChartRes.Record billetRecord : billetRecords) {
                long time = billetRecord.landing_time;
                // Each point keeps the landing time and the equity string parsed as a decimal,
                // which the chart reads as its price.
                BigDecimal price = NumberParser.parseDecimal(billetRecord.equity);
                pointArr.add(new Point(time, price));
            }
        }
    }

    public void setYAxisMax(float maxY) {
        this.yAxisMax = maxY;
    }

    public void setYAxisMin(float minY) {
        this.yAxisMin = minY;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * With a positive yAxisMax the ratio is chosen so the chart's maxY, highest price times (1 +
     * ratio), lands on yAxisMax: e.g. yAxisMax 120 and highest price 100 give 0.2. A result of
     * zero or below, or no bound or no points, falls back to 0.2.
     */
    public float getMaxFluctuate() {
        if (yAxisMaxFluctuate > 0) {
            return yAxisMaxFluctuate;
        }
        if (!CollectionUtils.isEmpty(pointArr)) {
            if (yAxisMax > 0) {
                float maxPrice = pointArr.get(0).price.floatValue();
                for (int i = 1, size = pointArr.size(); i < size; i++) {
                    maxPrice = maxPrice >= pointArr.get(i).price.floatValue() ?
                            maxPrice : pointArr.get(i).price.floatValue();
                }
                yAxisMaxFluctuate = yAxisMax / maxPrice - 1;
            }
        }
        yAxisMaxFluctuate = yAxisMaxFluctuate > 0 ? yAxisMaxFluctuate : 0.2f;
        return yAxisMaxFluctuate;
    }

    /**
     * Mirror of getMaxFluctuate for the bottom edge: yAxisMin 80 with lowest price 100 gives 1 -
     * 0.8 = 0.2, so lowest price times (1 - ratio) equals yAxisMin before the chart clamps minY to
     * at most 0.
     */
    public float getMinFluctuate() {
        if (yAxisMinFluctuate > 0) {
            return yAxisMinFluctuate;
        }
        if (!CollectionUtils.isEmpty(pointArr)) {
            if (yAxisMin > 0) {
                float minPrice = pointArr.get(0).price.floatValue();
                for (int i = 1, size = pointArr.size(); i < size; i++) {
                    minPrice = minPrice <= pointArr.get(i).price.floatValue() ?
                            minPrice : pointArr.get(i).price.floatValue();
                }
                yAxisMinFluctuate = 1 - yAxisMin / minPrice;
            }
        }
        yAxisMinFluctuate = yAxisMinFluctuate > 0 ? yAxisMinFluctuate : 0.2f;
        return yAxisMinFluctuate;
    }

    public int getPointCount() {
        return CollectionUtils.isEmpty(pointArr) ? 0 : pointArr.size();
    }

    public List<Point> getPointArr() {
        return pointArr;
    }

    @Override
    public String toString() {
        return "ProjectCardChartData{" +
                ", timeState=" + timeState +
                ", maxNum=" + maxNum +
                ", endTime=" + endTime +
                ", yAxisMaxFluctuate=" + yAxisMaxFluctuate +
                ", yAxisMinFluctuate=" + yAxisMinFluctuate +
                ", yAxisMax=" + yAxisMax +
                ", yAxisMin=" + yAxisMin +
                ", pointArr=" + pointArr +
                '}';
    }

    /**
     * A single sample of a time and a price; the chart reads only the price and spaces points by
     * index.
     */
    public static class Point implements Serializable {

        private static final long serialVersionUID = -1612460050323228199L;

        public long time;
        public BigDecimal price;

        public Point(long time, BigDecimal price) {
            this.time = time;
            this.price = price;
        }

        @Override
        public String toString() {
            return "Point{" +
                    "time=" + time +
                    ", price=" + price +
                    '}';
        }
    }

}
