/*
 * Shows live market data for one instrument on a landscape screen. It reads the instrument code,
 * market code and display options from the launching intent, then joins code and market into
 * subscribeKey. On activation it asks the shared JService for static data, dynamic quotes, the
 * five-level price book, tick rows and the chart stream of the selected mode. Every JDataListener
 * callback compares its key (and usually its request id) before touching views. The static-data
 * reply sets priceDecimalBits, tradingUnit and the coloring base price, which every later
 * formatting call reads. Tabs move between a one-day chart, a two-day time-sharing chart and nine
 * K-line periods through selectChartMode, which stops the old stream before starting the new one;
 * onDeactivate cancels everything.
 */
package com.raltarel.quote;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarel.quote.data.IndexAdapter;
import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.MingXiAdapter;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;
import com.raltarel.quote.protobuf.RaltarelStaticProto;
import com.raltarel.quote.socket.JDataListener;
import com.raltarel.quote.socket.JOneShotRequest;
import com.raltarel.quote.socket.JRequest;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.socket.JSubscription;
import com.raltarel.quote.util.MySpannableText;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.util.Parse;
import com.raltarel.quote.view.HorizontalListView;
import com.raltarel.quote.view.KLineChartView;
import com.raltarel.quote.view.LongitudesTheme;
import com.raltarel.quote.view.TimeSharing2DayView;
import com.raltarel.quote.view.TimeSharingDayView;
import com.raltarel.quote.view.TimeSharingParentView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.LoginFlow;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * 横屏行情详情显示Activity
 */

