/*
 * Drives a four-tab chart section for one plan: recent equity, equity trend, product distribution
 * and order-time distribution. Each qry method fetches one chart's data and stores it in the
 * ObservableField that getChartDataOF maps to that tab. It then seeds that chart's initial
 * callback point with its last element and, after the response, shows that tab. The
 * set...CallbackText methods turn a touched chart element into label-plus-value strings in the
 * shared callback text fields. setParameters must run before any query, because the requests read
 * planId and memberId.
 */
package com.cydarex.jyh.vm;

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
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.chart.ChartSectionInfo;
import com.cydarex.jyh.vm.chart.ChartState;
import com.cydarex.jyh.vm.projectRunDetail.ChartDataFactory;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.math.RoundingMode;
import java.util.List;

public class ChallengeStatisticChartSectionInfo extends ChartSectionInfo{

    /**
     * Both ids stay null until setParameters is called.
     */
    private String planId;
    private String memberId;

    /**
     * Label prefixes are resolved once, when the class is initialized. Values are appended to them
     * with concat, for example NAME_TIME followed by the formatted time.
     */
    private static final String NAME_TIME = ResourceUtils.getString(R.string.callback_time);
    private static final String NAME_NET_VALUE = ResourceUtils.getString(R.string.callback_net_value);
    private static final String NAME_PRODUCT =  ResourceUtils.getString(R.string.callback_product);
    private static final String NAME_PROPORTION = ResourceUtils.getString(R.string.callback_proportion);
    private static final String NAME_VOLUME = ResourceUtils.getString(R.string.callback_volume);
    private static final String NAME_WIN_RATE = ResourceUtils.getString(R.string.callback_win_rate);
    private static final String NAME_ORDER_COUNT = ResourceUtils.getString(R.string.callback_order_count);

    public ObservableField<PolylineData> recentEquityData = new ObservableField<>();
    public ObservableField<PolylineData> trendEquityData = new ObservableField<>();
    public ObservableField<BarChartData> orderTimeDistributionData = new ObservableField<>();
    public ObservableField<List<OrderCategoryChart>> productDistributionData = new ObservableField<>();

    public ChallengeStatisticChartSectionInfo(NavPage page) {
        super(page);
    }

    public void setParameters(String planId, String memberId){
        this.planId = planId;
        this.memberId = memberId;
    }
    @Override
    public void load() {
        // Only the first chart loads eagerly, and only once. The onFinish of qryFirstChart marks
        // it as queried, so later load calls do nothing.
        if (!hasQueried(ChartState.FIRST)){
            qryFirstChart();
        }
    }
    @Override
    protected void handleRadioButtonCheckedEvent(@NonNull ChartState checkedRbState) {
    }

    @Override
    protected ObservableField getChartDataOF(ChartState checkState) {
        ObservableField chartOF;
        // FIFTH and any other state fall through to the default and share recentEquityData.
        switch (checkState) {
            case SECOND:
                chartOF = trendEquityData;
                break;
            case THIRD:
                chartOF = productDistributionData;
                break;
            case FOURTH:
                chartOF = orderTimeDistributionData;
                break;
            case FIRST:
            default:
                chartOF = recentEquityData;
        }
        return chartOF;
    }

    @Override
    protected void setFirstChartCallbackText(ChartElement callbackEle) {
        setEquityChartCallbackText(callbackEle);
    }

    @Override
    protected void setSecondChartCallbackText(ChartElement callbackEle) {
        setEquityChartCallbackText(callbackEle);
    }

    private void setEquityChartCallbackText(ChartElement callbackEle) {
        String time = "";
        String value = "";
        if (callbackEle != null) {
            // An empty x value shows the dash_line string instead of a formatted "MM.dd HH:mm"
            // time.
            time = TextUtils.isEmpty(callbackEle.getXValue()) ?
                    ResourceUtils.getString(R.string.dash_line) : callbackEle.formatXValue("MM.dd HH:mm");
            // The y value is rounded to four places with HALF_DOWN, so 1.23455 becomes 1.2345
            // while 1.23456 becomes 1.2346. A null y shows the dash_line string.
            value = callbackEle.getYValue() == null ?
                    ResourceUtils.getString(R.string.dash_line) : callbackEle.getYValue().setScale(4, RoundingMode.HALF_DOWN).toPlainString();
        }
        // With a null element both slots still appear, each showing its label followed by an empty
        // string.
        setFourCallbackTextVisible(true, true);
        firstChartCallbackText.set(NAME_TIME.concat(time));
        secondChartCallbackText.set(NAME_NET_VALUE.concat(value));
    }

