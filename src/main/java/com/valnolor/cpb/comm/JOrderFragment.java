/*
 * Shows a live quote panel for one instrument: a one-day or two-day time-sharing chart,
 * candlestick charts at day, week, month and six minute-based periods, a five-level order book or
 * a tick list, and two order buttons. Concrete subclasses supply the name, code, symbol and title.
 * A tab click goes through selectPeriod, which swaps the visible chart and calls
 * updatePeriodSubscription to cancel the old feed and request the new one from the shared
 * JService. Results come back through the JDataListener callbacks, and each one first checks the
 * symbol or market; most also check the request id or period against the current selection. The
 * static instrument record supplies the reference price, price decimals and trading unit, and
 * time-sharing data is not drawn until that record has arrived. onActivate and onDeactivate
 * bracket all subscriptions, and the selected period survives deactivation so the same feed
 * resumes.
 */
package com.valnolor.cpb.comm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.QtDetailsLandscapeActivity;
import com.raltarel.quote.QuoteDetailsIndex;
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
import com.raltarel.quote.view.TimeSharing2DayView;
import com.raltarel.quote.view.TimeSharingDayView;
import com.raltarel.quote.view.TimeSharingParentView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.transaction.gold.countdown.WorkDayView;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Subclasses must implement getName, getCode, getSymbol and getTitle; getSymbol keys every request
 * and is compared with the symbol of every incoming result, and getCode picks the instrument out
 * of the static code list.
 */
