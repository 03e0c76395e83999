/*
 * Turns server records into chart models: two equity polylines over time, a sorted list of pie
 * slices for product distribution, and bar data for order-time distribution. Each builder makes
 * one pass over its records and makes one chart element per record. The two polyline builders read
 * the y-axis bounds, start time and end time from the first record. They also compute a display
 * count, so the x-axis keeps room for the whole time span and not only the points received. Both
 * polyline builders call records.get(0), so they need a non-empty list; the callers shown check
 * for this first.
 */
package com.cydarex.jyh.vm.projectRunDetail;

import android.support.annotation.NonNull;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.IncomeOfOrderChart;
import com.valnolor.cpb.customview.OrderCategoryChart;
import com.valnolor.cpb.customview.OrderTimeChart;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图表数据工厂类
 */
public class ChartDataFactory {

    /**
     * “净值”显示的折线图数据
     */
    @NonNull
    public static PolylineData toEquityPolyline(@NonNull List<IncuPlanChartRes.Record> records) {
        PolylineData chartData = new PolylineData();

        List<IncomeOfOrderChart> list = new ArrayList<>();
        IncomeOfOrderChart obj;
        // Each record becomes one point. Its x is landing_time written as a decimal string, and
        // its y is equity parsed into a BigDecimal.
        for (IncuPlanChartRes.Record factor : records) {
            obj = new IncomeOfOrderChart();
            BigDecimal total = NumberParser.parseDecimal(factor.equity);
            obj.setXValue(String.valueOf(factor.landing_time));
            obj.setYValue(total);
            list.add(obj);
        }
        chartData.setDataList(list);
        // The axis bounds come from the first record only; max_y_axis and min_y_axis on later
        // records are ignored.
        chartData.setMaxY(records.get(0).max_y_axis);
        chartData.setMinY(records.get(0).min_y_axis);
        chartData.setStartTime(records.get(0).landing_time);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int before it is widened to long.
        long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
        // The end is at least one day after the first record. If the first record is at 0 h and
        // the last at 6 h, the end is 24 h; if the last is at 30 h, the end stays at 30 h.
        long endTime = Math.max(records.get(0).landing_time + MILLIS_PER_DAY, records.get(records.size() - 1).landing_time);
        chartData.setEndTime(endTime);
        int count = 0;
        // The proportional branch needs two or more points and a non-zero period, because period
        // is the divisor below.
        if (list.size() > 1 && records.get(records.size() - 1).landing_time != records.get(0).landing_time) {
            long period = records.get(records.size() - 1).landing_time - records.get(0).landing_time;
            // Scales the record count to the full span: 4 records over 6 hours on a 24-hour span
            // give 4 * 24 / 6 = 16 slots. Records sharing the same time use the single-record
            // count below.
            count = (int) ((endTime - records.get(0).landing_time) * records.size() / period);
        } else {
            // With one record, or with every record at the same time, the count is one slot per 15
            // minutes: a 24-hour span gives 86,400,000 / 900,000 = 96.
            count = (int) ((endTime - records.get(0).landing_time) / (15 * 60 * 1000));
        }
        chartData.setDisplayCount(count);
        return chartData;
    }

    /**
     * “趋势”显示的折线图数据
     */
    @NonNull
    public static PolylineData toTrendPolyline(@NonNull List<IncuPlanChartRes.Record> records) {
        PolylineData chartData = new PolylineData();

        List<IncomeOfOrderChart> list = new ArrayList<>();
        IncomeOfOrderChart obj;
        for (IncuPlanChartRes.Record factor : records) {
            obj = new IncomeOfOrderChart();
            BigDecimal total = NumberParser.parseDecimal(factor.equity);
            obj.setXValue(String.valueOf(factor.landing_time));
            obj.setYValue(total);
            list.add(obj);
        }
        chartData.setDataList(list);
        chartData.setMaxY(records.get(0).max_y_axis);
        chartData.setMinY(records.get(0).min_y_axis);
        chartData.setStartTime(records.get(0).landing_time);
        // Unlike the equity chart, the x-axis ends at the first record's term_end_date, so the
        // axis covers the whole term and not just the data received.
        chartData.setEndTime(records.get(0).term_end_date);
        int count = 0;
        if (list.size() > 1 && records.get(records.size() - 1).landing_time != records.get(0).landing_time) {
            long period = records.get(records.size() - 1).landing_time - records.get(0).landing_time;
            // The scaling matches the equity chart but uses the term end. For example, 4 records
            // over 6 hours with a term end 24 hours after the first record give 4 * 24 / 6 = 16
            // slots.
            count = (int) ((records.get(0).term_end_date - records.get(0).landing_time) * records.size() / period);
        } else {
            // The single-time fallback uses one slot per 90 minutes: 24 hours give 86,400,000 /
            // 5,400,000 = 16.
            count = (int) ((records.get(0).term_end_date - records.get(0).landing_time) / (90 * 60 * 1000));
        }
        chartData.setDisplayCount(count);
        return chartData;
    }

    /**
     * “品种分布”显示的饼图数据
     */
    public static List<OrderCategoryChart> toProductDistribution(@NonNull List<OrderCategoryDistributionRes.Body.Record> records) {
        List<OrderCategoryChart> list = new ArrayList<>();
        OrderCategoryChart chartElement;
        // Sorts the caller's list in place by the records' natural ordering, so the list passed in
        // comes back reordered and the slice indices follow that order.
        Collections.sort(records);
        int pos = 0;
        for (OrderCategoryDistributionRes.Body.Record factor : records) {
            chartElement = new OrderCategoryChart();
            chartElement.setName(TextFormatter.textOrEmpty(factor.symbolName));
            chartElement.setValue(factor.getVolumeCount());
            chartElement.setColor(factor.getColor());
            chartElement.setRecord(factor);
            // The index is the slice's position after sorting, counted from 0.
            chartElement.setIndex(pos++);
            list.add(chartElement);
        }
        return list;
    }

    /**
     * “下单时间分布”显示的直方图数据
     */
    public static BarChartData toOrderTimeDistribution(@NonNull List<OrderTimeDistributionRes.Body.Record> records) {
        BarChartData chartData = new BarChartData();
        List<OrderTimeChart> list = new ArrayList<>();
        OrderTimeChart chartElement;
        int pos = 0;
        for (OrderTimeDistributionRes.Body.Record factor : records) {
            chartElement = new OrderTimeChart();
            // The hour label text is used unchanged as the bar's x-value, and the y-value is
            // totalCount parsed to a decimal.
            chartElement.setXValue(factor.hourLable);
            chartElement.setYValue(NumberParser.parseDecimal(factor.totalCount));
            // The raw record is kept so that the tooltip text can read the count and win rate
            // later.
            chartElement.setRecord(factor);
            chartElement.setIndex(pos++);
            list.add(chartElement);
        }
        chartData.setDataList(list);
        return chartData;
    }
}