    @Override
    protected void setThirdChartCallbackText(ChartElement callbackEle) {
        String product = "";
        String proportion = "";
        String volume = "";
        String winRate = "";
        // Any element that is not an OrderCategoryChart with a record leaves all four values
        // empty, but the labels are still shown.
        if (callbackEle != null && callbackEle instanceof OrderCategoryChart && ((OrderCategoryChart) callbackEle).getRecord() != null) {
            OrderCategoryDistributionRes.Body.Record record = ((OrderCategoryChart) callbackEle).getRecord();
            product = TextFormatter.textOrEmpty(record.symbolName);
            // Percent values get a "%" suffix through formatWithSuffix, while name and count
            // values go through textOrEmpty.
            proportion = TextFormatter.formatWithSuffix(record.propotion, "%");
            volume = TextFormatter.textOrEmpty(record.volume);
            winRate = TextFormatter.formatWithSuffix(record.rateOfWinning, "%");
        }
        // The product chart is the only one here that fills all four text slots.
        setFourCallbackTextVisible(true, true, true, true);
        firstChartCallbackText.set(NAME_PRODUCT.concat(product));
        secondChartCallbackText.set(NAME_PROPORTION.concat(proportion));
        thirdChartCallbackText.set(NAME_VOLUME.concat(volume));
        fourthChartCallbackText.set(NAME_WIN_RATE.concat(winRate));
    }

    @Override
    protected void setFourthChartCallbackText(ChartElement callbackEle) {
        String time = "";
        String orderCount = "";
        String winRate = "";
        if (callbackEle != null && callbackEle instanceof OrderTimeChart && ((OrderTimeChart) callbackEle).getRecord() != null) {
            OrderTimeDistributionRes.Body.Record record = ((OrderTimeChart) callbackEle).getRecord();
            time = TextFormatter.textOrEmpty(record.hourLable);
            orderCount = TextFormatter.textOrEmpty(record.totalCount);
            winRate = TextFormatter.formatWithSuffix(record.winRate, "%");
        }
        // Uses three slots, so the fourth callback text is left as it was.
        setFourCallbackTextVisible(true, true, true);
        firstChartCallbackText.set(NAME_TIME.concat(time));
        secondChartCallbackText.set(NAME_ORDER_COUNT.concat(orderCount));
        thirdChartCallbackText.set(NAME_WIN_RATE.concat(winRate));
    }

    @Override
    protected void setFifthChartCallbackText(ChartElement callbackEle) {

    }

    @Override
    protected void qryFirstChart() {
        // Each chart has its own busy tag, and onFinish clears it with the same string.
        setBusy(true, "RecentEquity");
        ApiRequests.getNewestPlanChart(new NetworkCallback<IncuPlanChartRes>(getPage()) {
            @Override
            public void ok(@NonNull IncuPlanChartRes res) {
                // A null body or empty records leave recentEquityData and the callback point
                // unchanged. The tab is still made visible in afterResponse.
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    recentEquityData.set(ChartDataFactory.toEquityPolyline(res.body.records));
                    // Starts at the last point of the polyline, so the callback text begins at the
                    // most recent value.
                    firstChartInitCallbackPoint = recentEquityData.get().getLastPoint();
                }
            }
            @Override
            public void onFinish() {
                setBusy(false, "RecentEquity");
                // Set in onFinish, so the chart counts as queried whether the request succeeded or
                // failed.
                hasQueriedFirstChart = true;
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FIRST);
            }

        },planId);
    }

    @Override
    protected void qrySecondChart() {
        // Unlike the first chart, this one sends no request when planId is empty. In that case no
        // busy state is set, hasQueriedSecondChart stays false, and afterResponse never runs.
        if (!TextUtils.isEmpty(planId)){
            setBusy(true, "TrendEquity");
            ApiRequests.getPlanChart(new NetworkCallback<IncuPlanChartRes>(getPage()) {
                @Override
                public void ok(@NonNull IncuPlanChartRes res) {
                    if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                        trendEquityData.set(ChartDataFactory.toTrendPolyline(res.body.records));
                        secondChartInitCallbackPoint = trendEquityData.get().getLastPoint();
                    }
                }

                @Override
                public void onFinish() {
                    setBusy(false, "TrendEquity");
                    hasQueriedSecondChart = true;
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
            public void ok(@NonNull OrderCategoryDistributionRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    productDistributionData.set(ChartDataFactory.toProductDistribution(res.body.records));
                    // Picks the last element of the distribution list; with three entries,
                    // lastIndex is 2.
                    int lastIndex = productDistributionData.get().size() - 1;
                    thirdChartInitCallbackPoint = productDistributionData.get().get(lastIndex);
                }
            }

            @Override
            public void onFinish() {
                setBusy(false, "ProductDistribution");
                hasQueriedThirdChart = true;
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
            public void ok(@NonNull OrderTimeDistributionRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    orderTimeDistributionData.set(ChartDataFactory.toOrderTimeDistribution(res.body.records));
                    fourthChartInitCallbackPoint = orderTimeDistributionData.get().getLastPoint();
                }
            }

            @Override
            public void onFinish() {
                setBusy(false, "OrderTimeDistribution");
                hasQueriedFourthChart = true;
            }
            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FOURTH);
            }
        }, memberId, StaticType.Plan.type, planId, PlanType.Fxlv.type);
    }

    @Override
    protected void qryFifthChart() {

    }
}
