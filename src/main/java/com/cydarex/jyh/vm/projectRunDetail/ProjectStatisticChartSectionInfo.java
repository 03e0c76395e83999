/*
 * Supplies the data and tooltip text for the four charts of a project statistics section: recent
 * equity, equity trend, product distribution and order-time distribution. It overrides
 * ChartSectionInfo hooks. The qry methods fill the matching ObservableField through
 * ChartDataFactory and mark that chart as queried in onFinish. getChartDataOF maps a ChartState to
 * its field, and the set...CallbackText methods build the label/value lines for a selected
 * element. After each response, that chart's last element becomes its initial callback point, and
 * afterResponse calls setTextAndChartVisible for that chart. setParameters and updateProjectState
 * should run before load, because load picks the first chart for a running project and the second
 * otherwise.
 */
package com.cydarex.jyh.vm.projectRunDetail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.OrderCategoryChart;
import com.valnolor.cpb.customview.OrderTimeChart;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.domain.incubator.StaticType;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.chart.ChartSectionInfo;
import com.cydarex.jyh.vm.chart.ChartState;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.math.RoundingMode;
import java.util.List;

/**
 * 说明：项目收益统计图表
 */
public class ProjectStatisticChartSectionInfo extends ChartSectionInfo {

    /**
     * These labels are resolved once, when the class is initialized. Each tooltip line is its
     * label followed directly by the value, with nothing in between.
     */
    private static final String NAME_TIME = ResourceUtils.getString(R.string.callback_time);               //时间
    private static final String NAME_NET_VALUE = ResourceUtils.getString(R.string.callback_net_value);     //净值
    private static final String NAME_PRODUCT = ResourceUtils.getString(R.string.callback_product);         //品种
    private static final String NAME_PROPORTION = ResourceUtils.getString(R.string.callback_proportion);   //比例
    private static final String NAME_VOLUME = ResourceUtils.getString(R.string.callback_volume);           //手数
    private static final String NAME_WIN_RATE = ResourceUtils.getString(R.string.callback_win_rate);       //胜率
    private static final String NAME_ORDER_COUNT = ResourceUtils.getString(R.string.callback_order_count); //订单数

    /**
     * planId is passed to every query; memberId is sent only with the product and order-time
     * distribution queries.
     */
    private String planId;
    private String memberId;

    //最近净值折线图
    public ObservableField<PolylineData> recentEquityData = new ObservableField<>();
    //趋势净值折线图
    public ObservableField<PolylineData> trendEquityData = new ObservableField<>();
    //下单时间分布图
    public ObservableField<BarChartData> orderTimeDistributionData = new ObservableField<>();
    //品种分布图
    public ObservableField<List<OrderCategoryChart>> productDistributionData = new ObservableField<>();
    //是否是运行状态的项目
    public ObservableBoolean isRunProject = new ObservableBoolean(true);

    public ProjectStatisticChartSectionInfo(NavPage page) {
        super(page);
    }

    public void setParameters(String planId, String memberId) {
        this.planId = planId;
        this.memberId = memberId;
    }

    public void updateProjectState(boolean isRunProject) {
        this.isRunProject.set(isRunProject);
        // A project that is not running is switched to the second, trend, selection. A running
        // project keeps its current selection.
        if (!isRunProject) {
            secondRadioButtonChecked.set(true);
        }
    }

    @Override
    public void load() {
        // load queries only the default chart for the current state, and only if that chart has
        // not been queried yet; the other charts are not requested here.
        if (isRunProject.get() && !hasQueried(ChartState.FIRST)) {
            qryFirstChart();
        } else if(!isRunProject.get() && !hasQueried(ChartState.SECOND)) {
            qrySecondChart();
        }
    }

