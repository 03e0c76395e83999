/*
 * Turns lists of chart records from API responses into the data objects the chart views draw.
 * Every builder makes one chart element per record, with a string x value, a y value parsed to
 * BigDecimal by NumberParser, and the source record attached so a selected element can later show
 * its details. ManagerChartSectionNewInfo calls these builders from its network callbacks and then
 * takes the last element as the initially selected point.
 */
package com.cydarex.jyh.vm.managerChartDetail;

import android.support.annotation.NonNull;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.AdvisorFeesChartItem;
import com.valnolor.cpb.customview.IncomeOfOrderChart;
import com.valnolor.cpb.customview.IncomePerTermChart;
import com.valnolor.cpb.customview.OrderCategoryChart;
import com.valnolor.cpb.customview.OrderTimeChart;
import com.valnolor.cpb.domain.incubator.AdvisorFeesChartRes;
import com.valnolor.cpb.domain.incubator.IncomeOfOrderChartRes;
import com.valnolor.cpb.domain.incubator.IncomePerTermChartRes;
import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ManagerChartDataFactory {

    /**
     * Stops at the first null record instead of skipping it, so later records are dropped: for [a,
     * null, b] only a is charted, with index 0. Because the break comes before the increment, each
     * index equals the element's position in the list.
     */
    static BarChartData buildTermIncomeChart(@NonNull List<IncomePerTermChartRes.Body.Record> list) {
        BarChartData chartData = new BarChartData();
        List<ChartElement> datalist = new ArrayList<>();
        int i = 0;
        for (IncomePerTermChartRes.Body.Record termInfo : list) {
            if (termInfo != null) {
                IncomePerTermChart termChart = new IncomePerTermChart();
                termChart.setXValue(termInfo.beginDate);
                termChart.setYValue(NumberParser.parseDecimal(termInfo.rateOfReturn));
                termChart.setRecord(termInfo);
                termChart.setIndex(i);
                datalist.add(termChart);
            }
            else {
                break;
            }

            i ++;
        }

        chartData.setDataList(datalist);
        return chartData;
    }

    @NonNull
    static PolylineData buildOrderIncomePolyline(@NonNull List<IncomeOfOrderChartRes.Body.Record> list) {
        PolylineData polylineData = new PolylineData();
        List<ChartElement> datalist = new ArrayList<>();
        for (IncomeOfOrderChartRes.Body.Record orderInfo: list) {
            IncomeOfOrderChart orderIncomeChart = new IncomeOfOrderChart();
            BigDecimal accumIncome = NumberParser.parseDecimal(orderInfo.accumProfitAndLoss);
            orderIncomeChart.setXValue(orderInfo.staticTime);
            orderIncomeChart.setYValue(accumIncome);
            orderIncomeChart.setRecord(orderInfo);
            datalist.add(orderIncomeChart);
        }

        polylineData.setDataList(datalist);
        return polylineData;
    }

    @NonNull
    static List<OrderCategoryChart> buildProductDistributionItems(List<OrderCategoryDistributionRes.Body.Record> list) {
        List<OrderCategoryChart> result = new ArrayList<>();

        // Sort records by their natural ordering
        Collections.sort(list);
        // Indices are counted after sorting, so index 0 belongs to the first record in sorted
        // order, not the first one received.
        int i = 0;
        for (OrderCategoryDistributionRes.Body.Record cate : list) {
            OrderCategoryChart pieDataPortion = new OrderCategoryChart();
            pieDataPortion.setName(TextFormatter.textOrEmpty(cate.symbolName));
            pieDataPortion.setColor(cate.getColor());
            // The slice size is the record's volume count, and its color comes from the record
            // itself.
            pieDataPortion.setValue(cate.getVolumeCount());
            pieDataPortion.setRecord(cate);
            pieDataPortion.setIndex(i);
            result.add(pieDataPortion);
            i ++;
        }
        return result;
    }

    @NonNull
    static BarChartData buildOrderTimeChart(@NonNull List<OrderTimeDistributionRes.Body.Record> list) {
        BarChartData chartData = new BarChartData();
        List<ChartElement> datalist = new ArrayList<>();
        int i = 0;
        for (OrderTimeDistributionRes.Body.Record orderTimeInfo : list) {
            OrderTimeChart orderTimeChart = new OrderTimeChart();
            orderTimeChart.setXValue(orderTimeInfo.hourLable);
            orderTimeChart.setYValue(NumberParser.parseDecimal(orderTimeInfo.totalCount));
            orderTimeChart.setRecord(orderTimeInfo);
            orderTimeChart.setIndex(i);
            datalist.add(orderTimeChart);
            i ++;
        }

        chartData.setDataList(datalist);
        return chartData;
    }

    @NonNull
    static BarChartData buildManagementFeeChart(List<AdvisorFeesChartRes.Body.Record> list) {
        BarChartData chartData = new BarChartData();
        List<ChartElement> datalist = new ArrayList<>();
        int i = 0;
        for (AdvisorFeesChartRes.Body.Record managementFeeInfo : list) {
            AdvisorFeesChartItem managementFeeChart = new AdvisorFeesChartItem();
            managementFeeChart.setXValue(managementFeeInfo.planDate);
            managementFeeChart.setYValue(NumberParser.parseDecimal(managementFeeInfo.adviserFees));
            // Each item carries the per-period adviser fee as bar height and also the running
            // accumulated fee, both parsed from strings.
            managementFeeChart.setAccumulatedValue(NumberParser.parseDecimal(managementFeeInfo.accumAdviserFees));
            managementFeeChart.setRecord(managementFeeInfo);
            managementFeeChart.setIndex(i);
            datalist.add(managementFeeChart);
            i ++;
        }

        chartData.setDataList(datalist);
        return chartData;
    }

}
