/*
 * Backs a manager's detail chart section with five tabs, one per ChartState from FIRST to FIFTH:
 * income per term, accumulated order income, product distribution, order time distribution and
 * advisor fees. setParameters must come first, because every request sends the stored memberId and
 * plan type. Each qry method marks the section busy under its own tag and calls one ApiRequests
 * endpoint. It turns the records into chart data through ManagerChartDataFactory, stores that in
 * the tab's observable field and keeps its last element as the initial callback point. The
 * setXChartCallbackText overrides fill the label lines for a selected element of the matching tab.
 */
package com.cydarex.jyh.vm.managerChartDetail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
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

import java.util.List;

public class ManagerChartSectionNewInfo extends ChartSectionInfo {
    /**
     * Label prefixes are read from string resources once, when the class is loaded. Each callback
     * text is one of them followed by a value, e.g. NAME_OPEN_TIME.concat(openTime).
     */
    private static final String NAME_OPEN_TIME = ResourceUtils.getString(R.string.callback_open_time);
    private static final String NAME_PROFIT_RATE = ResourceUtils.getString(R.string.callback_profit_rate);
    private static final String NAME_TERM_PROFIT = ResourceUtils.getString(R.string.callback_term_income);
    private static final String NAME_STATISTIC_TIME = ResourceUtils.getString(R.string.callback_statistic_time);
    private static final String NAME_ORDER_PROFIT = ResourceUtils.getString(R.string.callback_accumulate_order_income);
    private static final String NAME_PRODUCT = ResourceUtils.getString(R.string.callback_product);
    private static final String NAME_PROPORTION = ResourceUtils.getString(R.string.callback_proportion);
    private static final String NAME_VOLUME = ResourceUtils.getString(R.string.callback_volume);
    private static final String NAME_WIN_RATE = ResourceUtils.getString(R.string.callback_win_rate);
    private static final String NAME_TIME = ResourceUtils.getString(R.string.callback_time);
    private static final String NAME_ORDER_COUNT = ResourceUtils.getString(R.string.callback_order_count);
    private static final String NAME_THIS_ITEM_PROFIT = ResourceUtils.getString(R.string.callback_this_term_income);
    private static final String NAME_ACCUMULATE_PROFIT = ResourceUtils.getString(R.string.callback_accumulate_income);

    /**
     * Stays null until setParameters runs, and is sent unchanged with every chart request.
     */
    private String memberId;
    public ObservableField<BarChartData> termIncomeData = new ObservableField<>();
    public ObservableField<PolylineData> orderIncomeData = new ObservableField<>();
    public ObservableField<List<OrderCategoryChart>> productDistributionData = new ObservableField<>();
    public ObservableField<BarChartData> orderTimeDistributionData = new ObservableField<>();
    public ObservableField<BarChartData> managementFeeData = new ObservableField<>();
    /**
     * Starts true to match the default plan type Fxlv, and onPlanTypeUpdated recomputes it
     * whenever setParameters changes the plan type.
     */
    public ObservableBoolean isFirmProject = new ObservableBoolean(true);
    private PlanType planType = PlanType.Fxlv;

    public ManagerChartSectionNewInfo(NavPage navPage) {
        super(navPage);
    }

    /**
     * Only stores the values and refreshes isFirmProject. It queries nothing and clears no chart
     * data or queried flags, so charts fetched before the call keep their results for the old
     * member and plan type.
     */
    public void setParameters(PlanType planType, String memberId) {
        this.planType = planType;
        this.memberId = memberId;
        onPlanTypeUpdated();
    }

    @Override
    public void load() {
        if (!hasQueried(ChartState.FIRST)) {
            qryFirstChart();
        }
    }

    private void onPlanTypeUpdated() {
        isFirmProject.set(planType == PlanType.Fxlv);
    }

    @Override
    protected void handleRadioButtonCheckedEvent(@NonNull ChartState chartState) {
        switch (chartState) {
            case SECOND:
                UmengAnalytics.onEvent(GAEvents.MANAGERS_ORDERPROFIT.eventId);
                break;
            case THIRD:
                UmengAnalytics.onEvent(GAEvents.MANAGERS_VARIETIESDISTRIBUTION.eventId);
                break;
            case FOURTH:
                UmengAnalytics.onEvent(GAEvents.MANAGERS_ORDERTIME.eventId);
                break;
            case FIFTH:
                UmengAnalytics.onEvent(GAEvents.MANAGERS_PROJECTFEES.eventId);
                break;
            default:
                UmengAnalytics.onEvent(GAEvents.MANAGERS_PROJECTPROFIT.eventId);
                break;
        }
    }

    @Override
    protected ObservableField getChartDataOF(ChartState chartState) {
        ObservableField data;
        switch (chartState) {
            case SECOND:
                data = orderIncomeData;
                break;
            case THIRD:
                data = productDistributionData;
                break;
            case FOURTH:
                data = orderTimeDistributionData;
                break;
            case FIFTH:
                data = managementFeeData;
                break;
            default:
                data = termIncomeData;
                break;
        }
        return data;
    }