public abstract class JOrderFragment extends NavPanelFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, JDataListener,
        TimeSharing2DayView.ShowPressListener,
        TimeSharingParentView.ShowPressListener {

    protected TextView bullishPrice;
    protected TextView bearishPrice;
    protected WorkDayView workDayView;
    protected TextView organization;
    protected LinearLayout buyMoreBtn;
    protected LinearLayout buyEmptyBtn;
    /**
     * Set to 28 in bindViews; it is only exposed to subclasses and is not read in this class.
     */
    protected int priceTextSize;
    protected boolean stateFlag;

    private FrameLayout switchDetailLayout, switchChartLayout;
    private TextView tvTimeChart, tvDay2, tvDayK, tvWeekK, tvMonthK;
    private LinearLayout selectMinuteLayout;
    private TextView tvSelectMinute;
    private ImageView ivSelectArrow;
    private TextView tvOneMinK, tvFiveMinK, tvFifteenMinK, tvThirtyMinK, tvOneHourK, tvFourHourK;
    private LinearLayout fiveDetailsLayout;
    private TextView tvFive, tvDetails;
    private LinearLayout wdLayout;
    private TextView tvSellPrice5, tvSellVolume5, tvSellPrice4, tvSellVolume4, tvSellPrice3, tvSellVolume3,
            tvSellPrice2, tvSellVolume2, tvSellPrice1, tvSellVolume1, tvBuyPrice1, tvBuyVolume1, tvBuyPrice2,
            tvBuyVolume2, tvBuyPrice3, tvBuyVolume3, tvBuyPrice4, tvBuyVolume4, tvBuyPrice5, tvBuyVolume5;
    private LinearLayout mxLayout;
    private ListView mxListView;
    private View timelineDetails;
    private TextView tvTimeTimeline, tvCloseTimeline, tvZdfTimeline, tvZdeTimeline, tvVolTimeline, tvJunjiaTimeline;
    private View klineDetails;
    private TextView tvOpenPriceKline, tvHighPriceKline, tvZdfKline, tvCloseKline, tvLowPriceKline, tvZdeKline;
    private View layJunjia, layVol;
    private TextView tvJunjiaKline, tvCjlKline;
    private LinearLayout klineDetailsParent, upLayout;
    private TextView tvUp;
    private View viewSpacing;
    private LinearLayout downLayout;
    private TextView tvIndex;
    private RelativeLayout klineLayout;
    private FrameLayout klineParent;
    private KLineChartView kLineChartView;
    private HorizontalListView indexListView;
    private LinearLayout timeChartParent;
    private TimeSharingDayView timeChartView;
    private TimeSharing2DayView timeChart2DayView;
    /**
     * Single-thread executor that lives from onAttach to onDetach; it is recreated on attach if it
     * is missing or already shut down.
     */
    private ExecutorService executor;
    private MingXiAdapter mingXiAdapter;
    /**
     * Latest candle list from onKline. loadKline resets it to null, and onItemClick redraws the
     * chart from it when the user picks another indicator.
     */
    private List<KLineData> kLineDatas;
    /**
     * Previous-day minute bars. While this is null, choosing the two-day view first fetches them
     * once before subscribing to live minutes.
     */
    private List<TimeData> preDayTimeDatas;
    /**
     * Matched static record for getCode(). While null, onMin will not draw, and onActivate
     * requests the static list again.
     */
    private RaltarelStaticProto.InstrumentInfo instrumentInfo;
    /**
     * Reference price for colouring and change values: the previous settlement price, or the
     * previous close when the settlement price is 0.
     */
    private double prePrice;
    /**
     * Decimal places used for prices, taken from the static record, or 2 when that record carries
     * no extra data.
     */
    private int priceDecimal;
    /**
     * Key of the selected period ("SEL_TS", "SEL_TS2", "SEL_K_DAY", "SEL_K_M5", and so on), or
     * null before the first selection and after the view is destroyed.
     */
    private String selection;
    /**
     * Trading unit from the static record, or 1 by default; it divides turnover by volume to get
     * an average price.
     */
    private int tradingUnit;
    /**
     * Current-day minute bars from the latest onMin result.
     */
    private List<TimeData> timeDatas;
    /**
     * Latest dynamic quote; only its first highest and lowest prices are read, to set the
     * time-sharing price range.
     */
    private RaltarelQuoteProto.QuoteDyna quoteDyna;
    private IndexAdapter indexAdapter;
    /**
     * One map per indicator tab with the keys "title", "indexType" and "isSelect"; exactly one
     * entry should have "isSelect" set to true.
     */
    private List<Map<String, Object>> indexList;
    /**
     * Created on first use by showLoading and reused afterwards.
     */
    private Dialog loadingDialog;

    private FrameLayout flParent;

    private final Parse parser = Parse.getInstance();
    private int themeMode = 2;

    /**
     * True while the five-level order book is visible; the tick-list panel takes its place
     * otherwise.
     */
    public boolean isWdPanelShown() {
        return wdLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds all views and then wires listeners. initUi depends on the fields
     * that bindViews sets, so the two calls must stay in this order.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_au_order, container, false);
        bindViews(view);
        initUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the selection makes the next onActivate start fresh with the one-day
        // time-sharing chart instead of resubscribing to a period whose views are gone.
        selection = null;
    }

    /**
     * Switches the panel to another chart period. Choosing the period that is already selected
     * does nothing. For example, going from "SEL_TS" to "SEL_K_M5" deselects the time-sharing tab,
     * hides its chart, marks the minute dropdown selected, drops the minute feed and loads
     * 5-minute candles, then shows the loading dialog until data arrives.
     */
    @MainThread
    private void selectPeriod(@NonNull String period) {
        if (period.equals(selection))
            return;

        // The old tab is deselected and any pending loading dialog is dismissed before the new
        // request, so the two periods do not overlap on screen.
        if (selection != null) {
            setTabSelected(selection, false);
            hideLoading();
        }
        setTabSelected(period, true);

        // Only views that change are toggled. The order-book panel is hidden for both time-sharing
        // modes, and the candle modes leave it as it was.
        switch (period) {
            case "SEL_TS":
                timeChartParent.setVisibility(View.VISIBLE);
                timeChartView.setVisibility(View.VISIBLE);
                timeChart2DayView.setVisibility(View.GONE);
                fiveDetailsLayout.setVisibility(View.GONE);
                klineLayout.setVisibility(View.GONE);
                break;

            case "SEL_TS2":
                timeChartParent.setVisibility(View.VISIBLE);
                timeChartView.setVisibility(View.GONE);
                timeChart2DayView.setVisibility(View.VISIBLE);
                fiveDetailsLayout.setVisibility(View.GONE);
                klineLayout.setVisibility(View.GONE);
                break;

            // Day, week and month candles hide the time of day on the chart axis; the minute-based
            // periods below show it.
            case "SEL_K_MONTH":
            case "SEL_K_WEEK":
            case "SEL_K_DAY":
                timeChartParent.setVisibility(View.GONE);
                klineLayout.setVisibility(View.VISIBLE);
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
        // Must run before selection is overwritten, because the old key decides which feed to
        // cancel.
        updatePeriodSubscription(selection, period);

        selection = period;
        // Shown after the switch. The matching data callback (onKline or onMin) dismisses it once
        // the chart has data.
        showLoading();
    }

    /**
     * Creates the dialog against the current activity on first call, then shows the same instance
     * each time after that.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.showLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        DialogUtils.dismissSafely(loadingDialog);
    }

    /**
     * Moves the data feed from one period to another. A null old period skips the unsubscribe
     * step, which onActivate relies on to resume a feed after onDeactivate has already dropped
     * everything. A null new period only unsubscribes.
     */
    private void updatePeriodSubscription(String oldPeriod, String newPeriod) {
        if (oldPeriod != null) switch (oldPeriod) {
            case "SEL_TS":
            case "SEL_TS2":
                unsubscribeMinute();
                break;
            case "SEL_K_MONTH":
            case "SEL_K_WEEK":
            case "SEL_K_DAY":
            case "SEL_K_M1":
            case "SEL_K_M5":
            case "SEL_K_M15":
            case "SEL_K_M30":
            case "SEL_K_M60":
            case "SEL_K_M240":
                unsubscribeKline();
                break;
        }

        if (newPeriod != null) switch (newPeriod) {
            case "SEL_TS":
                subscribeMinute();
                break;
            // The two-day view needs yesterday's bars. If they have not been fetched, a one-shot
            // request goes out first and onPreDayMin subscribes to live minutes once it answers.
            case "SEL_TS2":
                if (preDayTimeDatas == null) {
                    requestPredayMinute();
                } else {
                    subscribeMinute();
                }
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
                // All candle periods go through loadKline, which picks between fetching history
                // and subscribing to updates.
                loadKline(periodTypeOf(newPeriod));
                break;
        }
    }

    /**
     * Maps a candle period key to its service period type. Time-sharing keys, unknown keys and
     * null all give null, so onKline drops candle results while a time-sharing view is selected.
     */
    private RaltarelServiceProto.PeriodType periodTypeOf(String period) {
        RaltarelServiceProto.PeriodType type = null;
        if (period != null) {
            switch (period) {
                case "SEL_K_MONTH":
                    type = RaltarelServiceProto.PeriodType.Month;
                    break;
                case "SEL_K_WEEK":
                    type = RaltarelServiceProto.PeriodType.Week;
                    break;
                case "SEL_K_DAY":
                    type = RaltarelServiceProto.PeriodType.Day;
                    break;
                case "SEL_K_M1":
                    type = RaltarelServiceProto.PeriodType.Min1;
                    break;
                case "SEL_K_M5":
                    type = RaltarelServiceProto.PeriodType.Min5;
                    break;
                case "SEL_K_M15":
                    type = RaltarelServiceProto.PeriodType.Min15;
                    break;
                case "SEL_K_M30":
                    type = RaltarelServiceProto.PeriodType.Min30;
                    break;
                case "SEL_K_M60":
                    type = RaltarelServiceProto.PeriodType.Min60;
                    break;
                case "SEL_K_M240":
                    type = RaltarelServiceProto.PeriodType.Min240;
                    break;
            }
        }
        return type;
    }

    /**
     * Clears the chart before loading so candles of the previous period are not shown under the
     * new tab.
     */
    private void loadKline(RaltarelServiceProto.PeriodType type) {
        kLineChartView.clear();
        kLineDatas = null;
        // When the cache already holds candles for this symbol and period, the code subscribes to
        // updates right away. When the cache is empty or has nothing for them, a history request
        // goes first and onHistKline subscribes after it answers.
        List<KLineData> list = JService.getInstance().getCache().getKLines(getSymbol(), type);
        if (list == null || list.isEmpty())
            requestHistKline(type);
        else {
            subscribeKline(type);
        }
    }

    /**
     * Marks the tab for a period as selected or not. Minute periods share one dropdown: when one
     * is selected, the dropdown takes that tab's text (for example the 15-minute label); when it
     * is deselected, the dropdown goes back to its fixed placeholder label.
     */
    private void setTabSelected(String period, boolean selected) {
        boolean isMin = false;
        TextView tab = null;
        switch (period) {
            case "SEL_TS":
                tab = tvTimeChart;
                break;
            case "SEL_TS2":
                tab = tvDay2;
                break;
            case "SEL_K_MONTH":
                tab = tvMonthK;
                break;
            case "SEL_K_WEEK":
                tab = tvWeekK;
                break;
            case "SEL_K_DAY":
                tab = tvDayK;
                break;
            case "SEL_K_M1":
                tab = tvOneMinK;
                isMin = true;
                break;
            case "SEL_K_M5":
                tab = tvFiveMinK;
                isMin = true;
                break;
            case "SEL_K_M15":
                tab = tvFifteenMinK;
                isMin = true;
                break;
            case "SEL_K_M30":
                tab = tvThirtyMinK;
                isMin = true;
                break;
            case "SEL_K_M60":
                tab = tvOneHourK;
                isMin = true;
                break;
            case "SEL_K_M240":
                tab = tvFourHourK;
                isMin = true;
                break;
        }

        // The minute tabs are created only with the popup, so they are null until the dropdown has
        // been opened once; this check lets setTabSelected run before then.
        if (tab != null) {
            tab.setSelected(selected);
        }

        if (isMin) {
            selectMinuteLayout.setSelected(selected);
            tvSelectMinute.setSelected(selected);
            if (selected && tab != null && tab.getText() != null) {
                tvSelectMinute.setText(tab.getText());
            } else {
                tvSelectMinute.setText("分钟");
            }
        }
    }

    /**
     * Wires click and item listeners, builds the indicator tabs, configures both time-sharing
     * charts and attaches the candle long-press handler that fills the detail overlay.
     */
    private void initUi() {
        buyMoreBtn.setOnClickListener(this);
        buyEmptyBtn.setOnClickListener(this);
        // Both order buttons start disabled; this class does not enable them.
        buyMoreBtn.setEnabled(false);
        buyEmptyBtn.setEnabled(false);
        // The five-level order book is the initially selected lower panel.
        tvFive.setSelected(true);

        tvTimeChart.setOnClickListener(this);
        tvDay2.setOnClickListener(this);
        tvDayK.setOnClickListener(this);
        tvWeekK.setOnClickListener(this);
        tvMonthK.setOnClickListener(this);
        selectMinuteLayout.setOnClickListener(this);

        tvFive.setOnClickListener(this);
        tvDetails.setOnClickListener(this);

        indexListView.setOnItemClickListener(this);

        // Indicator titles come from a string resource and are paired by position with the fixed
        // list of 14 indicator types below, so the resource's order must match this list.
        String[] stringArray = getResources().getStringArray(R.array.index);
        List<KLineChartView.IndexType> list = new ArrayList<>();
        list.add(KLineChartView.IndexType.VOL);
        list.add(KLineChartView.IndexType.MACD);
        list.add(KLineChartView.IndexType.BOLL);
        list.add(KLineChartView.IndexType.KDJ);
        list.add(KLineChartView.IndexType.KD);
        list.add(KLineChartView.IndexType.RSI);
        list.add(KLineChartView.IndexType.BIAS);
        list.add(KLineChartView.IndexType.BRAR);
        list.add(KLineChartView.IndexType.CCI);
        list.add(KLineChartView.IndexType.DMI);
        list.add(KLineChartView.IndexType.CR);
        list.add(KLineChartView.IndexType.PSY);
        list.add(KLineChartView.IndexType.DMA);
        list.add(KLineChartView.IndexType.TRIX);

        indexList = new ArrayList<>();
        // Builds one map per title. Index 0 (VOL in the list below) starts selected, and every
        // other entry starts unselected.
        for (int i = 0; i < stringArray.length; i++) {
            Map<String, Object> map = CompatUtils.newMap();
            map.put("title", stringArray[i]);
            map.put("indexType", list.get(i));
            if (i == 0) {
                map.put("isSelect", true);
            } else {
                map.put("isSelect", false);
            }
            indexList.add(map);
        }
        setIndexList(indexList);

        // Configures the two-day chart's data count per day and date format, and gives the one-day
        // chart an hour-minute axis. Both charts report presses to this fragment through
        // onShowPress and onHidePress.
        timeChart2DayView.setDataCountInDay(555);
        timeChart2DayView.setDateFormat("yyyy-MM-dd");
        timeChartView.setTheme(40);
        timeChartView.setListener(this);
        timeChartView.setDateFormat("HH:mm");
        timeChart2DayView.setListener(this);
        // Called as the user moves over or long-presses the candles. It always refreshes the
        // indicator captions, and while the press lasts it fills and positions the OHLC detail
        // overlay.
        kLineChartView.setKLineListener(new KLineChartView.KLineListener() {
            @Override
            public void onKLineChanged(View view, boolean isLongPress, float offsetX, int[] ma, int[] tech, List<KLineData> kLineDatas, int index, KLineChartView.IndexType indexType) {
                kLineChartView.refreshDetails();

                SpannableString maSp = QuoteDetailsIndex.buildTitledIndex(ma, tech, kLineDatas, index, indexType, priceDecimal);
                SpannableString techSp = QuoteDetailsIndex.buildIndexText(tech, kLineDatas, index, indexType, priceDecimal);

                tvUp.setText(maSp);
                tvIndex.setText(techSp);

                float w = kLineChartView.getMeasuredWidth();
                float h = kLineChartView.getMeasuredHeight();

                Context context = getActivity().getApplicationContext();

                // The detail overlay is shown only during a long press. When the press ends, the
                // else branch hides it again.
                if (isLongPress) {
                    klineDetails.setVisibility(View.VISIBLE);
                    klineDetailsParent.setVisibility(View.VISIBLE);
                    upLayout.setVisibility(View.VISIBLE);
                    MyUtils.formatDate("yyyy-MM-dd HH:mm:ss", kLineDatas.get(index).getTime() * 1000L);

                    double lastClose;
                    // Change values are measured against the previous candle's close. The first
                    // candle has no earlier one, so its own close is used as the reference.
                    if (index > 0) {
                        lastClose = kLineDatas.get(index - 1).getClose();
                        tvOpenPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getOpen(), lastClose, priceDecimal, false));
                        tvHighPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getHighPrice(), lastClose, priceDecimal, false));
                        tvLowPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getLowPrice(), lastClose, priceDecimal, false));
                        tvCloseKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getClose(), lastClose, priceDecimal, false));
                        List<SpannableString> temp = MyUtils.formatChange(context, kLineDatas.get(index).getClose(), lastClose, false, priceDecimal);
                        tvZdeKline.setText(temp.get(0));
                        tvZdfKline.setText(temp.get(1));

                        tvCjlKline.setText(parser.formatVolume(kLineDatas.get(index).getCjl(), 2, false)); // 成交量
                        // Average price is turnover divided by volume and then by the trading
                        // unit. For example, a turnover of 1,200,000 over 100 lots with a unit of
                        // 1000 gives 12. A zero volume or zero turnover shows 0 instead of
                        // dividing.
                        if (kLineDatas.get(index).getCjl() > 0 && kLineDatas.get(index).getCje() > 0) {
                            double avgPrice = kLineDatas.get(index).getCje() /
                                    kLineDatas.get(index).getCjl() / tradingUnit;
                            tvJunjiaKline.setText(MyUtils.formatPrice(context, avgPrice, lastClose, priceDecimal, false));
                        } else {
                            tvJunjiaKline.setText(MyUtils.formatPrice(context, 0.00, lastClose, priceDecimal, false));
                        }
                    } else {
                        // Same fields as the branch above, except that the reference close is this
                        // candle's own close.
                        lastClose = kLineDatas.get(index).getClose();
                        tvOpenPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getOpen(), lastClose, priceDecimal, false));
                        tvHighPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getHighPrice(), lastClose, priceDecimal, false));
                        tvLowPriceKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getLowPrice(), lastClose, priceDecimal, false));
                        tvCloseKline.setText(MyUtils.formatPrice(context, kLineDatas.get(index).getClose(), lastClose, priceDecimal, false));
                        List<SpannableString> temp = MyUtils.formatChange(context, kLineDatas.get(index).getClose(), lastClose, false, priceDecimal);
                        tvZdeKline.setText(temp.get(0));
                        tvZdfKline.setText(temp.get(1));

                        tvCjlKline.setText(parser.formatVolume(kLineDatas.get(index).getCjl(), 2, false)); // 成交量
                        if (kLineDatas.get(index).getCjl() > 0 && kLineDatas.get(index).getCje() > 0) {
                            double avgPrice = kLineDatas.get(index).getCje() /
                                    kLineDatas.get(index).getCjl() / tradingUnit;
                            tvJunjiaKline.setText(MyUtils.formatPrice(context, avgPrice, lastClose, priceDecimal, false));
                        } else {
                            tvJunjiaKline.setText(MyUtils.formatPrice(context, 0.00, lastClose, priceDecimal, false));
                        }
                    }

                    ViewGroup.LayoutParams vLP2 = viewSpacing.getLayoutParams();
                    ViewGroup.LayoutParams vLP = downLayout.getLayoutParams();
                    LinearLayout.LayoutParams vLP3 = (LinearLayout.LayoutParams) upLayout.getLayoutParams();

                    // When the touch is in the right half of the chart, the overlay is aligned
                    // left, and the reverse; this puts it on the half opposite the touch.
                    if (offsetX >= (float) w / 2) {
                        klineDetailsParent.setGravity(Gravity.LEFT);
                        vLP3.gravity = Gravity.LEFT;
                        vLP3.leftMargin = 0;
                        vLP3.rightMargin = 0;
                    } else {
                        vLP3.gravity = Gravity.RIGHT;
                        klineDetailsParent.setGravity(Gravity.RIGHT);
                        vLP3.leftMargin = 0;
                        vLP3.rightMargin = 0;
                    }
                    // The spacer fills the chart height minus the lower indicator area and the top
                    // caption, which puts the indicator caption row at the top of the lower chart.
                    // For example, a height of 600 with a 150 lower chart and a 40 caption gives
                    // 410.
                    vLP2.height = (int) (h - kLineChartView.getDownChartHeight() - upLayout.getMeasuredHeight());

                    downLayout.setMinimumHeight(ResourceUtils.dpToPx(context, 22.0F));
                    vLP.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                    // The changed layout params are set back on the views so the new height and
                    // width are applied.
                    viewSpacing.setLayoutParams(vLP2);
                    downLayout.setLayoutParams(vLP);
                } else {
                    klineDetailsParent.setVisibility(View.GONE);
                    klineDetails.setVisibility(View.GONE);
                }
            }
        });


        timeChartView.setOnClickListener(this);
        timeChart2DayView.setOnClickListener(this);
        kLineChartView.setOnClickListener(this);

        // The candle chart is drawn with a software layer on API 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
            kLineChartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Looks up every view from the inflated layout. The minute-period tabs are not in this layout;
     * they are bound in showTimeSelectPopup.
     */
    private void bindViews(View view) {
        priceTextSize = 28;
        bullishPrice = (TextView) view.findViewById(R.id.bullish_price);
        bearishPrice = (TextView) view.findViewById(R.id.bearish_price);
        workDayView = (WorkDayView) view.findViewById(R.id.workDayView);
        organization = (TextView) view.findViewById(R.id.organization);
        buyMoreBtn = (LinearLayout) view.findViewById(R.id.buyMoreBtn);
        buyEmptyBtn = (LinearLayout) view.findViewById(R.id.buyEmptyBtn);

        switchDetailLayout = (FrameLayout) view.findViewById(R.id.lay_switch_detail);

        switchChartLayout = (FrameLayout) view.findViewById(R.id.ll_switch_chart);
        tvTimeChart = (TextView) view.findViewById(R.id.tv_time_chart);
        tvDay2 = (TextView) view.findViewById(R.id.tv_day2);
        tvDayK = (TextView) view.findViewById(R.id.tv_day_k);
        tvWeekK = (TextView) view.findViewById(R.id.tv_week_k);
        tvMonthK = (TextView) view.findViewById(R.id.tv_month_k);
        selectMinuteLayout = (LinearLayout) view.findViewById(R.id.ll_select_minute);
        tvSelectMinute = (TextView) view.findViewById(R.id.tv_select_minute);
        ivSelectArrow = (ImageView) view.findViewById(R.id.iv_select_arrow);
        indexListView = (HorizontalListView) view.findViewById(R.id.hv_index);

        timelineDetails = view.findViewById(R.id.ll_details_timeline);
        tvTimeTimeline = (TextView) view.findViewById(R.id.tv_time_timeline);
        tvCloseTimeline = (TextView) view.findViewById(R.id.tv_close_timeline);
        tvZdfTimeline = (TextView) view.findViewById(R.id.tv_zdf_timeline);
        tvZdeTimeline = (TextView) view.findViewById(R.id.tv_zde_timeline);
        tvVolTimeline = (TextView) view.findViewById(R.id.tv_vol_timeline);
        tvJunjiaTimeline = (TextView) view.findViewById(R.id.tv_junjia_timeline);

        klineDetailsParent = (LinearLayout) view.findViewById(R.id.ll_details_parent_k);
        upLayout = (LinearLayout) view.findViewById(R.id.ll_up_);
        tvUp = (TextView) view.findViewById(R.id.tv_up);
        viewSpacing = view.findViewById(R.id.view_spacing);
        downLayout = (LinearLayout) view.findViewById(R.id.ll_down_);
        tvIndex = (TextView) view.findViewById(R.id.tv_index);

        klineDetails = view.findViewById(R.id.ll_details_kline_v);
        layJunjia = view.findViewById(R.id.lay_junjia_v);
        layVol = view.findViewById(R.id.lay_vol_v);

        tvCjlKline = (TextView) view.findViewById(R.id.tv_cjl_kline_v);
        tvJunjiaKline = (TextView) view.findViewById(R.id.tv_junjia_kline_v);
        tvOpenPriceKline = (TextView) view.findViewById(R.id.tv_open_price_kline_v);
        tvHighPriceKline = (TextView) view.findViewById(R.id.tv_high_price_kline_v);
        tvZdfKline = (TextView) view.findViewById(R.id.tv_zdf_kline_v);
        tvCloseKline = (TextView) view.findViewById(R.id.tv_close_kline_v);
        tvLowPriceKline = (TextView) view.findViewById(R.id.tv_low_price_kline_v);
        tvZdeKline = (TextView) view.findViewById(R.id.tv_zde_kline_v);

        fiveDetailsLayout = (LinearLayout) view.findViewById(R.id.ll_five_details);
        tvFive = (TextView) view.findViewById(R.id.tv_five);
        tvDetails = (TextView) view.findViewById(R.id.tv_details);
        wdLayout = (LinearLayout) view.findViewById(R.id.ll_wd);
        tvSellPrice5 = (TextView) view.findViewById(R.id.tv_sp5);
        tvSellVolume5 = (TextView) view.findViewById(R.id.tv_sv5);
        tvSellPrice4 = (TextView) view.findViewById(R.id.tv_sp4);
        tvSellVolume4 = (TextView) view.findViewById(R.id.tv_sv4);
        tvSellPrice3 = (TextView) view.findViewById(R.id.tv_sp3);
        tvSellVolume3 = (TextView) view.findViewById(R.id.tv_sv3);
        tvSellPrice2 = (TextView) view.findViewById(R.id.tv_sp2);
        tvSellVolume2 = (TextView) view.findViewById(R.id.tv_sv2);
        tvSellPrice1 = (TextView) view.findViewById(R.id.tv_sp1);
        tvSellVolume1 = (TextView) view.findViewById(R.id.tv_sv1);
        tvBuyPrice1 = (TextView) view.findViewById(R.id.tv_bp1);
        tvBuyVolume1 = (TextView) view.findViewById(R.id.tv_bv1);
        tvBuyPrice2 = (TextView) view.findViewById(R.id.tv_bp2);
        tvBuyVolume2 = (TextView) view.findViewById(R.id.tv_bv2);
        tvBuyPrice3 = (TextView) view.findViewById(R.id.tv_bp3);
        tvBuyVolume3 = (TextView) view.findViewById(R.id.tv_bv3);
        tvBuyPrice4 = (TextView) view.findViewById(R.id.tv_bp4);
        tvBuyVolume4 = (TextView) view.findViewById(R.id.tv_bv4);
        tvBuyPrice5 = (TextView) view.findViewById(R.id.tv_bp5);
        tvBuyVolume5 = (TextView) view.findViewById(R.id.tv_bv5);
        mxLayout = (LinearLayout) view.findViewById(R.id.ll_mx);
        mxListView = (ListView) view.findViewById(R.id.lv_mx);

        flParent = (FrameLayout) view.findViewById(R.id.fl_parent);
        timeChartParent = (LinearLayout) view.findViewById(R.id.timechart_parent);
        timeChartView = (TimeSharingDayView) view.findViewById(R.id.timechartview);
        timeChart2DayView = (TimeSharing2DayView) view.findViewById(R.id.timechartview_2day);
        klineLayout = (RelativeLayout) view.findViewById(R.id.rl_kline);
        klineParent = (FrameLayout) view.findViewById(R.id.fl_kline_parent);
        kLineChartView = (KLineChartView) view.findViewById(R.id.klinechartview);

        indexListView = (HorizontalListView) view.findViewById(R.id.hv_index);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reuses a live executor and replaces one that is missing or shut down, so re-attaching
        // the fragment gets a working executor again.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Shuts the executor down and drops it; onAttach creates a new one.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        executor.shutdown();
        executor = null;
    }

    /**
     * Runs when the panel becomes active. It resumes the feed for the saved period, or selects the
     * one-day time-sharing chart when there is none. It fetches the static instrument list if no
     * record is held yet and subscribes to dynamic quotes. Subclasses that override it must call
     * this version.
     */
    @Override
    @CallSuper
    public void onActivate() {
        // Passing null as the old period subscribes again without trying to cancel feeds that
        // onDeactivate has already removed.
        if (selection != null) {
            updatePeriodSubscription(null, selection);
        } else {
            selectPeriod("SEL_TS");
        }
        if (instrumentInfo == null) {
            requestStaticCode();
        }
        subscribeDyna(true);
        AppLogger.logFormat("RaltarelService", "activate:" + getSymbol());
    }

    /**
     * Detaches this fragment from JService and cancels all of its subscriptions, but keeps the
     * selection so onActivate can restore the same period.
     */
    @Override
    @CallSuper
    public void onDeactivate() {
        super.onDeactivate();
        JService.getInstance().removeListener(this);
        JService.getInstance().unsubscribeAll(this);
        AppLogger.logFormat("RaltarelService", "release:" + getSymbol());
    }

    /**
     * Dropdown for the minute-based candle periods; it is built on first use and reused after
     * that.
     */
    private PopupWindow minutePopup;

    /**
     * Does nothing unless the fragment is attached. On first call it builds the popup, binds the
     * six minute tabs and makes this fragment their click listener; every call then shows the
     * popup under the minute dropdown.
     */
    private void showTimeSelectPopup() {
        if (!isAdded())
            return;

        final Activity activity = getActivity();
        if (minutePopup == null) {
            minutePopup = new PopupWindow(activity);
            // When the popup closes, the dropdown arrow plays a rotation, and when that animation
            // ends the arrow is reset to the plain dropdown image. The animation is loaded once
            // and reused on later dismissals.
            minutePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public Animation rotateAnimation;

                @Override
                public void onDismiss() {
                    if (rotateAnimation == null) {
                        rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.my_rotate_180_l);
                        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ivSelectArrow.clearAnimation();
                                ivSelectArrow.setImageResource(R.drawable.arrow_dropdown_grey_img);
                            }
                        });
                    }
                    ivSelectArrow.startAnimation(rotateAnimation);
                }
            });
            minutePopup.setBackgroundDrawable(new BitmapDrawable());
            // The minute tabs come from the popup layout, so their fields stay null until this
            // block has run once.
            View view = View.inflate(activity, R.layout.layout_quote_select_time, null);

            tvOneMinK = (TextView) view.findViewById(R.id.tv_one_m_k);
            tvFiveMinK = (TextView) view.findViewById(R.id.tv_five_m_k);
            tvFifteenMinK = (TextView) view.findViewById(R.id.tv_fifteen_m_k);
            tvThirtyMinK = (TextView) view.findViewById(R.id.tv_thirty_m_k);
            tvOneHourK = (TextView) view.findViewById(R.id.tv_one_hour_k);
            tvFourHourK = (TextView) view.findViewById(R.id.tv_four_hour_k);
            tvOneMinK.setTag(RaltarelServiceProto.PeriodType.Min1);
            tvFiveMinK.setTag(RaltarelServiceProto.PeriodType.Min5);
            tvFifteenMinK.setTag(RaltarelServiceProto.PeriodType.Min15);
            tvThirtyMinK.setTag(RaltarelServiceProto.PeriodType.Min30);
            tvOneHourK.setTag(RaltarelServiceProto.PeriodType.Min60);
            tvFourHourK.setTag(RaltarelServiceProto.PeriodType.Min240);

            tvOneMinK.setOnClickListener(this);
            tvFiveMinK.setOnClickListener(this);
            tvFifteenMinK.setOnClickListener(this);
            tvThirtyMinK.setOnClickListener(this);
            tvOneHourK.setOnClickListener(this);
            tvFourHourK.setOnClickListener(this);
            // A focusable popup takes touch focus while shown. Its size is fixed at 67 by 180 dp.
            minutePopup.setFocusable(true);
            minutePopup.setContentView(view);
            minutePopup.setAnimationStyle(R.style.popAnimation);
            minutePopup.setHeight(ResourceUtils.dpToPx(180.0F));
            minutePopup.setWidth(ResourceUtils.dpToPx(67.0F));
        }
        minutePopup.showAsDropDown(selectMinuteLayout);
    }

    /**
     * Builds the adapter and attaches it on first call; later calls only replace the items of the
     * existing adapter.
     */
    private void setIndexList(List<Map<String, Object>> list) {
        if (indexListView.getAdapter() == null) {
            if (indexAdapter == null) {
                indexAdapter = new IndexAdapter(list, getActivity().getApplicationContext(), true);
            } else {
                indexAdapter.setItems(list);
            }
            indexListView.setAdapter(indexAdapter);
        } else {
            indexAdapter.setItems(list);
        }
    }

    /**
     * Selecting an indicator tab that is already selected does nothing. Otherwise every entry is
     * cleared, the clicked one is marked, the strip is redrawn, and the candle chart is redrawn
     * with the current candles and the chosen indicator.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Items are taken from the adapter so the flags are changed on the list it shows.
        IndexAdapter adapter = (IndexAdapter) parent.getAdapter();
        indexList = adapter.getItems();
        Map<String, Object> itemAtPosition = indexList.get(position);
        boolean isSelect = parser.toBoolean(itemAtPosition.get("isSelect"));
        if (isSelect) {
            NBSEventTraceEngine.onItemClickExit();
        } else {
            for (int j = 0; j < indexList.size(); j++) {
                indexList.get(j).put("isSelect", false);
            }
            indexList.get(position).put("isSelect", true);
            ((IndexAdapter) parent.getAdapter()).notifyDataSetChanged();

            // itemAtPosition is the same map whose flag was just set, so its "indexType" is the
            // chosen indicator.
            kLineChartView.setData(kLineDatas, (KLineChartView.IndexType) itemAtPosition.get("indexType"));
            NBSEventTraceEngine.onItemClickExit();
        }
    }

    /**
     * Dispatches by view id. Each branch starts and ends inside the tracing enter and exit calls
     * around the switch.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Tapping any chart opens the landscape detail screen.
            case R.id.timechartview:
            case R.id.klinechartview:
            case R.id.timechartview_2day:
                openLandscapeDetail();
                break;

            case R.id.tv_time_chart:
                selectPeriod("SEL_TS");
                break;
            case R.id.tv_day2:
                selectPeriod("SEL_TS2");
                break;
            case R.id.tv_day_k:
                selectPeriod("SEL_K_DAY");
                break;
            case R.id.tv_week_k:
                selectPeriod("SEL_K_WEEK");
                break;
            case R.id.tv_month_k:
                selectPeriod("SEL_K_MONTH");
                break;
            // The dropdown toggles: a click while the popup is open closes it, and any other click
            // opens it.
            case R.id.ll_select_minute:
                if (minutePopup != null && minutePopup.isShowing()) {
                    minutePopup.dismiss();
                    break;
                }
                showTimeSelectPopup();
                break;
            // Each minute tab selects its period and then closes the popup. These ids only come
            // from the popup, so minutePopup is already set here.
            case R.id.tv_four_hour_k:
                selectPeriod("SEL_K_M240");
                minutePopup.dismiss();
                break;
            case R.id.tv_one_hour_k:
                selectPeriod("SEL_K_M60");
                minutePopup.dismiss();
                break;
            case R.id.tv_thirty_m_k:
                selectPeriod("SEL_K_M30");
                minutePopup.dismiss();
                break;
            case R.id.tv_fifteen_m_k:
                selectPeriod("SEL_K_M15");
                minutePopup.dismiss();
                break;
            case R.id.tv_five_m_k:
                selectPeriod("SEL_K_M5");
                minutePopup.dismiss();
                break;
            case R.id.tv_one_m_k:
                selectPeriod("SEL_K_M1");
                minutePopup.dismiss();
                break;
            // The order-book and tick-list tabs swap the two lower panels. Clicking the tab that
            // is already active changes nothing.
            case R.id.tv_five:
                if (!isWdPanelShown()) {
                    wdLayout.setVisibility(View.VISIBLE);
                    mxLayout.setVisibility(View.GONE);
                    tvFive.setSelected(true);
                    tvDetails.setSelected(false);
                }
                break;
            case R.id.tv_details:
                if (isWdPanelShown()) {
                    wdLayout.setVisibility(View.GONE);
                    mxLayout.setVisibility(View.VISIBLE);
                    tvFive.setSelected(false);
                    tvDetails.setSelected(true);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Opens the landscape quote screen with this instrument's code, name and title and a fixed
     * market code. The current period is passed when one is selected, so the landscape view can
     * start on the same chart.
     */
    protected void openLandscapeDetail() {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), QtDetailsLandscapeActivity.class);
            intent.putExtra("isNotice", false);
            intent.putExtra("code", getCode());
            intent.putExtra("codeName", getName());
            intent.putExtra("title", getTitle());
            intent.putExtra("lngTheme", 2);
            intent.putExtra("marketCode", "SHFE");
            if (selection != null) {
                intent.putExtra("selection", selection);
            }
            getActivity().startActivity(intent);
        }
    }

    /**
     * Live one-day minute bars for the symbol. Results come to onMin with request id 4002.
     */
    public void subscribeMinute() {
        JService.getInstance().request(new JSubscription(4002L, RaltarelServiceProto.ServiceType.ServiceMin,
                getSymbol()), this);
    }

    /**
     * One-shot fetch of the previous day's minute bars, answered in onPreDayMin with request id
     * 4020.
     */
    public void requestPredayMinute() {
        JService.getInstance().request(new JOneShotRequest(4020L, RaltarelServiceProto.ServiceType.ServicePredayMin,
                getSymbol()), this);
    }

    /**
     * Builds a subscription with the same id, service and symbol as subscribeMinute in order to
     * cancel it.
     */
    public void unsubscribeMinute() {
        JService.getInstance().unsubscribe(new JSubscription(4002L, RaltarelServiceProto.ServiceType.ServiceMin,
                getSymbol()));
    }

    /**
     * Subscribes to dynamic quotes when true and cancels the same subscription when false.
     * onQuoteDyna accepts only request id 4001.
     */
    public void subscribeDyna(boolean subscribe) {
        JSubscription subscription = new JSubscription(4001L, RaltarelServiceProto.ServiceType.ServiceDyna,
                getSymbol());
        if (subscribe) {
            JService.getInstance().request(subscription, this);
        } else {
            JService.getInstance().unsubscribe(subscription);
        }
    }

    /**
     * One-shot history fetch for a candle period, using the period's enum number as its request
     * id. onHistKline then switches to live candles.
     */
    public void requestHistKline(@NonNull RaltarelServiceProto.PeriodType type) {
        JService.getInstance().request(new JOneShotRequest(type.getNumber(), RaltarelServiceProto.ServiceType.ServiceHistKline,
                getSymbol(), JRequest.ExtraParam.ofPeriod(type)), this);
    }

    /**
     * Live candle updates for one period. The request id is again the period's enum number, and
     * onKline checks the period rather than the id.
     */
    public void subscribeKline(@NonNull RaltarelServiceProto.PeriodType type) {
        JService.getInstance().request(new JSubscription(type.getNumber(), RaltarelServiceProto.ServiceType.ServiceKline,
                getSymbol(), JRequest.ExtraParam.ofPeriod(type)), this);
    }

    public void unsubscribeKline() {
        JService.getInstance().unsubscribe(new JSubscription(4004L, RaltarelServiceProto.ServiceType.ServiceKline,
                getSymbol()));
    }

    /**
     * Fetches the static instrument list for the whole market, not for one symbol. onStaticCode
     * picks out getCode() from it.
     */
    public void requestStaticCode() {
        JService.getInstance().request(new JOneShotRequest(4000L, RaltarelServiceProto.ServiceType.ServiceStaticCode, "SHFE"), this);
    }

    /**
     * The history list itself is not used here. The answer only triggers the live subscription,
     * which then delivers candles through onKline.
     */
    @Override
    public void onHistKline(List<KLineData> objs, long reqID, String symbol, RaltarelServiceProto.PeriodType type) {
        if (symbol.equals(getSymbol())) {
            // history is loaded, switch to live updates for this period
            subscribeKline(type);
        } else {
            AppLogger.logFormat("RaltarelService",
                    "no match >> ", "reqID", reqID, "objs", symbol);
        }
    }

    /**
     * Accepts candles only when they are for this symbol and for the period currently selected, so
     * late results from a previous period are dropped. It stores them, draws them with the current
     * indicator and dismisses the loading dialog.
     */
    @Override
    public void onKline(List<KLineData> objs, long reqID, String symbol,
                        RaltarelServiceProto.PeriodType type) {
        if (symbol.equals(getSymbol()) && periodTypeOf(selection) == type) {
            kLineDatas = objs;
            KLineChartView.IndexType indexType = kLineChartView.getmIndexType();
            // When the chart has no indicator yet, the first indicator tab is marked selected and
            // used for drawing.
            if (indexType == null || indexType == KLineChartView.IndexType.No) {
                Map<String, Object> itemAtPosition = indexAdapter.getItems().get(0);
                itemAtPosition.put("isSelect", true);
                indexAdapter.notifyDataSetChanged();

                kLineChartView.setData(kLineDatas, (KLineChartView.IndexType) itemAtPosition.get("indexType"));
            } else {
                kLineChartView.setData(kLineDatas, indexType);
            }

            hideLoading();
        } else {
            AppLogger.logFormat("RaltarelService",
                    "no match >> ", "reqID", reqID, "objs", symbol);
        }
    }

    /**
     * Keeps the latest dynamic quote and applies its first highest and lowest prices as the price
     * range of whichever time-sharing chart is selected; candle periods ignore it. Quotes with a
     * different id or with no highest price are only logged.
     */
    @Override
    public void onQuoteDyna(RaltarelQuoteProto.QuoteDyna obj, long reqID, String symbol) {
        if (symbol.equals(getSymbol()) && reqID == 4001L && obj.getHighestPriceCount() > 0) {
            quoteDyna = obj;

            if ("SEL_TS2".equals(selection)) {
                timeChart2DayView.setPriceRange((float) quoteDyna.getHighestPrice(0),
                        (float) quoteDyna.getLowestPrice(0),
                        Float.NaN);
            } else if ("SEL_TS".equals(selection)) {
                timeChartView.setPriceRange((float) quoteDyna.getHighestPrice(0),
                        (float) quoteDyna.getLowestPrice(0),
                        Float.NaN);
            }
        } else {
            AppLogger.logFormat("RaltarelService",
                    "no match >> ", "reqID", reqID, "objs", symbol);
        }
    }

    /**
     * Fills the five sell and five buy levels from the first entry of each repeated field. Prices
     * are formatted against prePrice and priceDecimal, so they depend on the static record having
     * arrived. An empty first sell price skips the update.
     */
    @Override
    public void onQuoteMmp(RaltarelQuoteProto.QuoteMmp obj, long reqID, String symbol) {
        if (symbol.equals(getSymbol()) && obj.getSellPrice1Count() > 0) {
            // The views can outlive the host activity, so the fields are written only while the
            // fragment is attached and the activity context is available.
            if (isAdded()) {
                Context context = getActivity().getApplicationContext();

                tvSellPrice5.setText(MyUtils.formatPrice(context, obj.getSellPrice5(0), prePrice, priceDecimal, false));
                tvSellPrice4.setText(MyUtils.formatPrice(context, obj.getSellPrice4(0), prePrice, priceDecimal, false));
                tvSellPrice3.setText(MyUtils.formatPrice(context, obj.getSellPrice3(0), prePrice, priceDecimal, false));
                tvSellPrice2.setText(MyUtils.formatPrice(context, obj.getSellPrice2(0), prePrice, priceDecimal, false));
                tvSellPrice1.setText(MyUtils.formatPrice(context, obj.getSellPrice1(0), prePrice, priceDecimal, false));
                tvSellVolume5.setText(parser.formatCount(obj.getSellVolume5(0)));
                tvSellVolume4.setText(parser.formatCount(obj.getSellVolume4(0)));
                tvSellVolume3.setText(parser.formatCount(obj.getSellVolume3(0)));
                tvSellVolume2.setText(parser.formatCount(obj.getSellVolume2(0)));
                tvSellVolume1.setText(parser.formatCount(obj.getSellVolume1(0)));

                tvBuyPrice1.setText(MyUtils.formatPrice(context, obj.getBuyPrice1(0), prePrice, priceDecimal, false));
                tvBuyPrice2.setText(MyUtils.formatPrice(context, obj.getBuyPrice2(0), prePrice, priceDecimal, false));
                tvBuyPrice3.setText(MyUtils.formatPrice(context, obj.getBuyPrice3(0), prePrice, priceDecimal, false));
                tvBuyPrice4.setText(MyUtils.formatPrice(context, obj.getBuyPrice4(0), prePrice, priceDecimal, false));
                tvBuyPrice5.setText(MyUtils.formatPrice(context, obj.getBuyPrice5(0), prePrice, priceDecimal, false));
                tvBuyVolume1.setText(parser.formatCount(obj.getBuyVolume1(0)));
                tvBuyVolume2.setText(parser.formatCount(obj.getBuyVolume2(0)));
                tvBuyVolume3.setText(parser.formatCount(obj.getBuyVolume3(0)));
                tvBuyVolume4.setText(parser.formatCount(obj.getBuyVolume4(0)));
                tvBuyVolume5.setText(parser.formatCount(obj.getBuyVolume5(0)));
            }
        } else {
            AppLogger.logFormat("RaltarelService",
                    "no match >> ", "reqID", reqID, "objs", symbol);
        }
    }

    /**
     * Looks for getCode() in the market-wide instrument list. It stops at the first match and
     * takes the reference price, trading unit and price decimals from it, then draws any minute
     * data that arrived earlier, because onMin does not draw until this record exists.
     */
    @Override
    public void onStaticCode(RaltarelStaticProto.StaticCode obj, long reqID, String symbol) {
        if (symbol.equals("SHFE") && reqID == 4000L) {
            List<RaltarelStaticProto.InstrumentInfo> instrumentsList = obj.getInstrumentsList();
            for (int i = 0; i < instrumentsList.size(); i++) {
                RaltarelStaticProto.InstrumentInfo info = instrumentsList.get(i);
                if (getCode().equals(info.getInstrumentID())) {
                    instrumentInfo = info;

                    prePrice = info.getPreSettlementPrice();
                    // A previous settlement price of 0 falls back to the previous close.
                    if (prePrice == 0) {
                        prePrice = info.getPreClosePrice();
                    }

                    RaltarelStaticProto.CTPInstrmentInfo ctpinfo = info.getCtpinfo();
                    // An empty extra-info message means no unit or decimals were sent, so the
                    // defaults are a unit of 1 and 2 decimals.
                    if (ctpinfo.getSerializedSize() != 0) {
                        tradingUnit = ctpinfo.getTradingUnit();
                        priceDecimal = ctpinfo.getPriceDecimalBitNum();
                    } else {
                        tradingUnit = 1;
                        priceDecimal = 2;
                    }
                    // Both charts need the decimal count before drawing, so it is pushed to them
                    // at once.
                    timeChartView.setPrecision(priceDecimal);
                    kLineChartView.setNum(priceDecimal);

                    AppLogger.logFormat("RaltarelService", "num=", priceDecimal, "pre=", prePrice);

                    break;
                }
            }

            if (instrumentInfo != null) {
                if (quoteDyna != null) {
                }

                // Draws the two-day chart only when both days are present and the loading dialog
                // is still up, and dismisses the dialog only if the two-day view is the one
                // selected.
                if (preDayTimeDatas != null && timeDatas != null && loadingDialog.isShowing()) {
                    updateTwoDayTimeSharing();
                    if ("SEL_TS2".equals(selection)) {
                        hideLoading();
                    }
                }

                // The one-day chart is redrawn whenever today's bars are already held, whichever
                // view is selected.
                if (timeDatas != null) {
                    updateDayTimeSharing();
                }
            }
        }
    }

    /**
     * Replaces the tick list with a copy of the deque for request id 4005. The adapter is created
     * once with the current reference price and decimals; later updates pass only the data and the
     * reference price.
     */
    @Override
    public void onTickData(Deque<TickData> obj, long reqID, String symbol) {
        if (symbol.equals(getSymbol()) && reqID == 4005L) {
            ArrayList<TickData> list = new ArrayList<>(obj);
            if (mxListView.getAdapter() == null) {
                if (mingXiAdapter == null) {
                    mingXiAdapter = new MingXiAdapter(list, getHostActivity(), prePrice, priceDecimal);
                } else {
                    mingXiAdapter.setData(list, prePrice);
                }
                mxListView.setAdapter(mingXiAdapter);
            } else {
                mingXiAdapter.setData(list, prePrice);
            }
        }
    }

    @Override
    public void onPreDayMin(List<TimeData> obj, long reqID, String symbol) {
        if (symbol.equals(getSymbol()) && reqID == 4020L) {
            // Stores yesterday's bars and only then subscribes to live minutes, so the first onMin
            // can draw both days.
            preDayTimeDatas = obj;
            subscribeMinute();
        }
    }

    /**
     * Stores today's bars and redraws the chart for the selected time-sharing view. Drawing and
     * hiding the dialog wait for the static record; until then onStaticCode does the drawing.
     * Candle views only store the data.
     */
    @Override
    public void onMin(List<TimeData> obj, long reqID, String symbol) {
        if (symbol.equals(getSymbol()) && reqID == 4002L) {
            timeDatas = obj;

            if (quoteDyna != null) {
            }

            if ("SEL_TS2".equals(selection)) {
                if (instrumentInfo != null) {
                    updateTwoDayTimeSharing();
                    hideLoading();
                }
            } else if ("SEL_TS".equals(selection)) {
                if (instrumentInfo != null) {
                    updateDayTimeSharing();
                    hideLoading();
                }
            }
        }
    }

    /**
     * Passes previous-day and current-day bars, in that order, as one concatenated list for
     * statistics, then gives both lists to the two-day chart. It expects both lists and the static
     * values to be set.
     */
    protected void updateTwoDayTimeSharing() {
        TimeData.computeStatistics(CollectionUtils.concat(new List[]{preDayTimeDatas, timeDatas}), tradingUnit, prePrice);
        timeChart2DayView.setData(preDayTimeDatas, timeDatas, priceDecimal, (float) prePrice);
    }

    /**
     * Computes statistics for today's bars with the trading unit and reference price, then draws
     * the one-day chart; a null list leaves the chart unchanged.
     */
    protected void updateDayTimeSharing() {
        if (timeDatas != null) {
            TimeData.computeStatistics(timeDatas, tradingUnit, prePrice);
            timeChartView.setData(timeDatas, priceDecimal, (float) prePrice);
        }
    }

    /**
     * Fills the time-sharing press overlay for one bar: time as hours and minutes, price, change
     * amount and percent against prePrice, and volume, each with a grey label. A null bar leaves
     * the overlay as it was.
     */
    private void showTimeDetail(TimeData data) {
        if (data != null) {
            String time = MyUtils.formatDate("HH:mm", data.time * 1000L);
            int grayT = RaltaRelApplication.style.tabColors[2];

            // One span list is reused for each field, and clearing it after each join keeps one
            // field's parts out of the next.
            List list = new ArrayList<>();
            tvTimeTimeline.setText(time);

            Context context = getActivity().getApplicationContext();

            list.add(new MySpannableText("价： ", grayT));
            list.add(MyUtils.formatPriceSpan(context, data.close, prePrice, priceDecimal, false, true));
            tvCloseTimeline.setText(MyUtils.joinSpans(list));
            list.clear();

            list.add(new MySpannableText("额： ", grayT));
            list.add(MyUtils.formatChangeSpans(context, data.close, prePrice, true, priceDecimal, true).get(0));
            tvZdeTimeline.setText(MyUtils.joinSpans(list));
            list.clear();

            list.add(new MySpannableText("幅： ", grayT));
            list.add(MyUtils.formatChangeSpans(context, data.close, prePrice, true, priceDecimal, true).get(1));
            tvZdfTimeline.setText(MyUtils.joinSpans(list));
            list.clear();

            list.add(new MySpannableText("量： ", grayT));
            list.add(new MySpannableText(parser.formatVolume(data.cjl, 2), RaltaRelApplication.style.tabColors[6], true));
            tvVolTimeline.setText(MyUtils.joinSpans(list));

            // The average-price field is hidden in this overlay.
            tvJunjiaTimeline.setVisibility(View.GONE);
        }
    }

    private void setTimelineVisible(boolean visible) {
        if (visible) {
            timelineDetails.setVisibility(View.VISIBLE);
        } else {
            timelineDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Called by either time-sharing chart while pressed. It shows the overlay and fills it with
     * the pressed bar.
     */
    @Override
    public void onShowPress(TimeData data) {
        setTimelineVisible(true);
        showTimeDetail(data);
    }

    /**
     * Hides the time-sharing overlay when the press ends.
     */
    @Override
    public void onHidePress() {
        setTimelineVisible(false);
    }

    /**
     * Display name passed to the landscape screen.
     */
    protected abstract String getName();

    /**
     * Instrument id matched against the static list and passed to the landscape screen.
     */
    protected abstract String getCode();

    /**
     * Symbol used for every request and checked against every result.
     */
    protected abstract String getSymbol();

    /**
     * Title passed to the landscape screen.
     */
    protected abstract String getTitle();

    /**
     * Shows a confirm dialog with the given message unless the activity is gone. Confirming opens
     * the web pay screen with the given URL, and cancelling only closes the dialog. The button
     * texts are fixed in this method.
     */
    public static void showRemindDialog(String msg, final String url, final String cancelText, final Activity activity) {
        if (!CompatUtils.isActivityGone(activity)) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setCancelText("取消");
            confirmDialog.setConfirmText("确定");
            confirmDialog.setTitleText(ResourceUtils.getString(R.string.remind, new Object[0]));
            confirmDialog.setMessage(msg);
            confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(activity, WebViewPayActivity.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                }

                @Override
                public void onCancel() {}
            });
            confirmDialog.show();
        }
    }
}