    /**
     * 选中单选按钮统计埋点
     */
    @Override
    protected void handleRadioButtonCheckedEvent(@NonNull ChartState chartState) {
        // Sends one analytics event per selected chart; the default branch covers FIRST.
        switch (chartState) {
            case SECOND:
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_VALUETREND.eventId);
                break;
            case THIRD:
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_VARIETIESDISTRIBUTION.eventId);
                break;
            case FOURTH:
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_ORDERTIME.eventId);
                break;
            default:    // FIRST
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_NEARTREND.eventId);
                break;
        }
    }

    @Override
    protected ObservableField getChartDataOF(ChartState which) {
        ObservableField dataOF;
        // The raw ObservableField type lets one method return fields that hold a polyline, a bar
        // chart or a slice list.
        switch (which) {
            case SECOND:
                dataOF = trendEquityData;
                break;
            case THIRD:
                dataOF = productDistributionData;
                break;
            case FOURTH:
                dataOF = orderTimeDistributionData;
                break;
            default:    // FIRST
                dataOF = recentEquityData;
                break;
        }
        return dataOF;
    }

    @Override
    protected void setFirstChartCallbackText(ChartElement chartElement) {
        // Both equity charts are polylines of the same kind, so they share one tooltip format.
        setEquityChartCallbackText(chartElement);
    }

    @Override
    protected void setSecondChartCallbackText(ChartElement chartElement) {
        setEquityChartCallbackText(chartElement);
    }

    private void setEquityChartCallbackText(ChartElement chartElement) {
        // With a null element, the labels are still shown, but with empty values.
        String strTime = "";
        String strNetValue = "";
        if (chartElement != null) {
            // A missing x shows a dash; otherwise the time is formatted as month.day hour:minute.
            // The equity value is scaled to 4 places with HALF_DOWN, so 1.23455 shows as 1.2345
            // and 1.23456 as 1.2346.
            strTime = TextUtils.isEmpty(chartElement.getXValue()) ? ResourceUtils.getString(R.string.dash_line) : chartElement.formatXValue("MM.dd HH:mm");
            strNetValue = (chartElement.getYValue() == null) ? ResourceUtils.getString(R.string.dash_line) : chartElement.getYValue().setScale(4, RoundingMode.HALF_DOWN).toPlainString();
        }
        setFourCallbackTextVisible(true, true);
        // Only the first two text fields are set for equity charts.
        firstChartCallbackText.set(NAME_TIME.concat(strTime));
        secondChartCallbackText.set(NAME_NET_VALUE.concat(strNetValue));
    }

    @Override
    protected void setThirdChartCallbackText(ChartElement chartElement) {
        String strProduct = "";
        String strProportion = "";
        String strVolume = "";
        String strWinRate = "";
        // Any other element type, or a slice with no record, leaves all four values empty, but the
        // labels are still set.
        if (chartElement != null && chartElement instanceof OrderCategoryChart) {
            OrderCategoryChart orderCategoryChart = (OrderCategoryChart) chartElement;
            if (orderCategoryChart.getRecord() != null) {
                OrderCategoryDistributionRes.Body.Record record = orderCategoryChart.getRecord();
                strProduct = TextFormatter.textOrEmpty(record.symbolName);
                // Proportion and win rate get a "%" suffix from formatWithSuffix; product and
                // volume go through textOrEmpty.
                strProportion = TextFormatter.formatWithSuffix(record.propotion, "%");
                strVolume = TextFormatter.textOrEmpty(record.volume);
                strWinRate = TextFormatter.formatWithSuffix(record.rateOfWinning, "%");
            }
        }
        setFourCallbackTextVisible(true, true, true, true);
        firstChartCallbackText.set(NAME_PRODUCT.concat(strProduct));
        secondChartCallbackText.set(NAME_PROPORTION.concat(strProportion));
        thirdChartCallbackText.set(NAME_VOLUME.concat(strVolume));
        fourthChartCallbackText.set(NAME_WIN_RATE.concat(strWinRate));
    }

    @Override
    protected void setFourthChartCallbackText(ChartElement chartElement) {
        String strTime = "";
        String strOrderCount = "";
        String strWinRate = "";
        // The same guard applies as for the pie chart: only an OrderTimeChart that carries a
        // record fills the values.
        if (chartElement != null && chartElement instanceof OrderTimeChart) {
            OrderTimeChart orderTimeChart = (OrderTimeChart) chartElement;
            if (orderTimeChart.getRecord() != null) {
                OrderTimeDistributionRes.Body.Record record = orderTimeChart.getRecord();
                strTime = TextFormatter.textOrEmpty(record.hourLable);
                strOrderCount = TextFormatter.textOrEmpty(record.totalCount);
                strWinRate = TextFormatter.formatWithSuffix(record.winRate, "%");
            }
        }
        setFourCallbackTextVisible(true, true, true);
        // Three lines are filled here: the hour label, the order count and the win rate.
        firstChartCallbackText.set(NAME_TIME.concat(strTime));
        secondChartCallbackText.set(NAME_ORDER_COUNT.concat(strOrderCount));
        thirdChartCallbackText.set(NAME_WIN_RATE.concat(strWinRate));
    }

    @Override
    protected void setFifthChartCallbackText(ChartElement chartElement) {
        //无第五个图表
    }

    @Override
    protected void qryFirstChart() {
        setBusy(true, "RecentEquity");
        // The recent equity query sends only planId, unlike the distribution queries.
        ApiRequests.getNewestPlanChart(new NetworkCallback<IncuPlanChartRes>(getPage()) {

            @Override
            public void onFinish() {
                setBusy(false, "RecentEquity");
                // This marks the recent equity chart as queried, so load does not request it
                // again.
                hasQueriedFirstChart = true;
            }

            @Override
            public void ok(@NonNull IncuPlanChartRes resp) {
                if (resp.body != null && !CollectionUtils.isEmpty(resp.body.records)) {
                    recentEquityData.set(ChartDataFactory.toEquityPolyline(resp.body.records));
                    // The initial callback point is the polyline's last point, so the tooltip
                    // starts at the most recent equity value.
                    firstChartInitCallbackPoint = recentEquityData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                // This runs after the response to refresh the text and chart visibility, even when
                // no data was stored.
                setTextAndChartVisible(ChartState.FIRST);
            }

        }, planId);
    }

    @Override
    protected void qrySecondChart() {
        // With an empty planId the trend query is skipped entirely: nothing is marked busy and the
        // chart is not marked as queried.
        if (!TextUtils.isEmpty(planId)) {
            setBusy(true, "TrendEquity");
            ApiRequests.getPlanChart(new NetworkCallback<IncuPlanChartRes>(getPage()) {

                @Override
                public void onFinish() {
                    setBusy(false, "TrendEquity");
                    hasQueriedSecondChart = true;
                }

                @Override
                public void ok(@NonNull IncuPlanChartRes resp) {
                    if (resp.body != null && !CollectionUtils.isEmpty(resp.body.records)) {
                        trendEquityData.set(ChartDataFactory.toTrendPolyline(resp.body.records));
                        // The trend tooltip also starts at the last point of the built polyline.
                        secondChartInitCallbackPoint = trendEquityData.get().getLastPoint();
                    }
                }

                @Override
                public void afterResponse() {
                    setTextAndChartVisible(ChartState.SECOND);
                }

            }, planId);
        }
    }

    @Override
    protected void qryThirdChart() {
        setBusy(true, "ProductDistribution");
        ApiRequests.getOrderCategoryDistribution(new NetworkCallback<OrderCategoryDistributionRes>(getPage()) {

            @Override
            public void onFinish() {
                setBusy(false, "ProductDistribution");
                hasQueriedThirdChart = true;
            }

            @Override
            public void ok(@NonNull OrderCategoryDistributionRes resp) {
                if (resp.body != null && !CollectionUtils.isEmpty(resp.body.records)) {
                    productDistributionData.set(ChartDataFactory.toProductDistribution(resp.body.records));
                    // The initial point is the last slice of the sorted list, because
                    // toProductDistribution sorts the records before building the slices.
                    thirdChartInitCallbackPoint = productDistributionData.get().get(productDistributionData.get().size() - 1);
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.THIRD);
            }

        }, memberId, StaticType.Plan.type, planId, PlanType.Fxlv.type);
    }

    @Override
    protected void qryFourthChart() {
        setBusy(true, "OrderTimeDistribution");
        ApiRequests.getOrderTimeDistribution(new NetworkCallback<OrderTimeDistributionRes>(getPage()) {

            @Override
            public void onFinish() {
                setBusy(false, "OrderTimeDistribution");
                hasQueriedFourthChart = true;
            }

            @Override
            public void ok(@NonNull OrderTimeDistributionRes resp) {
                if (resp.body != null && !CollectionUtils.isEmpty(resp.body.records)) {
                    orderTimeDistributionData.set(ChartDataFactory.toOrderTimeDistribution(resp.body.records));
                    // The order-time tooltip starts at the last bar of the built chart data.
                    fourthChartInitCallbackPoint = orderTimeDistributionData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FOURTH);
            }

        }, memberId, StaticType.Plan.type, planId, PlanType.Fxlv.type);
    }

    @Override
    protected void qryFifthChart() {
        //无第五个图表
    }

}