    @Override
    protected void setFirstChartCallbackText(ChartElement chartElement) {
        String openTime = "";
        String profitRate = "";
        String termProfit = "";
        if (chartElement != null && chartElement instanceof IncomePerTermChart) {
            IncomePerTermChart chart = (IncomePerTermChart) chartElement;
            if (chart.getRecord() != null) {
                IncomePerTermChartRes.Body.Record record = chart.getRecord();
                // The begin date is formatted with the MM.dd HH:mm pattern and the rate of return
                // gets a percent suffix. The term profit is shown as the raw string.
                openTime = TextFormatter.textOrEmpty(record.formatBeginDate("MM.dd HH:mm"));
                profitRate = TextFormatter.formatWithSuffix(record.rateOfReturn, "%");
                termProfit = TextFormatter.textOrEmpty(record.profitAndLoss);
            }
        }
        // Shows three text lines and hides the fourth, which only the distribution tab uses.
        setFourCallbackTextVisible(true, true, true, false);
        firstChartCallbackText.set(NAME_OPEN_TIME.concat(openTime));
        secondChartCallbackText.set(NAME_PROFIT_RATE.concat(profitRate));
        thirdChartCallbackText.set(NAME_TERM_PROFIT.concat(termProfit));
    }

    @Override
    protected void setSecondChartCallbackText(ChartElement chartElement) {
        String statisticTime = "";
        String orderProfit = "";
        if (chartElement != null && chartElement instanceof IncomeOfOrderChart) {
            IncomeOfOrderChart chart = (IncomeOfOrderChart) chartElement;
            if (chart.getRecord() != null) {
                IncomeOfOrderChartRes.Body.Record record = chart.getRecord();
                // The statistic time label comes from the record's own getStaticTimeLabel rather
                // than from a pattern given here.
                statisticTime = record.getStaticTimeLabel();
                orderProfit = TextFormatter.textOrEmpty(record.accumProfitAndLoss);
            }
        }
        // Only two lines apply to the polyline, so the third and fourth are hidden and their texts
        // are left as they were.
        setFourCallbackTextVisible(true, true, false, false);
        firstChartCallbackText.set(NAME_STATISTIC_TIME.concat(statisticTime));
        secondChartCallbackText.set(NAME_ORDER_PROFIT.concat(orderProfit));
    }

    @Override
    protected void setThirdChartCallbackText(ChartElement chartElement) {
        String product = "";
        String proportion = "";
        String volume = "";
        String winRate = "";
        if (chartElement != null && chartElement instanceof OrderCategoryChart) {
            OrderCategoryChart chart = (OrderCategoryChart) chartElement;
            if (chart.getRecord() != null) {
                OrderCategoryDistributionRes.Body.Record record = chart.getRecord();
                product = TextFormatter.textOrEmpty(record.symbolName);
                // Proportion and win rate both get a percent suffix, and volume is shown as
                // received.
                proportion = TextFormatter.formatWithSuffix(record.propotion, "%");
                volume = TextFormatter.textOrEmpty(record.volume);
                winRate = TextFormatter.formatWithSuffix(record.rateOfWinning, "%");
            }
        }
        // The distribution tab is the only one that shows all four lines: product, proportion,
        // volume and win rate.
        setFourCallbackTextVisible(true, true, true, true);
        firstChartCallbackText.set(NAME_PRODUCT.concat(product));
        secondChartCallbackText.set(NAME_PROPORTION.concat(proportion));
        thirdChartCallbackText.set(NAME_VOLUME.concat(volume));
        fourthChartCallbackText.set(NAME_WIN_RATE.concat(winRate));
    }

    @Override
    protected void setFourthChartCallbackText(ChartElement chartElement) {
        String time = "";
        String orderCount = "";
        String winRate = "";
        if (chartElement != null && chartElement instanceof OrderTimeChart) {
            OrderTimeChart chart = (OrderTimeChart) chartElement;
            if (chart.getRecord() != null) {
                OrderTimeDistributionRes.Body.Record record = chart.getRecord();
                time = TextFormatter.textOrEmpty(record.hourLable);
                orderCount = TextFormatter.textOrEmpty(record.totalCount);
                // Win rate here comes from the hour record's winRate, while the distribution tab
                // reads rateOfWinning. Both use the NAME_WIN_RATE label.
                winRate = TextFormatter.formatWithSuffix(record.winRate, "%");
            }
        }
        setFourCallbackTextVisible(true, true, true, false);
        firstChartCallbackText.set(NAME_TIME.concat(time));
        secondChartCallbackText.set(NAME_ORDER_COUNT.concat(orderCount));
        thirdChartCallbackText.set(NAME_WIN_RATE.concat(winRate));
    }