@NBSInstrumented
public class QtDetailsLandscapeActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, JDataListener,
        TimeSharing2DayView.ShowPressListener, TimeSharingParentView.ShowPressListener, NavPage, TraceFieldInterface {

    /**
     * Instrument id taken from the "code" extra. onStaticCode compares it with each InstrumentID
     * to find this instrument's record, and it forms the first half of subscribeKey.
     */
    private String code;    //合约代码
    /**
     * Built in initTitle as code + "." + marketCode, so code "X1" with market "M" gives "X1.M".
     * Every dynamic request is keyed by it, and each callback ignores data whose markCode differs.
     */
    private String subscribeKey; //行情订阅的时候，多一个市场Code
    /**
     * Text shown beside the title in titleCodeView; it is read only in setListeners.
     */
    private String codeName;//合约ID
    /**
     * The "selection" extra, holding one of the SEL_* mode strings. onActivate replaces null with
     * "SEL_TS" before the first selectChartMode.
     */
    private String initialChartMode;    //初始的显示成分或K线
    /**
     * Null until the first selectChartMode, then one of "SEL_TS", "SEL_TS2" or "SEL_K_*". onMin,
     * onKline and onQuoteDyna read it to decide which chart a reply belongs to, and onActivate
     * reads it to resume.
     */
    private String currentChartMode;    //当前显示成分或K线
    private String title; //上一个页面传递过来的Title
    /**
     * Keys the static-data request on its own, unlike the dynamic requests, which use
     * subscribeKey; onStaticCode accepts only replies whose markCode equals this value.
     */
    private String marketCode; //上一个页面传递的市场Code

    private String exchangeInstId;
    /**
     * Both stay 0 until onStaticCode. preSettlementPrice equals preSettlementPriceValue unless
     * that is 0, in which case it takes the previous close; every colored price and change on this
     * screen is measured against it.
     */
    private double preSettlementPriceValue, preSettlementPrice; //昨结，及用于着色的基准价（昨结为0时取昨收）
    /**
     * First element of the last accepted dynamic quote; 0 skips the top-panel refresh in
     * onQuoteDyna.
     */
    private double lastPrice;    //当前价格，动态数据更新
    private double upperLimitPrice; // 涨停板价
    private double lowerLimitPrice; //跌停板价
    /**
     * Copied from the matched static instrument record in onStaticCode.
     */
    private double preClosePrice, preDelta, preOpenInterest;

    /**
     * Set to "foreign" only when the intent bundle says so, otherwise it stays null. onStaticCode
     * reads it to decide whether to use the intgoldinfo block for decimals and trading unit.
     */
    private String quoteType;//行情类型

    /**
     * Latest dynamic snapshot that passed the key, id and non-empty checks in onQuoteDyna.
     */
    private RaltarelQuoteProto.QuoteDyna quoteDyna;//行情动态

    /**
     * Today's minute series from onMin; preDayTimeData is the previous day's series from
     * onPreDayMin. SEL_TS2 needs both, which is why switchPeriod requests the previous day first
     * while preDayTimeData is null.
     */
    private List<TimeData> dayTimeData;
    private List<TimeData> preDayTimeData;

    /**
     * Each map holds "title" (String), "indexType" (KLineChartView.IndexType) and "isSelect"
     * (Boolean). onItemClick keeps exactly one entry selected once the user has picked one.
     */
    private List<Map<String, Object>> indexItems;//技术指标栏资源文件
    /**
     * Built once by setIndexList around the first list it is given; later calls only notify it, so
     * selection changes must be made on the maps it already holds.
     */
    private IndexAdapter indexAdapter;// 指标适配器
    /**
     * Created lazily by the first onTickData reply and reused for every later tick snapshot.
     */
    private MingXiAdapter mingxiAdapter;// 明细适配器
    /**
     * Last K-line list accepted by onKline. loadKLine sets it to null before a new period loads,
     * and onItemClick redraws it with another indicator.
     */
    private List<KLineData> klineData;
    /**
     * Null until onStaticCode finds the record whose InstrumentID equals code; onActivate requests
     * static data again only while it is still null.
     */
    private RaltarelStaticProto.InstrumentInfo instrumentInfo;//合约静态资料

    /**
     * Instrument code from the intent; null before initTitle runs.
     */
    public String getCode() {
        return code;
    }

    /**
     * Key every dynamic request and callback check uses; null before initTitle runs.
     */
    public String getSubscribeKey() {
        return subscribeKey;
    }

    // 交易单位，默认1
    private int tradingUnit = 1;
    /**
     * Overwritten in onStaticCode from the ctp or intgold block, or reset to defaultDecimal. It is
     * passed to every price formatter and to the precision of all three charts.
     */
    private int priceDecimalBits = 2; // 小数的位数，用于价格的格式化,在静态接口中更新，默认2
    /**
     * Fallback decimal count used when the static record carries neither a ctp nor an intgold
     * block.
     */
    private int defaultDecimal = 2;

    /**
     * Formats the integer volumes in the five-level order book inside onQuoteMmp.
     */
    private final Parse numberFormatter = Parse.getInstance();
    // 涨 红色
    private int redColor;
    // 跌 绿色
    private int greenColor;

    // Widget
    private LinearLayout quoteDynaLayout;//上面半部分，实时数据
    /**
     * Instrument title passed in the intent, colored with tabColors[3] in setListeners.
     */
    private TextView titleView;
    private TextView titleCodeView;
    private TextView newPriceView;
    private TextView changeView;//涨跌额
    private TextView changePercentView;
    private TextView highestView;
    private TextView lowestView;
    private TextView settlementView;
    private TextView preCloseView;
    private TextView totalVolumeView; //总量
    private TextView openView; //今开

    /**
     * Row of period tabs, made visible in applyKLineLayout.
     */
    private LinearLayout chartSwitchLayout;
    /**
     * The tabs are selected and deselected by mode string through setTabSelected; onClick maps
     * their ids to those modes.
     */
    private TextView timeChartTab;//分时图Tab
    private TextView day2Tab;//2日分时
    private TextView dayKTab;//日K线Tab
    private TextView weekKTab;//周
    private TextView monthKTab;//月
    private TextView oneHourTab;
    private TextView fourHourTab;
    private TextView oneMinTab;//1分
    private TextView fiveMinTab;//5分
    private TextView fifteenMinTab;
    private TextView thirtyMinTab;

    //分时图Frame
    private FrameLayout parentFrame;
    /**
     * Holds both time-sharing views; selectChartMode shows it for SEL_TS and SEL_TS2 and hides it
     * for every K-line mode.
     */
    private LinearLayout timeChartParent;
    /**
     * Receives the HH:mm date format and the intent theme in initTitle and applyKLineLayout; it is
     * drawn by refreshDayTimeline.
     */
    private TimeSharingDayView timeSharingDayView; // 分时视图 ,显示一日的数据
    /**
     * Receives the yyyy-MM-dd date format and a per-day data count from initTitle; it is drawn by
     * refreshTwoDayTimeline.
     */
    private TimeSharing2DayView timeSharing2DayView; // 分时视图,显示2日的数据


    // 买卖报价列表
    private LinearLayout fiveDetailsLayout;
    /**
     * Tab selected while the five-level order book is shown; detailsTab is selected while the tick
     * list is shown.
     */
    private TextView fiveTab;
    private TextView detailsTab;
    // 五档
    private LinearLayout orderLayout;
    private TextView sellPrice5View;
    private TextView sellVolume5View;
    private TextView sellPrice4View;
    private TextView sellVolume4View;
    private TextView sellPrice3View;
    private TextView sellVolume3View;
    private TextView sellPrice2View;
    private TextView sellVolume2View;
    private TextView sellPrice1View;
    private TextView sellVolume1View;
    private TextView buyPrice1View;
    private TextView buyVolume1View;
    private TextView buyPrice2View;
    private TextView buyVolume2View;
    private TextView buyPrice3View;
    private TextView buyVolume3View;
    private TextView buyPrice4View;
    private TextView buyVolume4View;
    private TextView buyPrice5View;
    private TextView buyVolume5View;

    // 明细
    private LinearLayout mingxiLayout;
    /**
     * Tick list whose adapter is attached on the first onTickData reply.
     */
    private ListView mingxiListView;

    /**
     * Floating panel filled by showTimeDetail while a time-sharing chart is pressed;
     * showTimelineDetail toggles it.
     */
    private View timelineDetailsView;
    private TextView timelineTimeView;
    private TextView timelineCloseView;
    private TextView timelineChangePercentView;
    private TextView timelineChangeView;
    private TextView timelineVolumeView;
    /**
     * Shows the stockMeanLine value of the pressed minute, colored against the base price.
     */
    private TextView timelineAvgPriceView;  //分时均价

    //**技术指标**
    //技术指标栏
    private ListView indexListView;//指标栏
    /**
     * Hidden on every setIndexList call, so only the vertical indicator list ever shows.
     */
    private HorizontalListView indexHorizontalList;//水平指标栏
    /**
     * Overlay on the K-line chart holding the pressed-bar details and the indicator legends; the
     * KLineListener repositions it.
     */
    private LinearLayout klineDetailsParent;
    /**
     * Open, high, low, close, change, volume and average of the pressed bar; shown only while the
     * K-line chart is pressed.
     */
    private View klineDetailsView;
    private TextView klineTimeView;
    private TextView klineOpenView;
    private TextView klineCloseView;
    private TextView klineHighView;
    private TextView klineLowView;
    private TextView klineChangePercentView;
    private TextView klineAvgPriceView; //成交均价
    private TextView klineVolumeView; //成交量
    private View avgPriceLayout, volumeLayout;

    //指标Legend
    private LinearLayout upLayout, downLayout;
    /**
     * upView and upHView both receive the titled indicator text on each K-line change; upHView
     * also starts with the time-trend / average-line legend set in applyKLineLayout.
     */
    private TextView upView, indexView, upHView;//横屏全部显示
    /**
     * Vertical filler whose height the K-line listener computes so that downLayout lands on the
     * lower sub-chart.
     */
    private View spacingView;

    // loading
    private Dialog loadingDialog;
    /**
     * K-line container, shown for every SEL_K_* mode and hidden for the two time-sharing modes.
     */
    private RelativeLayout klineLayout;
    /**
     * Its right margin is set in applyKLineLayout from the axis label width.
     */
    private FrameLayout klineParentFrame;

    /**
     * Pixel width that decides the K-line candle counts. initTitle sets it to the display width,
     * and applyKLineLayout recomputes it from the display width minus padding and the indicator
     * column.
     */
    private float availableWidth;// K线图有效宽度


    /**
     * K图视图
     */
    private KLineChartView kLineChartView;

    /**
     * Fills the top quote panel from static data alone. New price, open, high and low are
     * formatted from 0 against the base price, total volume shows "--", and settlement and
     * previous close show plain static values. onStaticCode calls it after priceDecimalBits is
     * known; if a dynamic quote was already shown, its values are replaced until the next
     * onQuoteDyna.
     */
    private void refreshPriceViews() {
        SpannableString newPriceValue = MyUtils.formatPrice(
                getApplicationContext(), 0, preSettlementPrice,
                priceDecimalBits, false);
        newPriceView.setText(newPriceValue);
        List<SpannableString> changeStrings = MyUtils.formatChange(
                getApplicationContext(), 0,
                preSettlementPrice, true, priceDecimalBits);
        // formatChange returns the change amount at index 0 and the percent at index 1; every
        // caller in this class reads it that way.
        changeView.setText(changeStrings.get(0));
        changePercentView.setText(changeStrings.get(1));
        totalVolumeView.setText("--");

        SpannableString openValue = MyUtils.formatPrice(getApplicationContext(), 0,
                preSettlementPrice, priceDecimalBits, false);
        openView.setText(openValue);
        SpannableString highestValue = MyUtils.formatPrice(getApplicationContext(), 0,
                preSettlementPrice, priceDecimalBits, false);
        highestView.setText(highestValue);
        // Settlement and close are plain formatted strings without color spans, unlike the other
        // panel values.
        String yesterDaySettlement = getParser().format(preSettlementPriceValue, priceDecimalBits);
        settlementView.setText(yesterDaySettlement);
        String yesterDayClose = getParser().format(preClosePrice, priceDecimalBits);
        preCloseView.setText(yesterDayClose);
        SpannableString lowestValue = MyUtils.formatPrice(getApplicationContext(), 0,
                preSettlementPrice, priceDecimalBits, false);
        lowestView.setText(lowestValue);
    }

    /**
     * Only inflates the layout; every findViewById in initView depends on it having run first.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.lay_qtdetailsorientation);
    }

    /**
     * Binds every widget field to the landscape layout. Nothing here sets content, so initTitle,
     * setListeners and loadData, which all touch these views, must run after it.
     */
    @Override
    protected void initView() {
        // 顶部行情动态部分
        quoteDynaLayout = findViewById(R.id.ll_quote_dyna_h);
        titleView = findViewById(R.id.tv_title_h);
        titleCodeView = findViewById(R.id.tv_title_code_h);
        newPriceView = findViewById(R.id.tv_new_price_h);
        changeView = findViewById(R.id.tv_zde_h);
        changePercentView = findViewById(R.id.tv_zdf_h);
        highestView = findViewById(R.id.tv_highest_h);
        lowestView = findViewById(R.id.tv_low_h);
        settlementView = findViewById(R.id.tv_yesterday_settlement_h);
        preCloseView = findViewById(R.id.tv_yesterday_close_h);
        totalVolumeView = findViewById(R.id.tv_total_h);
        openView = findViewById(R.id.tv_today_open_h);

        // Back arrow; onClick finishes the activity when it is tapped.
        backView = findViewById(R.id.tv_back_h);

        chartSwitchLayout = findViewById(R.id.ll_switch_chart_h);
        timeChartTab = findViewById(R.id.tv_time_chart_h);
        dayKTab = findViewById(R.id.tv_day_k_h);
        day2Tab = findViewById(R.id.tv_day2_h);
        weekKTab = findViewById(R.id.tv_week_k_h);
        monthKTab = findViewById(R.id.tv_month_k_h);
        oneHourTab = findViewById(R.id.tv_one_hour_h);
        fourHourTab = findViewById(R.id.tv_four_hour_h);
        oneMinTab = findViewById(R.id.tv_one_m_k_h);
        fiveMinTab = findViewById(R.id.tv_five_m_k_h);
        fifteenMinTab = findViewById(R.id.tv_fifteen_m_k_h);
        thirtyMinTab = findViewById(R.id.tv_thirty_m_k_h);

        // Outer chart frame; applyKLineLayout gives it 6dp of right padding.
        parentFrame = findViewById(R.id.fl_parent);
        timeChartParent = findViewById(R.id.timechart_parent);
        timeSharingDayView = findViewById(R.id.timechartview);
        timeSharing2DayView = findViewById(R.id.timechartview_2day);
        klineLayout = findViewById(R.id.rl_kline);
        klineParentFrame = findViewById(R.id.fl_kline_parent);
        kLineChartView = findViewById(R.id.klinechartview);


        // 底部报价五档部分
        fiveDetailsLayout = findViewById(R.id.ll_five_details);
        fiveTab = findViewById(R.id.tv_five);
        detailsTab = findViewById(R.id.tv_details);

        orderLayout = findViewById(R.id.ll_wd);
        sellPrice5View = findViewById(R.id.tv_sp5);
        sellVolume5View = findViewById(R.id.tv_sv5);
        sellPrice4View = findViewById(R.id.tv_sp4);
        sellVolume4View = findViewById(R.id.tv_sv4);
        sellPrice3View = findViewById(R.id.tv_sp3);
        sellVolume3View = findViewById(R.id.tv_sv3);
        sellPrice2View = findViewById(R.id.tv_sp2);
        sellVolume2View = findViewById(R.id.tv_sv2);
        sellPrice1View = findViewById(R.id.tv_sp1);
        sellVolume1View = findViewById(R.id.tv_sv1);
        buyPrice1View = findViewById(R.id.tv_bp1);
        buyVolume1View = findViewById(R.id.tv_bv1);
        buyPrice2View = findViewById(R.id.tv_bp2);
        buyVolume2View = findViewById(R.id.tv_bv2);
        buyPrice3View = findViewById(R.id.tv_bp3);
        buyVolume3View = findViewById(R.id.tv_bv3);
        buyPrice4View = findViewById(R.id.tv_bp4);
        buyVolume4View = findViewById(R.id.tv_bv4);
        buyPrice5View = findViewById(R.id.tv_bp5);
        buyVolume5View = findViewById(R.id.tv_bv5);

        mingxiLayout = findViewById(R.id.ll_mx);
        mingxiListView = findViewById(R.id.lv_mx);

        // k线部分
        indexListView = findViewById(R.id.lv_index_list_h);
        indexHorizontalList = findViewById(R.id.hv_index);

        klineDetailsParent = findViewById(R.id.ll_details_parent_k);
        upLayout = findViewById(R.id.ll_up_);
        upView = findViewById(R.id.tv_up);
        upHView = findViewById(R.id.tv_up_h);
        spacingView = findViewById(R.id.view_spacing);
        downLayout = findViewById(R.id.ll_down_);
        indexView = findViewById(R.id.tv_index);

        //分时详情部分
        timelineDetailsView = findViewById(R.id.ll_details_timeline);
        timelineTimeView = findViewById(R.id.tv_time_timeline);
        timelineCloseView = findViewById(R.id.tv_close_timeline);
        timelineChangePercentView = findViewById(R.id.tv_zdf_timeline);
        timelineChangeView = findViewById(R.id.tv_zde_timeline);
        timelineVolumeView = findViewById(R.id.tv_vol_timeline);
        timelineAvgPriceView = findViewById(R.id.tv_junjia_timeline);

        //K线详情部分
        klineDetailsView = findViewById(R.id.ll_details_kline_h);
        klineAvgPriceView = findViewById(R.id.tv_junjia_kline);
        klineVolumeView = findViewById(R.id.tv_cjl_kline);
        klineTimeView = findViewById(R.id.tv_time_kline);
        klineOpenView = findViewById(R.id.tv_open_price_kline);
        klineCloseView = findViewById(R.id.tv_close_kline);
        klineHighView = findViewById(R.id.tv_high_price_kline);
        klineLowView = findViewById(R.id.tv_low_price_kline);
        klineChangePercentView = findViewById(R.id.tv_zdf_kline);

        avgPriceLayout = findViewById(R.id.lay_junjia);
        volumeLayout = findViewById(R.id.lay_vol);
    }

    private TextView backView;

    /**
     * setLayerType, called below, exists from API level 11, which is why the method is marked for
     * that level.
     */
    @TargetApi(11)
    @Override
    protected void setListeners() {
        // 设置标题颜色，显示合约的名称及对应的合约Code
        titleView.setTextColor(RaltaRelApplication.style.tabColors[3]);
        // title and codeName come from initTitle, so that method must already have run when these
        // texts are set.
        titleCodeView.setTextColor(RaltaRelApplication.style.tabColors[1]);
        titleView.setText(title);
        titleCodeView.setText(codeName);

        // 常用tab设置参数
        dayKTab.setTag(RaltarelServiceProto.PeriodType.Day);
        // Each period tab carries its PeriodType as a tag; day2Tab shares Day with dayKTab.
        day2Tab.setTag(RaltarelServiceProto.PeriodType.Day);
        weekKTab.setTag(RaltarelServiceProto.PeriodType.Week);
        monthKTab.setTag(RaltarelServiceProto.PeriodType.Month);
        oneHourTab.setTag(RaltarelServiceProto.PeriodType.Min60);
        fourHourTab.setTag(RaltarelServiceProto.PeriodType.Min240);
        oneMinTab.setTag(RaltarelServiceProto.PeriodType.Min1);
        fiveMinTab.setTag(RaltarelServiceProto.PeriodType.Min5);
        fifteenMinTab.setTag(RaltarelServiceProto.PeriodType.Min15);
        thirtyMinTab.setTag(RaltarelServiceProto.PeriodType.Min30);

        // Takes 12dp off the width and derives the candle counts. For 1000px with 12dp = 36px, 964
        // / 16 gives 60 initial candles, 964 / 5.3333335 gives 180 at most and 964 / 61.333332
        // gives 15 at least. applyKLineLayout, called at the end of this method, recomputes
        // availableWidth from the display and sets all three counts again.
        availableWidth -= ResourceUtils.dpToPx(getApplicationContext(), 12);
        int num = (int) (availableWidth / 16F);
        kLineChartView.setCandleNum(num);// 设置K线最初显示的数目
        kLineChartView.setMaxCandleNum((int) (availableWidth / 5.3333335F));// 设置K线最大显示数目
        kLineChartView.setMinCandleNum((int) (availableWidth / 61.333332F));// 设置K线最小显示数目

        // 设置指标类型列表
        String[] t = this.getResources().getStringArray(R.array.index);
        // Parallel to R.array.index by position: title t[i] is paired with mIndexTypeList.get(i).
        // The string array must list its titles in this same order and hold no more than these 14
        // entries, or get(i) pairs the wrong types or throws.
        List<KLineChartView.IndexType> mIndexTypeList = new ArrayList<>();
        mIndexTypeList.add(KLineChartView.IndexType.VOL);
        mIndexTypeList.add(KLineChartView.IndexType.MACD);
        mIndexTypeList.add(KLineChartView.IndexType.BOLL);
        mIndexTypeList.add(KLineChartView.IndexType.KDJ);
        mIndexTypeList.add(KLineChartView.IndexType.KD);
        mIndexTypeList.add(KLineChartView.IndexType.RSI);
        mIndexTypeList.add(KLineChartView.IndexType.BIAS);
        mIndexTypeList.add(KLineChartView.IndexType.BRAR);
        mIndexTypeList.add(KLineChartView.IndexType.CCI);
        mIndexTypeList.add(KLineChartView.IndexType.DMI);
        mIndexTypeList.add(KLineChartView.IndexType.CR);
        mIndexTypeList.add(KLineChartView.IndexType.PSY);
        mIndexTypeList.add(KLineChartView.IndexType.DMA);
        mIndexTypeList.add(KLineChartView.IndexType.TRIX);

        indexItems = new ArrayList<>();
        // The "VOL" title is skipped, so the list holds one entry fewer than the array. When t[0]
        // is "VOL", the isSelect = true branch for i == 0 never runs, every entry starts
        // unselected, and onKline later picks the first entry.
        for (int i = 0; i < t.length; i++) {
            if (!t[i].equals("VOL")) {
                Map<String, Object> map = CompatUtils.newMap();
                map.put("title", t[i]);
                map.put("indexType", mIndexTypeList.get(i));
                if (0 == i) {
                    map.put("isSelect", true);
                } else {
                    map.put("isSelect", false);
                }
                indexItems.add(map);// 将指标类型放入指标类型列表
            }
        }
        // First call, so this creates indexAdapter around indexItems and attaches it to the list
        // view.
        setIndexList(indexItems);

        // The order book is the default detail panel, so its tab starts selected.
        fiveTab.setSelected(true);

        // Forces software rendering for the K-line chart only; the other views keep their default
        // layer type.
        kLineChartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Runs last because it overwrites availableWidth and the candle counts set above, then
        // reapplies the indicator list.
        applyKLineLayout();

    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        // Creates the dialog once and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.showLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoading() {
        // loadingDialog may still be null here, for example when onStaticCode replies before any
        // mode switch has shown it.
        DialogUtils.dismissSafely(loadingDialog);
    }

    /**
     * On the first call, creates the adapter over the given list, or reuses an existing one, and
     * attaches it. Later calls only notify the attached adapter, so the list passed in is ignored
     * once an adapter exists; callers change the maps in place instead.
     */
    private void setIndexList(List<Map<String, Object>> indexItems) {
        if (indexListView.getAdapter() == null) {
            if (indexAdapter == null) {
                boolean showArrow = false;// 不显示左右箭头
                indexAdapter = new IndexAdapter(indexItems, getApplicationContext(),
                        showArrow);
            } else {
                indexAdapter.notifyDataSetChanged();
            }
            indexListView.setAdapter(indexAdapter);
        } else {
            indexAdapter.notifyDataSetChanged();
        }
        // The horizontal indicator strip is hidden every time, so only indexListView is used.
        indexHorizontalList.setVisibility(View.GONE);
    }


    /**
     * Switches the lower indicator. It reads the items back from the clicked adapter, ignores taps
     * on the entry that is already selected, clears every isSelect flag, marks the tapped one and
     * redraws klineData with that entry's indexType. klineData is passed as held, including null
     * when no K-line reply has arrived yet.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Enter and exit trace calls must pair up, which is why the early return below also calls
        // onItemClickExit.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Reassigning from the adapter keeps indexItems the same list the adapter draws from.
        indexItems = ((IndexAdapter) parent.getAdapter()).getItems();
        Map<String, Object> selectItem = indexItems.get(position);
        boolean isSelect = getParser().toBoolean(selectItem.get("isSelect"));
        if (isSelect) {
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        int size = indexItems.size();
        for (int i = 0; i < size; i++) {
            indexItems.get(i).put("isSelect", false);
        }
        indexItems.get(position).put("isSelect", true);
        setIndexList(indexItems);
        kLineChartView.setData(klineData, (KLineChartView.IndexType) selectItem
                .get("indexType"));
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * Lays out the landscape K-line area. The indicator column is fixed at 62dp, both time-sharing
     * views get outside axis labels and their date formats, the candle counts are derived from the
     * usable width, and the chart margins leave room for price labels measured from a sample
     * string.
     */
    private void applyKLineLayout() {
        parentFrame.setPadding(0, 0, ResourceUtils.dpToPx(getApplicationContext(), 6), 0);
        quoteDynaLayout.setVisibility(View.VISIBLE);
        chartSwitchLayout.setVisibility(View.VISIBLE);

        // 10dp bottom padding under the time-sharing charts; the K-line chart's own margins are
        // cleared to zero.
        timeChartParent.setPadding(0, 0, 0,
                ResourceUtils.dpToPx(getApplicationContext(), 10));
        ((FrameLayout.LayoutParams) kLineChartView.getLayoutParams())
                .setMargins(0, 0, 0, 0);

        // 指标列宽度
        ViewGroup.LayoutParams params = indexListView.getLayoutParams();
        // Fixed 62dp indicator column; its width is subtracted from availableWidth below.
        params.width = ResourceUtils.dpToPx(getApplicationContext(), 62);
        indexListView.setLayoutParams(params);

        timeSharingDayView.setLongitudeLabelOutside(true);
        timeSharing2DayView.setLongitudeLabelOutside(true);

        // The two-day chart labels its axis by date, the one-day chart by hour and minute.
        timeSharing2DayView.setDateFormat("yyyy-MM-dd");
        timeSharingDayView.setDateFormat("HH:mm");

        // Starts again from the full display width in pixels, discarding the value set in
        // setListeners.
        availableWidth = getWindowManager().getDefaultDisplay().getWidth();
        TextPaint tp = new TextPaint();
        tp.setTextSize(ResourceUtils.spToPx(9));
        tp.setTypeface(Typeface.DEFAULT_BOLD);
        // Width of a sample price label in 9sp bold text, used as the price-axis label width
        // below.
        float textWidth = tp.measureText("####.###");

        // The two textWidth terms cancel, leaving display width minus two 6dp amounts and the 62dp
        // column. For 1920px at 3px per dp, 1920 - 18 - 18 - 186 = 1698, which gives 106 initial
        // candles, 318 at most and 27 at least on the next three lines.
        availableWidth = availableWidth - ResourceUtils.dpToPx(6) - (0 - textWidth + ResourceUtils.dpToPx(6)) - textWidth
                - params.width;
        kLineChartView.setCandleNum((int) (availableWidth / 16F));
        kLineChartView.setMaxCandleNum((int) (availableWidth / 5.3333335F));
        kLineChartView.setMinCandleNum((int) (availableWidth / 61.333332F));
        // Gap between the chart border and the text above and below it: one line of the chart's
        // text size plus 28dp.
        kLineChartView.setSpacing(kLineChartView.getTextSize()
                + ResourceUtils.dpToPx(getApplicationContext(), 28));// 上下文本与边框的间距
        kLineChartView.setAxisParams(true, textWidth + ResourceUtils.dpToPx(6),
                textWidth);


        (((RelativeLayout.LayoutParams) klineParentFrame.getLayoutParams()))
                .setMargins(0, 0, (int) (0 - textWidth + ResourceUtils.dpToPx(getApplicationContext(), 6)), 0);

        // The trailing spaces separate the two differently colored parts of this legend.
        String sTitle = "分时走势        ";
        String sUp = "均线";
        upHView.setText(MyUtils.buildColoredText(new String[]{sTitle, sUp},
                new int[]{RaltaRelApplication.style.tabColors[7],
                        RaltaRelApplication.style.tabColors[3]}));
        // indexItems is already attached, so this only notifies the adapter and hides the
        // horizontal strip again.
        setIndexList(indexItems);
    }

    /**
     * Wires every listener. The tick-row tap and the panel-tab listeners are registered only if
     * the order book is visible at this moment; otherwise those taps have no handler.
     */
    @Override
    protected void loadData() {
        if (isOrderPanelVisible()) {
            mingxiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    // Tapping a tick row flips back to the order book, since toggleDetailPanel
                    // switches away from whichever panel is showing.
                    toggleDetailPanel();
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        }
        indexListView.setOnItemClickListener(this);

        timeSharingDayView.setListener(this);
        timeSharing2DayView.setListener(this);
        // Called on every K-line change. It always refreshes the indicator legends. While the
        // chart is pressed it fills the detail panel for data[currentIndex], colored against the
        // previous bar's close, and places the panel on the side away from the finger. On release
        // it either hides the panel (portrait) or keeps only the legend rows (landscape).
        kLineChartView.setKLineListener(new KLineChartView.KLineListener() {
            @Override
            public void onKLineChanged(View v, boolean press, float currentX,
                                       int[] colors, int[] upColors, List<KLineData> data,
                                       int currentIndex, KLineChartView.IndexType indexType) {
                SpannableString sp = QuoteDetailsIndex.buildTitledIndex(colors,
                        upColors, data, currentIndex, indexType, priceDecimalBits);
                SpannableString ss = QuoteDetailsIndex.buildIndexText(upColors,
                        data, currentIndex, indexType, priceDecimalBits);
                upView.setText(sp);
                indexView.setText(ss);
                upHView.setText(sp);

                // Measured sizes come from the last layout pass and drive the spacing and width
                // math below.
                float width = kLineChartView.getMeasuredWidth();
                float height = kLineChartView.getMeasuredHeight();
                if (press) {
                    klineDetailsParent.setVisibility(View.VISIBLE);
                    klineDetailsView.setVisibility(View.VISIBLE);
                    upLayout.setVisibility(View.VISIBLE);

                    // Bar times are in seconds, hence the * 1000. From "yyyy-MM-dd HH:mm:ss",
                    // substring(5, 16) keeps "MM-dd HH:mm" for intraday periods and substring(0,
                    // 10) keeps "yyyy-MM-dd" for day, week and month bars, following setShowTime
                    // in selectChartMode.
                    String time = MyUtils.formatDate("yyyy-MM-dd HH:mm:ss", data.get(currentIndex).getTime() * 1000L);
                    if (kLineChartView.isShowTime()) {
                        klineTimeView.setText(time.substring(5, 16));
                    } else {
                        klineTimeView.setText(time.substring(0, 10));
                    }
                    SpannableString openValue;
                    // Every bar after the first is colored against the previous bar's close. The
                    // first bar has no predecessor and uses its own close, so its change percent
                    // compares the close with itself.
                    if (currentIndex > 0) {
                        double lastClose = data.get(currentIndex - 1).getClose();
                        SpannableString closeValue;
                        openValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getOpen(),
                                lastClose, priceDecimalBits, false);
                        klineOpenView.setText(openValue);
                        closeValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getHighPrice(),
                                lastClose, priceDecimalBits, false);
                        // The local names do not follow the values: closeValue holds the high,
                        // highestValue the low and lowestValue the close.
                        klineHighView.setText(closeValue);
                        SpannableString highestValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getLowPrice(),
                                lastClose, priceDecimalBits, false);
                        klineLowView.setText(highestValue);
                        SpannableString lowestValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getClose(),
                                lastClose, priceDecimalBits, false);
                        klineCloseView.setText(lowestValue);
                        List<SpannableString> changeStrings = MyUtils.formatChange(
                                getApplicationContext(), data.get(currentIndex).getClose(),
                                lastClose, false, priceDecimalBits);
                        klineChangePercentView.setText(changeStrings.get(1));
                        // getCjl is formatted with 2 decimals; the trailing false is the same flag
                        // the other formatVolume call sites here omit.
                        klineVolumeView.setText(getParser().formatVolume(data.get(currentIndex).getCjl(), 2, false));
                        // 均价
                        if (data.get(currentIndex).getCjl() > 0
                                && data.get(currentIndex).getCje() > 0) {
                            double avgPrice = data.get(currentIndex).getCje()
                                    / data.get(currentIndex).getCjl() / tradingUnit;
                            klineAvgPriceView.setText(MyUtils.formatPrice(getApplicationContext(),
                                    avgPrice, lastClose, priceDecimalBits, false));
                        } else {
                            klineAvgPriceView.setText(MyUtils.formatPrice(getApplicationContext(),
                                    0, lastClose, priceDecimalBits, false));
                        }
                    } else {
                        // The same steps as the branch above, with the bar's own close as the
                        // reference.
                        double lastClose = data.get(currentIndex).getClose();
                        SpannableString closeValue;
                        openValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getOpen(),
                                lastClose, priceDecimalBits, false);
                        klineOpenView.setText(openValue);
                        closeValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getHighPrice(),
                                lastClose, priceDecimalBits, false);
                        klineHighView.setText(closeValue);
                        SpannableString highestValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getLowPrice(),
                                lastClose, priceDecimalBits, false);
                        klineLowView.setText(highestValue);
                        SpannableString lowestValue = MyUtils.formatPrice(
                                getApplicationContext(), data.get(currentIndex).getClose(),
                                lastClose, priceDecimalBits, false);
                        klineCloseView.setText(lowestValue);
                        List<SpannableString> changeStrings = MyUtils.formatChange(
                                getApplicationContext(), data.get(currentIndex).getClose(),
                                lastClose, false, priceDecimalBits);
                        klineChangePercentView.setText(changeStrings.get(1));
                        klineVolumeView.setText(getParser().formatVolume(
                                data.get(currentIndex).getCjl(), 2, false));
                        // 均价
                        if (data.get(currentIndex).getCjl() > 0
                                && data.get(currentIndex).getCje() > 0) {
                            double avgPrice = data.get(currentIndex).getCje()
                                    / data.get(currentIndex).getCjl() / tradingUnit;
                            klineAvgPriceView.setText(MyUtils.formatPrice(getApplicationContext(),
                                    avgPrice, lastClose, priceDecimalBits, false));
                        } else {
                            klineAvgPriceView.setText(MyUtils.formatPrice(getApplicationContext(),
                                    0, lastClose, priceDecimalBits, false));
                        }
                    }
                    ViewGroup.LayoutParams spacingParams = spacingView
                            .getLayoutParams();
                    ViewGroup.LayoutParams downParams = downLayout
                            .getLayoutParams();
                    LinearLayout.LayoutParams upParams = (LinearLayout.LayoutParams) upLayout
                            .getLayoutParams();
                    // Clearing gravity makes the per-child gravity and margins set below take
                    // effect.
                    klineDetailsParent.setGravity(Gravity.NO_GRAVITY);
                    // A press in the right half puts the panel on the left, inset by the stroke's
                    // left offset; a press in the left half puts it on the right, so the panel
                    // never covers the finger.
                    if (currentX >= width / 2) {
                        upParams.leftMargin = (int) ((KLineChartView) v).getStrokeLeft();
                        upParams.rightMargin = 0;
                        upParams.gravity = Gravity.LEFT;
                    } else {
                        upParams.rightMargin = (int) ((KLineChartView) v).getStrokeLeft();
                        upParams.leftMargin = 0;
                        upParams.gravity = Gravity.RIGHT;
                    }
                    upLayout.setLayoutParams(upParams);
                    // Filler height is the chart height minus the lower sub-chart and both legend
                    // rows, which pushes downLayout to the top of the lower sub-chart.
                    spacingParams.height = (int) (height - kLineChartView
                            .getDownChartHeight() - upLayout.getMeasuredHeight() - downLayout
                            .getMeasuredHeight());
                    // The lower legend spans the chart up to its right stroke.
                    downParams.width = (int) (v.getMeasuredWidth() - ((KLineChartView) v)
                            .getStrokeRight());
                    spacingView.setLayoutParams(spacingParams);
                    downLayout.setLayoutParams(downParams);
                } else {
                    // The check reads the application's configuration, so in portrait the whole
                    // overlay hides on release.
                    if (getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        klineDetailsParent.setVisibility(View.GONE);
                    } else {
                        // In landscape the detail block and floating legend hide, while upHView
                        // and a fixed 22dp lower legend row stay visible.
                        klineDetailsView.setVisibility(View.GONE);
                        klineDetailsParent.setVisibility(View.VISIBLE);
                        upLayout.setVisibility(View.GONE);
                        upHView.setVisibility(View.VISIBLE);
                        downLayout.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams downParams = downLayout
                                .getLayoutParams();
                        downParams.width = (int) (kLineChartView
                                .getMeasuredWidth() - kLineChartView
                                .getStrokeRight());
                        downParams
                                .height = ResourceUtils.dpToPx(getApplicationContext(), 22);
                        downLayout.setLayoutParams(downParams);
                        // 上下空白view
                        ViewGroup.LayoutParams spacingParams = spacingView
                                .getLayoutParams();
                        // Filler height is the chart height minus the lower sub-chart and the 22dp
                        // legend row.
                        spacingParams.height = (int) (height - kLineChartView
                                .getDownChartHeight() - ResourceUtils
                                .dpToPx(getApplicationContext(), 22));
                        spacingView.setLayoutParams(spacingParams);
                    }
                }
            }
        });

        //监听顶部切换按钮以及右边详情切换按钮
        if (isOrderPanelVisible()) {
            // Registered only while the order book is visible at load time, the same condition as
            // the tick-row listener above.
            fiveTab.setOnClickListener(this);
            detailsTab.setOnClickListener(this);
            fiveDetailsLayout.setOnClickListener(this);
        }

        // Back and every chart tab go to onClick, which dispatches on the view id.
        backView.setOnClickListener(this);
        timeChartTab.setOnClickListener(this);
        day2Tab.setOnClickListener(this);
        dayKTab.setOnClickListener(this);
        weekKTab.setOnClickListener(this);
        monthKTab.setOnClickListener(this);
        oneHourTab.setOnClickListener(this);
        fourHourTab.setOnClickListener(this);
        oneMinTab.setOnClickListener(this);
        fiveMinTab.setOnClickListener(this);
        fifteenMinTab.setOnClickListener(this);
        thirtyMinTab.setOnClickListener(this);

    }

    /**
     * Reads the intent extras and configures the time-sharing charts. Because it calls into the
     * chart views, initView must already have run. A bundle whose quoteType is "foreign" supplies
     * the chart themes and turns off volume on both charts; otherwise the one-day chart uses theme
     * 40 with volume on.
     */
    @Override
    protected void initTitle() {
        code = getIntent().getStringExtra("code");
        codeName = getIntent().getStringExtra("codeName");
        title = getIntent().getStringExtra("title");

        marketCode = getIntent().getStringExtra("marketCode");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getString("quoteType").equals("foreign")) {
            // 外盘：使用传入的分时主题
            quoteType = "foreign";
            int optionTimeChart = bundle.getInt("timeChartTheme");
            int optionTimeChart2 = bundle.getInt("timeChartTheme2");
            timeSharingDayView.setTheme(optionTimeChart);
            // The two-day chart is given only a per-day data count, taken from the second theme.
            timeSharing2DayView.setDataCountInDay(LongitudesTheme.getDataCountInDay(optionTimeChart2));
            timeSharingDayView.setVolumeEnable(false);
            timeSharing2DayView.setVolumeEnable(false);
        } else {
            // The domestic path enables volume only on the one-day chart; the two-day chart keeps
            // its own default.
            timeSharingDayView.setTheme(40);//国内默认分时表
            timeSharingDayView.setVolumeEnable(true);
            timeSharing2DayView.setDataCountInDay(LongitudesTheme.getDataCountInDay(40));
        }

        // 进入横屏详情时，选中的选项传过来，用于选择性显示K线
        initialChartMode = getIntent().getStringExtra("selection");

        // The key needs both code and marketCode from the extras above; a missing extra becomes
        // the text "null" inside it.
        subscribeKey = code + "." + marketCode;

        // Up and down colors loaded from resources.
        redColor = getResources().getColor(R.color.redj);
        greenColor = getResources().getColor(R.color.green1);

        // First width estimate; setListeners and applyKLineLayout both adjust it later.
        availableWidth = getWindowManager().getDefaultDisplay().getWidth();
    }


    /**
     * Registers this page with NavManager each time the screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NavManager.setCurrentPage(this);
    }

    /**
     * Tells NavManager the page is no longer in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NavManager.updatePageState(this, false);
    }

    /**
     * Flips between the order book and the tick list and keeps the two tabs' selected state in
     * step.
     */
    private void toggleDetailPanel() {
        if (isOrderPanelVisible()) {
            orderLayout.setVisibility(View.GONE);
            mingxiLayout.setVisibility(View.VISIBLE);
            detailsTab.setSelected(true);
            fiveTab.setSelected(false);
        } else {
            mingxiLayout.setVisibility(View.GONE);
            orderLayout.setVisibility(View.VISIBLE);
            detailsTab.setSelected(false);
            fiveTab.setSelected(true);
        }
    }

    /**
     * orderLayout visibility is the single source of truth for which detail panel is shown;
     * onClick, loadData and showTimeDetail all read it.
     */
    public boolean isOrderPanelVisible() {
        return orderLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it deselects the old tab and drops any
     * pending loading dialog, selects the new tab, swaps the visible chart containers, calls
     * switchPeriod with the old and new modes, records the new mode and shows the loading dialog.
     * switchPeriod must run before currentChartMode is overwritten, since the old value tells it
     * what to unsubscribe.
     */
    private void selectChartMode(@NonNull String selection) {
        if (!selection.equals(currentChartMode)) {
            if (currentChartMode != null) {
                setTabSelected(currentChartMode, false);
                hideLoading();
            }
            setTabSelected(selection, true);
            switch (selection) {
                case "SEL_TS":
                    // The time-sharing modes also hide fiveDetailsLayout. The K-line cases never
                    // touch it, so it stays hidden after visiting either time-sharing mode.
                    timeChartParent.setVisibility(View.VISIBLE);
                    timeSharingDayView.setVisibility(View.VISIBLE);
                    timeSharing2DayView.setVisibility(View.GONE);
                    fiveDetailsLayout.setVisibility(View.GONE);
                    klineLayout.setVisibility(View.GONE);
                    break;
                case "SEL_TS2":
                    timeChartParent.setVisibility(View.VISIBLE);
                    timeSharingDayView.setVisibility(View.GONE);
                    timeSharing2DayView.setVisibility(View.VISIBLE);
                    fiveDetailsLayout.setVisibility(View.GONE);
                    klineLayout.setVisibility(View.GONE);
                    break;
                case "SEL_K_DAY":
                case "SEL_K_WEEK":
                case "SEL_K_MONTH":
                    timeChartParent.setVisibility(View.GONE);
                    klineLayout.setVisibility(View.VISIBLE);
                    // With show-time off, the press panel shows the date only; the intraday cases
                    // below turn it on.
                    kLineChartView.setShowTime(false);
                    break;
                case "SEL_K_M1":
                case "SEL_K_M5":
                case "SEL_K_M15":
                case "SEL_K_M30":
                case "SEL_K_M60":
                case "SEL_K_M240":
                    timeChartParent.setVisibility(View.GONE);
                    klineLayout.setVisibility(View.VISIBLE);
                    kLineChartView.setShowTime(true);
                    break;
            }
            // onMin, onKline or onStaticCode hide the loading dialog that follows, once data for
            // this mode arrives.
            switchPeriod(currentChartMode, selection);
            currentChartMode = selection;
            // 显示loading
            showLoading();
        }
    }

    /**
     * Stops the stream for oldMode and starts the one for curMode; either may be null.
     * onDeactivate calls it with (mode, null) to stop, onActivate with (null, mode) to resume, and
     * selectChartMode with both to switch.
     */
    private void switchPeriod(String oldMode, String curMode) {
        if (oldMode != null) {
            switch (oldMode) {
                case "SEL_TS":
                case "SEL_TS2":
                    // Both time-sharing modes use the same minute subscription, so either one
                    // cancels it.
                    subscribeMinuteSilently();
                    break;
                case "SEL_K_DAY":
                case "SEL_K_WEEK":
                case "SEL_K_MONTH":
                case "SEL_K_M1":
                case "SEL_K_M5":
                case "SEL_K_M15":
                case "SEL_K_M30":
                case "SEL_K_M60":
                case "SEL_K_M240":
                    // Every K-line mode leaves through subscribeDayKline, which sends an
                    // unsubscribe for the ServiceKline service on this key.
                    subscribeDayKline();
                    break;
            }
        }

        if (curMode != null) {
            // First maps the mode string to 0..10, then dispatches on that number; an unknown
            // string keeps -1 and starts nothing.
            int option = -1;
            switch (curMode) {
                case "SEL_TS":
                    option = 0;
                    break;
                case "SEL_TS2":
                    option = 1;
                    break;
                case "SEL_K_DAY":
                    option = 2;
                    break;
                case "SEL_K_WEEK":
                    option = 3;
                    break;
                case "SEL_K_MONTH":
                    option = 4;
                    break;
                case "SEL_K_M1":
                    option = 5;
                    break;
                case "SEL_K_M5":
                    option = 6;
                    break;
                case "SEL_K_M15":
                    option = 7;
                    break;
                case "SEL_K_M30":
                    option = 8;
                    break;
                case "SEL_K_M60":
                    option = 9;
                    break;
                case "SEL_K_M240":
                    option = 10;
                    break;
            }
            switch (option) {
                case 0:
                    subscribeMinuteData();
                    break;
                case 1:
                    if (preDayTimeData == null) {//还没有前日分时数据时，2日分时需要先请求前日分时数据
                        requestPreDayMinute();
                    } else {
                        subscribeMinuteData();
                    }
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // All nine K-line options share loadKLine, which receives the PeriodType for
                    // the mode.
                    loadKLine(toPeriodType(curMode));
                    break;
            }
        }
    }

    /**
     * Maps each SEL_K_* mode to its PeriodType and returns null for any other string. In the
     * time-sharing modes the comparison in onKline therefore never matches, and K-line replies are
     * dropped.
     */
    private RaltarelServiceProto.PeriodType toPeriodType(String selection) {
        RaltarelServiceProto.PeriodType periodType = null;
        switch (selection) {
            case "SEL_K_DAY":
                periodType = RaltarelServiceProto.PeriodType.Day;
                break;
            case "SEL_K_WEEK":
                periodType = RaltarelServiceProto.PeriodType.Week;
                break;
            case "SEL_K_MONTH":
                periodType = RaltarelServiceProto.PeriodType.Month;
                break;
            case "SEL_K_M1":
                periodType = RaltarelServiceProto.PeriodType.Min1;
                break;
            case "SEL_K_M5":
                periodType = RaltarelServiceProto.PeriodType.Min5;
                break;
            case "SEL_K_M15":
                periodType = RaltarelServiceProto.PeriodType.Min15;
                break;
            case "SEL_K_M30":
                periodType = RaltarelServiceProto.PeriodType.Min30;
                break;
            case "SEL_K_M60":
                periodType = RaltarelServiceProto.PeriodType.Min60;
                break;
            case "SEL_K_M240":
                periodType = RaltarelServiceProto.PeriodType.Min240;
                break;
            default:
                break;
        }
        return periodType;
    }

    /**
     * Clears the chart and klineData so bars from the previous period are not shown. If JService's
     * cache already holds bars for this key and period, it subscribes straight away; otherwise it
     * asks for history, and onHistKline subscribes once that reply arrives. Both paths end in a
     * live subscription, and drawing waits for onKline in both cases.
     */
    private void loadKLine(RaltarelServiceProto.PeriodType periodType) {
        kLineChartView.clear();
        klineData = null;
        // 从缓存中取出数据
        List<KLineData> cache = JService.getInstance().getCache().getKLines(getSubscribeKey(), periodType);
        if (cache != null && !cache.isEmpty()) {// 从缓存中取出数据后，还需开启订阅，去接收后续的新推送的K线数据
            subscribeKline(periodType);
        }else{
            requestHistKline(periodType);// 请求一定量的历史数据，为了显示当前页面数据
        }
    }

    /**
     * Maps a mode string to its tab and sets its selected state; an unknown string changes no tab.
     */
    private void setTabSelected(String selection, boolean selected) {
        final TextView view;
        switch (selection) {
            case "SEL_TS":
                view = timeChartTab;
                break;
            case "SEL_TS2":
                view = day2Tab;
                break;
            case "SEL_K_DAY":
                view = dayKTab;
                break;
            case "SEL_K_WEEK":
                view = weekKTab;
                break;
            case "SEL_K_MONTH":
                view = monthKTab;
                break;
            case "SEL_K_M1":
                view = oneMinTab;
                break;
            case "SEL_K_M5":
                view = fiveMinTab;
                break;
            case "SEL_K_M15":
                view = fifteenMinTab;
                break;
            case "SEL_K_M30":
                view = thirtyMinTab;
                break;
            case "SEL_K_M60":
                view = oneHourTab;
                break;
            case "SEL_K_M240":
                view = fourHourTab;
                break;
            default:
                view = null;
                break;
        }
        if (view != null) {
            view.setSelected(selected);
        }
    }


    /**
     * Dispatches taps by view id: each chart tab selects its mode, back finishes the activity, and
     * the two panel tabs switch the detail panel only if it is not already showing.
     */
    @Override
    public void onClick(View view) {
        // Enter and exit trace calls bracket the whole dispatch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_time_chart_h:
                selectChartMode("SEL_TS");
                break;
            case R.id.tv_day2_h:
                selectChartMode("SEL_TS2");
                break;
            case R.id.tv_day_k_h:
                selectChartMode("SEL_K_DAY");
                break;
            case R.id.tv_week_k_h:
                selectChartMode("SEL_K_WEEK");
                break;
            case R.id.tv_month_k_h:
                selectChartMode("SEL_K_MONTH");
                break;
            case R.id.tv_four_hour_h:
                selectChartMode("SEL_K_M240");
                break;
            case R.id.tv_one_hour_h:
                selectChartMode("SEL_K_M60");
                break;
            case R.id.tv_thirty_m_k_h:
                selectChartMode("SEL_K_M30");
                break;
            case R.id.tv_fifteen_m_k_h:
                selectChartMode("SEL_K_M15");
                break;
            case R.id.tv_five_m_k_h:
                selectChartMode("SEL_K_M5");
                break;
            case R.id.tv_one_m_k_h:
                selectChartMode("SEL_K_M1");
                break;

            case R.id.tv_back_h:
                finish();
                break;
            case R.id.tv_five:
                // Switching to the order book happens only when the tick list is showing, so
                // repeated taps change nothing.
                if (!isOrderPanelVisible()) {
                    orderLayout.setVisibility(View.VISIBLE);
                    mingxiLayout.setVisibility(View.GONE);
                    fiveTab.setSelected(true);
                    detailsTab.setSelected(false);
                }
                break;
            case R.id.tv_details:
                if (isOrderPanelVisible()) {
                    orderLayout.setVisibility(View.GONE);
                    mingxiLayout.setVisibility(View.VISIBLE);
                    fiveTab.setSelected(false);
                    detailsTab.setSelected(true);
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Stops the current chart stream first, then drops every subscription and this listener from
     * JService. currentChartMode is kept, so onActivate can resume the same mode.
     */
    @Override
    public void onDeactivate() {
        switchPeriod(currentChartMode, null);
        JService.getInstance().unsubscribeAll(this);
        JService.getInstance().removeListener(this);
    }

    /**
     * Only the default teardown; subscriptions are released in onDeactivate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resumes the saved mode through switchPeriod, or on first activation selects the intent's
     * mode (defaulting to "SEL_TS"). Static data is requested only while no instrument record is
     * held. The dynamic quote, price book and tick streams are subscribed on every activation.
     */
    @Override
    public void onActivate() {
        if (currentChartMode != null) {
            switchPeriod(null, currentChartMode);
        } else {
            if (initialChartMode == null) {
                initialChartMode = "SEL_TS";
            }
            selectChartMode(initialChartMode);
        }
        if (instrumentInfo == null) {
            requestStaticCode();
        }
        subscribeDyna(true);
        subscribeMmp(true);
        subscribeTick(true);
    }

    /**
     * The message text is ignored; any message leads to the login flow unless the activity is
     * already finishing.
     */
    @Override
    public void showMessage(String message) {
        if (!isFinishing()) {
            LoginFlow.launchLoginFrom(this);
        }
    }

    /**
     * This page always requires a logged-in user.
     */
    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Used for the tick adapter's context in onTickData.
     */
    @Nullable
    @Override
    public Activity getHostActivity() {
        return this;
    }

    //获取分时图数据
    public void subscribeMinuteData() {
        // Request id 4002 is the value onMin accepts; subscribeMinuteSilently must build the same
        // id, service type and key to cancel this subscription.
        JService.getInstance().request(new JSubscription(4002L, RaltarelServiceProto.ServiceType.ServiceMin,
                        getSubscribeKey()),
                this);
    }

    /**
     * One-shot request with id 4020, the id onPreDayMin accepts; that callback then starts the
     * live minute subscription.
     */
    public void requestPreDayMinute() {
        JService.getInstance().request(new JOneShotRequest(
                        4020,
                        RaltarelServiceProto.ServiceType.ServicePredayMin,
                        getSubscribeKey()),
                this);
    }

    /**
     * Cancels the minute subscription by building a request equal to the one subscribeMinuteData
     * sends.
     */
    public void subscribeMinuteSilently() {
        JService.getInstance().unsubscribe(new JSubscription(4002L, RaltarelServiceProto.ServiceType.ServiceMin,
                getSubscribeKey()));
    }

    //订阅动态数据
    public void subscribeDyna(boolean autoUpdate) {
        // true subscribes with this activity as listener and false unsubscribes an equal request.
        // 4001 is the id onQuoteDyna requires.
        JSubscription request = new JSubscription(4001L,
                RaltarelServiceProto.ServiceType.ServiceDyna,
                getSubscribeKey());
        if (autoUpdate) {
            JService.getInstance().request(request, this);
        } else {
            JService.getInstance().unsubscribe(request);
        }
    }

    //请求K线历史数据,不订阅
    public void requestHistKline(@NonNull RaltarelServiceProto.PeriodType periodType) {
        // One-shot history request whose id is the PeriodType number and whose extra parameter
        // carries the period. The reply goes to onHistKline.
        JService.getInstance().request(new JOneShotRequest(periodType.getNumber(),
                RaltarelServiceProto.ServiceType.ServiceHistKline,
                getSubscribeKey(),
                JRequest.ExtraParam.ofPeriod(periodType)), this);
    }

    //订阅实时K线数据
    public void subscribeKline(@NonNull RaltarelServiceProto.PeriodType periodType) {
        // Uses the same id scheme as the history request. onKline filters on key and period rather
        // than on this id.
        JService.getInstance().request(new JSubscription(periodType.getNumber(),
                RaltarelServiceProto.ServiceType.ServiceKline,
                getSubscribeKey(), JRequest.ExtraParam.ofPeriod(periodType)), this);
    }

    /**
     * Cancels a ServiceKline subscription built with the fixed id 4004 and no period parameter.
     */
    public void subscribeDayKline() {
        JService.getInstance().unsubscribe(new JSubscription(4004L,
                RaltarelServiceProto.ServiceType.ServiceKline,
                getSubscribeKey()));
    }

    //订阅Tick逐笔明细
    private void subscribeTick(boolean autoUpdate) {
        // The last-position and count parameters go on the subscription; 4005 is the id onTickData
        // requires.
        JRequest.ExtraParam param1 = JRequest.ExtraParam.ofLastPos(-1L);
        JRequest.ExtraParam param2 = JRequest.ExtraParam.ofCount(20L);
        JSubscription request = new JSubscription(4005L,
                RaltarelServiceProto.ServiceType.ServiceTick,
                getSubscribeKey(), param1, param2);
        if (autoUpdate) {
            JService.getInstance().request(request, this);
        } else {
            JService.getInstance().unsubscribe(request);
        }
    }

    //五档行情
    private void subscribeMmp(boolean autoUpdate) {
        // Price-book subscription with id 4003. onQuoteMmp filters on key and content only, not on
        // this id.
        JSubscription request = new JSubscription(4003L, RaltarelServiceProto.ServiceType.ServiceMmp, getSubscribeKey());
        if (autoUpdate) {
            JService.getInstance().request(request, this);
        } else {
            JService.getInstance().unsubscribe(request);
        }
    }

    /**
     * Shows or hides the time-sharing press panel. While it shows, the landscape legend upHView is
     * hidden; on hide, the legend returns only in landscape.
     */
    public void showTimelineDetail(boolean timeline) {
        if (timeline) {
            timelineDetailsView.setVisibility(View.VISIBLE);
            upHView.setVisibility(View.GONE);
        } else {
            timelineDetailsView.setVisibility(View.GONE);
            if (getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                upHView.setVisibility(View.VISIBLE);
            }
        }
    }


    //静态数据，只请求一次
    public void requestStaticCode() {
        // Keyed by marketCode alone; onStaticCode then searches the returned instrument list for
        // this screen's code.
        String cc = this.marketCode;
        AppLogger.logFormat("objs", cc, this.marketCode);
        // Id 4000 is the value onStaticCode requires.
        JService.getInstance().request(new JOneShotRequest(4000, RaltarelServiceProto.ServiceType.ServiceStaticCode, cc), this);
    }

    /**
     * The history bars themselves are not drawn here; on a key match this only starts the live
     * subscription for the same period, whose onKline reply does the drawing.
     */
    @Override
    public void onHistKline(List<KLineData> data, long reqId, String markcode, RaltarelServiceProto.PeriodType type) {
        if (markcode.equals(getSubscribeKey())) {
            subscribeKline(type);
        } else {
            AppLogger.logFormat("RaltarelService", "no match >> ", "reqID", reqId, "objs", markcode);
        }
    }


    /**
     * Accepts bars only for this key and for the period of the current mode, then draws them with
     * the chart's current indicator. If none is set yet (null or No), it marks the first adapter
     * entry selected and uses its type. The first successful reply also hides the loading dialog.
     */
    @Override
    public void onKline(List<KLineData> data, long reqId, String markcode, RaltarelServiceProto.PeriodType type) {
        if (markcode.equals(getSubscribeKey()) && toPeriodType(currentChartMode) == type) {
            klineData = data;
            KLineChartView.IndexType indexType = kLineChartView.getmIndexType();
            if (indexType != null && indexType != KLineChartView.IndexType.No) {
                kLineChartView.setData(klineData, indexType);
            } else {
                // indexAdapter is created in setListeners, so this path needs setListeners to have
                // run before the first K-line reply.
                Map<String, Object> select = indexAdapter.getItems().get(0);
                select.put("isSelect", true);
                indexAdapter.notifyDataSetChanged();
                kLineChartView.setData(klineData, (KLineChartView.IndexType) select
                        .get("indexType"));
            }
            hideLoading();
        } else {
            AppLogger.logFormat("RaltarelService", "no match >> ", "reqID", reqId, "objs", markcode);
        }
    }


    /**
     * Accepts only id 4001 on this key, and only when at least one last price is present. The top
     * panel updates only for a nonzero last price, colored against the base price. The price range
     * is pushed every time to whichever time-sharing chart is current, even when the last price is
     * 0.
     */
    @Override
    public void onQuoteDyna(RaltarelQuoteProto.QuoteDyna data, long reqId, String markCode) {
        if (markCode.equals(getSubscribeKey()) && reqId == 4001L && data.getLastPriceCount() > 0) {
            quoteDyna = data;

            lastPrice = quoteDyna.getLastPrice(0);

            // 刷新行情动态数据
            if (lastPrice != 0) {
                SpannableString last = MyUtils.formatPrice(getApplicationContext(), lastPrice,
                        preSettlementPrice, priceDecimalBits, false);
                newPriceView.setText(last);

                List<SpannableString> changeStrings = MyUtils.formatChange(getApplicationContext(), lastPrice,
                        preSettlementPrice, true, priceDecimalBits);
                changeView.setText(changeStrings.get(0));
                changePercentView.setText(changeStrings.get(1));

                // Total volume is formatted from the first volume entry with 2 decimals.
                String totalValue = getParser().formatVolume(quoteDyna.getVolume(0), 2);
                totalVolumeView.setText(totalValue);

                SpannableString openValue = MyUtils.formatPrice(getApplicationContext(), quoteDyna.getOpenPrice(0),
                        preSettlementPrice, priceDecimalBits, false);
                openView.setText(openValue);

                SpannableString highestValue = MyUtils.formatPrice(getApplicationContext(), quoteDyna.getHighestPrice(0),
                        preSettlementPrice, priceDecimalBits, false);
                highestView.setText(highestValue);
                SpannableString lowestValue = MyUtils.formatPrice(getApplicationContext(), quoteDyna.getLowestPrice(0),
                        preSettlementPrice, priceDecimalBits, false);
                lowestView.setText(lowestValue);
            }
            // 设置分时图的最高最低价
            if ("SEL_TS2".equals(currentChartMode)) {
                // Passes the day's high and low as float with NaN as the third argument; the
                // K-line modes receive no range from here.
                timeSharing2DayView.setPriceRange((float) quoteDyna.getHighestPrice(0),
                        (float) quoteDyna.getLowestPrice(0), Float.NaN);
            } else if ("SEL_TS".equals(currentChartMode)) {
                timeSharingDayView.setPriceRange(
                        (float) quoteDyna.getHighestPrice(0),
                        (float) quoteDyna.getLowestPrice(0), Float.NaN);
            }
        } else {
            AppLogger.logFormat("RaltarelService", "no match >> ", "reqID", reqId, "objs", markCode);
        }
    }

    /**
     * Fills the five-level price book from element 0 of all twenty fields. It runs only when the
     * key matches and sellPrice1 has at least one entry; the other fields are read at index 0
     * without their own count check. Prices are colored against the base price, and volumes use
     * formatCount.
     */
    @Override
    public void onQuoteMmp(RaltarelQuoteProto.QuoteMmp mmp, long reqId, String markCode) {
        if (markCode.equals(getSubscribeKey()) && mmp.getSellPrice1Count() > 0) {
            Context context = getApplicationContext();
            // 卖盘
            sellPrice5View.setText(MyUtils.formatPrice(context, mmp.getSellPrice5(0), preSettlementPrice,
                    priceDecimalBits, false));
            sellPrice4View.setText(MyUtils.formatPrice(context, mmp.getSellPrice4(0), preSettlementPrice,
                    priceDecimalBits, false));
            sellPrice3View.setText(MyUtils.formatPrice(context, mmp.getSellPrice3(0), preSettlementPrice,
                    priceDecimalBits, false));
            sellPrice2View.setText(MyUtils.formatPrice(context, mmp.getSellPrice2(0), preSettlementPrice,
                    priceDecimalBits, false));
            sellPrice1View.setText(MyUtils.formatPrice(context, mmp.getSellPrice1(0), preSettlementPrice,
                    priceDecimalBits, false));

            sellVolume5View.setText(numberFormatter.formatCount(mmp.getSellVolume5(0)));
            sellVolume4View.setText(numberFormatter.formatCount(mmp.getSellVolume4(0)));
            sellVolume3View.setText(numberFormatter.formatCount(mmp.getSellVolume3(0)));
            sellVolume2View.setText(numberFormatter.formatCount(mmp.getSellVolume2(0)));
            sellVolume1View.setText(numberFormatter.formatCount(mmp.getSellVolume1(0)));
            // 买盘
            buyPrice1View.setText(MyUtils.formatPrice(context, mmp.getBuyPrice1(0), preSettlementPrice,
                    priceDecimalBits, false));
            buyPrice2View.setText(MyUtils.formatPrice(context, mmp.getBuyPrice2(0), preSettlementPrice,
                    priceDecimalBits, false));
            buyPrice3View.setText(MyUtils.formatPrice(context, mmp.getBuyPrice3(0), preSettlementPrice,
                    priceDecimalBits, false));
            buyPrice4View.setText(MyUtils.formatPrice(context, mmp.getBuyPrice4(0), preSettlementPrice,
                    priceDecimalBits, false));
            buyPrice5View.setText(MyUtils.formatPrice(context, mmp.getBuyPrice5(0), preSettlementPrice,
                    priceDecimalBits, false));

            buyVolume1View.setText(numberFormatter.formatCount(mmp.getBuyVolume1(0)));
            buyVolume2View.setText(numberFormatter.formatCount(mmp.getBuyVolume2(0)));
            buyVolume3View.setText(numberFormatter.formatCount(mmp.getBuyVolume3(0)));
            buyVolume4View.setText(numberFormatter.formatCount(mmp.getBuyVolume4(0)));
            buyVolume5View.setText(numberFormatter.formatCount(mmp.getBuyVolume5(0)));
        } else {
            AppLogger.logFormat("RaltarelService", "no match >> ", "reqID", reqId, "objs", markCode);
        }
    }


    /**
     * Takes the first instrument whose InstrumentID equals code. It copies the static prices, sets
     * the base price, chooses tradingUnit and priceDecimalBits, refreshes the top panel and pushes
     * the precision to all three charts, then redraws the time-sharing charts. The reply must
     * carry id 4000 and the bare marketCode.
     */
    @Override
    public void onStaticCode(RaltarelStaticProto.StaticCode code, long reqId,
                  String markCode) {
        AppLogger.debug("RaltarelService", "notifyStatic");
        if (markCode.equals(this.marketCode) && reqId == 4000L) {
            for (RaltarelStaticProto.InstrumentInfo instrument : code.getInstrumentsList()) {
                if (getCode().equals(instrument.getInstrumentID())) {
                    instrumentInfo = instrument;
                    preSettlementPriceValue = instrumentInfo.getPreSettlementPrice();
                    exchangeInstId = instrumentInfo.getExchangeInstID();
                    preClosePrice = instrumentInfo.getPreClosePrice();
                    preOpenInterest = instrumentInfo.getPreOpenInterest();
                    preDelta = instrumentInfo.getPreDelta();
                    upperLimitPrice = instrumentInfo.getUpperLimitPrice();
                    lowerLimitPrice = instrumentInfo.getLowerLimitPrice();

                    // Base price fallback: a settlement of 0 with a previous close of 3520 gives a
                    // base of 3520.
                    preSettlementPrice = preSettlementPriceValue;
                    if (preSettlementPrice == 0) {
                        preSettlementPrice = instrument.getPreClosePrice();
                    }


                    RaltarelStaticProto.CTPInstrmentInfo ctpinfo = instrument.getCtpinfo();
                    // A non-empty ctp block is tested by its serialized size, so an absent
                    // sub-message, which serializes to zero bytes, falls through to the next
                    // branch.
                    if (ctpinfo.getSerializedSize() != 0) {
                        tradingUnit = ctpinfo.getTradingUnit();
                        priceDecimalBits = ctpinfo.getPriceDecimalBitNum();
                    } else if ("foreign".equals(quoteType)) {
                        RaltarelStaticProto.HTInstrmentInfo intgoldinfo = instrument
                                .getIntgoldinfo();
                        if (intgoldinfo.getSerializedSize() != 0) {
                            tradingUnit = intgoldinfo.getTradingUnit();
                            priceDecimalBits = intgoldinfo.getPriceDecimalBitNum();
                        } else {
                            priceDecimalBits = defaultDecimal;
                            tradingUnit = 1;
                        }
                    } else {
                        tradingUnit = 1;
                        priceDecimalBits = defaultDecimal;
                    }

                    // Runs after priceDecimalBits is set, so the panel shows the instrument's own
                    // number of digits.
                    refreshPriceViews();
                    // 设置分时图与K线的价格精度
                    timeSharingDayView.setPrecision(priceDecimalBits);
                    timeSharing2DayView.setPrecision(priceDecimalBits);
                    kLineChartView.setNum(priceDecimalBits);

                    AppLogger.logFormat("RaltarelService", "num=", priceDecimalBits,
                            "pre=", preSettlementPrice);
                    // Stops at the first matching instrument.
                    break;
                }
            }
            // When an instrument matched, the two-day chart is redrawn with the new base price and
            // decimals, whatever the current mode.
            if (instrumentInfo != null) {
                refreshTwoDayTimeline();
                hideLoading();
            }
            // The one-day chart is redrawn only if today's minute data already arrived before the
            // static reply.
            if (dayTimeData != null) {
                refreshDayTimeline();
                hideLoading();
            }
        }
    }


    /**
     * Joins the previous-day and today lists, computes statistics over the joined series with the
     * trading unit and base price, then hands both lists separately to the two-day view.
     */
    protected void refreshTwoDayTimeline() {
        TimeData.computeStatistics(CollectionUtils.concat(new List[]{preDayTimeData, dayTimeData}), tradingUnit,
                preSettlementPrice);
        timeSharing2DayView.setData(preDayTimeData, dayTimeData,
                priceDecimalBits, (float) preSettlementPrice);
    }

    /**
     * Skips the redraw while today's series is still null; otherwise it computes statistics and
     * draws against the current base price and decimals.
     */
    protected void refreshDayTimeline() {
        if (null != dayTimeData) {
            TimeData.computeStatistics(dayTimeData, tradingUnit, preSettlementPrice);
            timeSharingDayView.setData(dayTimeData, priceDecimalBits,
                    (float) preSettlementPrice);
        }
    }


    /**
     * Copies the deque into a list snapshot, then creates the adapter on the first reply or feeds
     * it the new list. The base price is passed on every update, so colors follow static data once
     * it arrives, while the decimal count is taken only when the adapter is built.
     */
    @Override
    public void onTickData(Deque<TickData> queue, long reqId, String markCode) {
        if (markCode.equals(getSubscribeKey()) && reqId == 4005L) {
            List<TickData> data = new ArrayList<>(queue);
            if (mingxiListView.getAdapter() == null) {
                if (mingxiAdapter == null) {
                    mingxiAdapter = new MingXiAdapter(data, getHostActivity(),
                            preSettlementPrice, priceDecimalBits);
                } else {
                    mingxiAdapter.setData(data, preSettlementPrice);
                }
                mingxiListView.setAdapter(mingxiAdapter);
            } else {
                mingxiAdapter.setData(data, preSettlementPrice);
            }
        }
    }

    /**
     * Stores the previous-day series and only then starts the live minute subscription, so a
     * two-day redraw in onMin has both halves.
     */
    @Override
    public void onPreDayMin(List<TimeData> timeDataList, long reqId,
                  String markCode) {
        if (markCode.equals(getSubscribeKey()) && reqId == 4020L) {
            this.preDayTimeData = timeDataList;
            // 再订阅实时的分时数据
            subscribeMinuteData();
        } else {
            AppLogger.logFormat("RaltarelService", "no match >> ", "reqID", reqId, "objs", markCode);
        }
    }


    /**
     * Always stores today's series, but redraws only the time-sharing chart of the current mode;
     * in K-line modes the data is just kept for later. Mismatched replies are dropped without
     * logging.
     */
    @Override
    public void onMin(List<TimeData> timeDataList, long reqId,
                  String markCode) {
        if (markCode.equals(getSubscribeKey()) && reqId == 4002L) {
            this.dayTimeData = timeDataList;
            if ("SEL_TS2".equals(currentChartMode)) {
                refreshTwoDayTimeline();
                hideLoading();
            } else if ("SEL_TS".equals(currentChartMode)) {
                refreshDayTimeline();
                hideLoading();
            }
        }
    }


    /**
     * Both time-sharing views report presses here, since loadData registered this activity with
     * each.
     */
    @Override
    public void onShowPress(TimeData timeData) {
        showTimelineDetail(true);// 点击时间详情板
        showTimeDetail(timeData);// 点击时，展示该时间点的详情数据
    }

    /**
     * On release the panel hides, and upHView comes back in landscape.
     */
    @Override
    public void onHidePress() {
        showTimelineDetail(false);// 取消点击时间详情板
    }

    /**
     * 分时、成交量详情中所有数值显示
     */
    public void showTimeDetail(TimeData timeData) {
        if (timeData != null) {
            int lightColor = RaltaRelApplication.style.tabColors[2];
            // Point times are in seconds, hence the * 1000.
            String currentTime = MyUtils.formatDate("HH:mm", timeData.time * 1000L);
            List<Object> list = new ArrayList<>();

            // 时间/均价
            timelineTimeView.setText(currentTime);
            timelineAvgPriceView.setVisibility(View.VISIBLE);

            // 第一行：收盘价/涨跌额/涨跌幅
            list.add(new MySpannableText("价格： ", lightColor));
            list.add(MyUtils.formatPriceSpan(getApplicationContext(),
                    timeData.close, preSettlementPrice, priceDecimalBits, false,
                    true));
            timelineCloseView.setText(MyUtils.joinSpans(list));

            list.clear();
            list.add(new MySpannableText("涨跌额： ", lightColor));
            // formatChangeSpans is computed twice, once for the amount at index 0 and once for the
            // percent at index 1 below.
            list.add(
                    MyUtils.formatChangeSpans(getApplicationContext(),
                            timeData.close, preSettlementPrice, true, priceDecimalBits,
                            true).get(0));
            timelineChangeView.setText(MyUtils.joinSpans(list));

            list.clear();
            list.add(new MySpannableText("涨跌幅： ", lightColor));
            list.add(
                    MyUtils.formatChangeSpans(getApplicationContext(),
                            timeData.close, preSettlementPrice, true, priceDecimalBits,
                            true).get(1));
            timelineChangePercentView.setText(MyUtils.joinSpans(list));

            if (isOrderPanelVisible()) {
                // 第二行：成交量
                list.clear();
                list.add(new MySpannableText("成交： ", lightColor));
                list.add(new MySpannableText(getParser().formatVolume(timeData.cjl, 2), lightColor, true));
                timelineVolumeView.setText(MyUtils.joinSpans(list));
            }

            list.clear();
            list.add(new MySpannableText("均价：  ", lightColor));
            list.add(
                    MyUtils.formatPriceSpan(getApplicationContext(),
                            timeData.stockMeanLine, preSettlementPrice, priceDecimalBits,
                            false, true));
            timelineAvgPriceView.setText(MyUtils.joinSpans(list));
        }
    }

    /**
     * Reports the post-create event to the trace engine before the default handling.
     */
    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    /**
     * Reports the post-resume event to the trace engine before the default handling.
     */
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    /**
     * Tells the application state monitor this activity started, before the default onStart.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    /**
     * Tells the application state monitor this activity stopped, before the default onStop.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

}