    @Override
    protected void setFifthChartCallbackText(ChartElement chartElement) {
        String time = "";
        String thisItemProfit = "";
        String accumulateProfit = "";
        if (chartElement != null && chartElement instanceof AdvisorFeesChartItem) {
            AdvisorFeesChartItem chart = (AdvisorFeesChartItem) chartElement;
            if (chart.getRecord() != null) {
                AdvisorFeesChartRes.Body.Record record = chart.getRecord();
                // Plan date uses the same MM.dd HH:mm pattern as the first tab. The per-period and
                // accumulated fees are shown unformatted under the income labels.
                time = TextFormatter.textOrEmpty(record.formatPlanDate("MM.dd HH:mm"));
                thisItemProfit = TextFormatter.textOrEmpty(record.adviserFees);
                accumulateProfit = TextFormatter.textOrEmpty(record.accumAdviserFees);
            }
        }
        setFourCallbackTextVisible(true, true, true, false);
        firstChartCallbackText.set(NAME_TIME.concat(time));
        secondChartCallbackText.set(NAME_THIS_ITEM_PROFIT.concat(thisItemProfit));
        thirdChartCallbackText.set(NAME_ACCUMULATE_PROFIT.concat(accumulateProfit));
    }

    @Override
    protected void qryFirstChart() {
        // The busy tag is repeated in the matching setBusy(false, ...) call in onFinish, and each
        // tab uses its own tag string.
        setBusy(true, "termIncome");
        ApiRequests.getIncomePerTerm(new NetworkCallback<IncomePerTermChartRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "termIncome");
                // The queried flag is set in onFinish, not in ok, so it does not depend on the
                // response carrying records.
                hasQueriedFirstChart = true;
            }

            @Override
            public void ok(@NonNull IncomePerTermChartRes res) {
                // A missing body or empty record list leaves termIncomeData and the initial
                // callback point unchanged, so any earlier chart stays in place.
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    termIncomeData.set(ManagerChartDataFactory.buildTermIncomeChart(res.body.records));
                    // The last bar becomes the initially selected point, so the text lines first
                    // describe the last record in the response.
                    firstChartInitCallbackPoint = termIncomeData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FIRST);
            }
        }, memberId, StaticType.All.type, planType.type);
    }

    @Override
    protected void qrySecondChart() {
        setBusy(true, "orderIncome");
        ApiRequests.getIncomeOfOrder(new NetworkCallback<IncomeOfOrderChartRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "orderIncome");
                hasQueriedSecondChart = true;
            }

            @Override
            public void ok(@NonNull IncomeOfOrderChartRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    orderIncomeData.set(ManagerChartDataFactory.buildOrderIncomePolyline(res.body.records));
                    // The polyline's last point, which holds the final accumulated income value,
                    // becomes the initially selected point.
                    secondChartInitCallbackPoint = orderIncomeData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.SECOND);
            }
        }, memberId, StaticType.All.type, planType.type);
    }

    @Override
    protected void qryThirdChart() {
        setBusy(true, "productDistribution");
        ApiRequests.getOrderCategoryDistribution(new NetworkCallback<OrderCategoryDistributionRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "productDistribution");
                hasQueriedThirdChart = true;
            }

            @Override
            public void ok(@NonNull OrderCategoryDistributionRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    productDistributionData.set(ManagerChartDataFactory.buildProductDistributionItems(res.body.records));
                    // Pie data has no getLastPoint, so the last item is taken by index. The list
                    // is never empty here, because the records were non-empty and the factory adds
                    // one item per record; four records give index 3.
                    int lastPositionIndex = productDistributionData.get().size() - 1;
                    thirdChartInitCallbackPoint = productDistributionData.get().get(lastPositionIndex);
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.THIRD);
            }
        }, memberId, StaticType.All.type, "", planType.type);
    }

    @Override
    protected void qryFourthChart() {
        setBusy(true, "orderTimeDistribution");
        ApiRequests.getOrderTimeDistribution(new NetworkCallback<OrderTimeDistributionRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "orderTimeDistribution");
                hasQueriedFourthChart = true;
            }

            @Override
            public void ok(@NonNull OrderTimeDistributionRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    orderTimeDistributionData.set(ManagerChartDataFactory.buildOrderTimeChart(res.body.records));
                    // As in the other bar tabs, the last hour bar starts selected.
                    fourthChartInitCallbackPoint = orderTimeDistributionData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FOURTH);
            }
        }, memberId, StaticType.All.type, "", planType.type);
    }

    @Override
    protected void qryFifthChart() {
        setBusy(true, "managementFee");
        ApiRequests.getAdvisorFeesChart(new NetworkCallback<AdvisorFeesChartRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "managementFee");
                hasQueriedFifthChart = true;
            }

            @Override
            public void ok(@NonNull AdvisorFeesChartRes res) {
                if (res.body != null && !CollectionUtils.isEmpty(res.body.records)) {
                    managementFeeData.set(ManagerChartDataFactory.buildManagementFeeChart(res.body.records));
                    // Fee data follows the same rule: an empty response keeps the old chart, and
                    // the last fee bar starts selected.
                    fifthChartInitCallbackPoint = managementFeeData.get().getLastPoint();
                }
            }

            @Override
            public void afterResponse() {
                setTextAndChartVisible(ChartState.FIFTH);
            }
        }, memberId, StaticType.All.type, planType.type);
    }
}
