/*
 * Runs an order-entry screen with two pages in a ViewPager: one places orders at the market price,
 * the other places pending orders at a price the user enters. Each page has its own
 * FxPlaceOrderInfo holding the latest quote, volume, prepayment, pending price and project info.
 * Subclass quote callbacks and input watchers fill both objects, and refreshViews redraws only the
 * page chosen by orderStrategy. onCreate must build the pages before onActivate starts a
 * refreshQuote timer and a chart stream, and onDeactivate stops both. A button click builds an
 * OrderCommandRequest, isValidOrder checks its command, and subclasses submit it and react through
 * the order dialog.
 */
package com.cydarex.jyh.ui.fx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.util.MySpannableText;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.view.TimeSharingDayView;
import com.raltarel.quote.view.TimeSharingParentView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.EditTextForeignCurrency;
import com.valnolor.cpb.comm.TextChangeWatcher;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.valnolor.cpb.umeng.GAEvents;
import com.cydarex.commonlib.AppState;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.commonlib.ViewUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.databinding.IncludeSimpleQuoteChartBinding;
import com.cydarex.jyh.domain.fx.QuoteDetail;
import com.cydarex.jyh.enumerates.OrderStrategy;
import com.cydarex.jyh.helper.TradeTextUtils;
import com.cydarex.jyh.ui.binding.ActivityFxPlaceOrderBinding;
import com.cydarex.jyh.ui.binding.FxLimitPriceOrderViewBinding;
import com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding;
import com.cydarex.jyh.ui.view.ViewsPagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class FxPlaceOrderActivity extends BaseActivity implements NetClient.ConnectivityListener {
    protected ActivityFxPlaceOrderBinding binding;
    /**
     * Subclasses assign this. onOrderDialogDismissed compares it by identity, so only this dialog
     * can trigger onOrderConfirmed on dismissal.
     */
    protected OrderStatusDialog orderDialog;
    private LinearLayout networkNoticeBar;
    /**
     * Chooses which page refreshViews redraws and which info showOrderDialog reads. It starts as
     * MARKET to match page 0, and onPageSelected switches it.
     */
    private OrderStrategy orderStrategy;
    /**
     * marketInfo and pendingInfo are the per-page state, and every read or write goes through
     * getInfo.
     */
    private FxPlaceOrderInfo marketInfo;
    private FxPlaceOrderInfo pendingInfo;
    private MarketPriceOrderViewBinding marketBinding;
    private FxLimitPriceOrderViewBinding limitBinding;
    /**
     * Replaced by a new instance on each onActivate; it stays null until the first successful
     * activation.
     */
    private QuoteSubscriber quoteStreamer;
    /**
     * The chart-stream fields pricePrecision, previousClose and lastTimeData are single values
     * shared by both charts, because each stream update is passed to both.
     */
    private int pricePrecision;
    private float previousClose;
    private TimeData lastTimeData;
    /**
     * One flag covers both charts. Holding either chart stops onChartData from rewriting the quote
     * text under either chart until the press is released.
     */
    private boolean chartPressed;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public FxPlaceOrderActivity() {
        this.orderStrategy = OrderStrategy.MARKET;
        this.marketInfo = new FxPlaceOrderInfo();
        this.pendingInfo = new FxPlaceOrderInfo();
        this.chartPressed = false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fx_place_order);
        initTitleBar(true);
        networkNoticeBar = (LinearLayout) findViewById(R.id.fl_network_notice_bar);
        // setupPages dereferences binding and creates the disposable container, so it must run
        // after setContentView and before onActivate uses either.
        setupPages();
    }

    /**
     * set up pages
     */
    public void setupPages() {
        // Both page views take the trade mode, which getTradeMode returns as "" when the intent
        // lacks it.
        MarketPriceOrderView marketPriceOrderView = new MarketPriceOrderView(this, getTradeMode());
        marketBinding = marketPriceOrderView.getBinding();
        FxLimitPriceOrderView limitPriceOrderView = new FxLimitPriceOrderView(this, getTradeMode());
        limitBinding = limitPriceOrderView.getBinding();


        // The page order fixes the strategy mapping: index 0 is the market page and index 1 is the
        // pending page, as onPageSelected expects.
        binding.pager.setAdapter(new ViewsPagerAdapter(new View[]{marketPriceOrderView,limitPriceOrderView}, new CharSequence[]{ResourceUtils.getString(this, R.string.trade_on_market_price), ResourceUtils.getString(this, R.string.entry_pending_limited_order)}));
        binding.tabs.setupWithViewPager(binding.pager);
        // Set before the listener is added, so no onPageSelected call results; orderStrategy
        // already defaults to MARKET to match.
        binding.pager.setCurrentItem(0);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Any position other than 0 counts as PENDING. Adding a third page would need this
                // mapping changed too.
                orderStrategy = (position == 0 ? OrderStrategy.MARKET : OrderStrategy.PENDING);
                refreshViews();
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        this.setupPendingInput();

        // Each volume field gets its own watcher, and the watcher captures the strategy so edits
        // update only that page's info.
        this.initVolumeInput(OrderStrategy.MARKET);

        this.initVolumeInput(OrderStrategy.PENDING);

        this.bindOrderButtons();
        // The pending buttons start disabled. refreshViews on the pending page enables each one
        // separately through canSubmit.
        limitBinding.viewAsk.setEnabled(false);
        limitBinding.viewBid.setEnabled(false);

        // Both charts get identical setup and later receive identical data from the quote stream.
        this.setupChart(marketBinding.layoutChart);
        this.setupChart(limitBinding.layoutChart);

        // Created last and only once per onCreate; onDeactivate clears it and onActivate
        // adds to it again, so the same container is reused across resume cycles.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    protected abstract void requestQuotes();

    @Override
    public void onActivate() {
        super.onActivate();

        // A missing or empty "symbol" extra closes the screen before any listener, timer or stream
        // is started, so onDeactivate must cope with quoteStreamer never having been created on
        // this path.
        if (TextUtils.isEmpty(this.getSymbol())) {
            ToastUtils.show(ResourceUtils.getString(R.string.prompt_not_assign_valid_variety));
            finish();
            return;
        }

        NetClient.addListener(this);
        // setProjectInfo fills both pages at once, so requestQuotes runs only when project info
        // has not arrived yet for a page.
        if (TextUtils.isEmpty(getInfo(OrderStrategy.MARKET).projectInfoValue) || TextUtils.isEmpty(getInfo(OrderStrategy.PENDING).projectInfoValue)) {
            this.requestQuotes();
        }

        // poll the quote every 3 seconds on the main thread
        Disposable disposable = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                refreshQuote();
            }
        });

        // Kept in the container so onDeactivate can stop the polling; without this the timer
        // would keep calling refreshQuote after the screen leaves the foreground.
        this.disposables.add(disposable);

        // A new QuoteSubscriber is created on every resume and the old one was stopped in
        // onDeactivate, so only one stream is live at a time.
        this.startQuoteStream();
    }

    protected abstract void refreshQuote();

    @Override
    public void onDeactivate() {
        super.onDeactivate();

        NetClient.removeListener(this);
        // clear, rather than dispose, stops the polling timer but leaves the container usable for
        // the next onActivate.
        this.disposables.clear();
        // quoteStreamer is assigned only in startQuoteStream; a screen closed by the symbol check
        // never started one.
        if (this.quoteStreamer != null) {
            this.quoteStreamer.stop();
        }
    }

    private void initVolumeInput(final OrderStrategy strategy) {
        this.getVolumeInput(strategy).setOpenScale(-1);
        this.getVolumeInput(strategy).addTextWatcher(new TextChangeWatcher() {
            @Override
            protected void onTextChanged(Editable s, StringBuilder old) {
                onMarketInputChanged(s, old, strategy);
            }
        });

        // The starting volume text comes from the firm-trade setting when TradeTextUtils treats
        // the trade mode as firm, and from the normal setting otherwise.
        this.getVolumeInput(strategy).setMyEditText(TradeTextUtils.isFirmTradeMode(this.getTradeMode()) ? AppSettings.getInstance().firmTradeSetting.getString() : AppSettings.getInstance().normalTradeSetting.getString());
        // canSubmit and canSubmitMarket both require isInitiated, so without this the buttons for
        // this page would never enable.
        this.getVolumeInput(strategy).setInitiated(true);
        TradeTextUtils.bindTrackingEvents(this.getVolumeInput(strategy), "sim", strategy);
    }

    /**
     * An invalid amount puts the text from before the change back into the field and leaves the
     * stored volume and prepayment unchanged; only accepted input reaches readVolume.
     */
    private void onMarketInputChanged(Editable s, StringBuilder old, final OrderStrategy strategy) {
        if (TradeTextUtils.isInvalidAmount(s.toString())) {
            this.getVolumeInput(strategy).setMyEditText(old.toString());
        } else {
            // The order matters: the volume is stored first, computePrepayment reads it, and
            // refreshViews then shows the new prepayment for the selected page.
            this.readVolume(strategy);
            this.computePrepayment(strategy);
            this.refreshViews();
        }
    }

    private void setupPendingInput() {

        getPendingPriceInput(OrderStrategy.PENDING).requestDisallowInterceptTouchEvent(true);
        getPendingPriceInput(OrderStrategy.PENDING).setOpenScale(-1);
        getPendingPriceInput(OrderStrategy.PENDING).setMyEditText(ResourceUtils.getString(R.string.pending_order_price));
        // Copies the field's starting text into pendingInfo, so pendingPrice has a value before
        // the user types.
        getInfo(OrderStrategy.PENDING).pendingPrice = this.getPendingPriceInput(OrderStrategy.PENDING).getMyEditText();
        this.getPendingPriceInput(OrderStrategy.PENDING).setMyTextInitializer(new EditTextForeignCurrency.TextInitializer() {
            @Override
            public String getMinText() {
                // The input's minimum text is the pending page's current ask.
                return getInfo(OrderStrategy.PENDING).ask;
            }

            @Override
            public boolean hasMinNumber() {
                // True only for a non-null ask that parses to a positive number. For example,
                // "1.2345" gives true and null gives false.
                return getInfo(OrderStrategy.PENDING).ask != null && NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).ask).signum() == 1;
            }
        });
        this.getPendingPriceInput(OrderStrategy.PENDING).addTextWatcherUnchecked(new TextChangeWatcher() {
            @Override
            protected void onTextChanged(Editable s, StringBuilder old) {
                onPendingInputChanged(s, old);
            }
        });
        TradeTextUtils.bindEventListeners(this.getPendingPriceInput(OrderStrategy.PENDING), GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_ADD, GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_LESS, GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_SET);
    }

    private void onPendingInputChanged(Editable s, StringBuilder old) {
        String original = s.toString();
        String other = old.toString();
        // old holds the text before this change; nothing is done when the text did not change.
        if (!other.equals(original)) {
            // The new text is stored and drawn before the range check below, so a rejected value
            // reaches refreshViews once before being rolled back.
            this.getInfo(OrderStrategy.PENDING).pendingPrice = this.getPendingPriceInput(OrderStrategy.PENDING).getMyEditText();
            this.refreshViews();
            BigDecimal newValue = NumberParser.parseDecimal(original);
            // A value below the input's minimum or above its maximum is replaced by the earlier
            // text, and pendingPrice is read again so the stored price matches what the field
            // finally shows.
            if (newValue.compareTo(this.getPendingPriceInput(OrderStrategy.PENDING).getMinNumber()) < 0 || newValue.compareTo(this.getPendingPriceInput(OrderStrategy.PENDING).getMaxNumber()) > 0) {
                this.getPendingPriceInput(OrderStrategy.PENDING).setMyEditText(other);
                this.getInfo(OrderStrategy.PENDING).pendingPrice = this.getPendingPriceInput(OrderStrategy.PENDING).getMyEditText();
            }
        }
    }

    /**
     * All four buttons follow the same steps: run the subclass hook, build the shared request
     * fields, set the price into orderNo and the command, and pass the request to placeOrder.
     */
    private void bindOrderButtons() {
        marketBinding.viewAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The subclass hook runs before the request is built, so it fires even when
                // placeOrder later rejects the order.
                onMarketBuyClicked();

                OrderCommandRequest orderRequest = buildOrder(OrderStrategy.MARKET);
                // A market buy carries the current ask as orderNo, and the sell button below
                // carries the bid.
                orderRequest.orderNo = getInfo(OrderStrategy.MARKET).ask;
                orderRequest.command = ForeignCurrency.ORDER_CMD.BUY;
                placeOrder(orderRequest);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        marketBinding.viewBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onMarketSellClicked();

                OrderCommandRequest orderRequest = buildOrder(OrderStrategy.MARKET);
                orderRequest.orderNo = getInfo(OrderStrategy.MARKET).bid;
                orderRequest.command = ForeignCurrency.ORDER_CMD.SELL;
                placeOrder(orderRequest);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        limitBinding.viewAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onPendingBuyClicked();

                OrderCommandRequest orderRequest = buildOrder(OrderStrategy.PENDING);
                orderRequest.orderNo = getInfo(OrderStrategy.PENDING).pendingPrice;
                // The buy command comes from comparing the pending price with the current ask and
                // the point value. A null result reaches isValidOrder, which rejects it with a
                // toast.
                orderRequest.command = ForeignCurrency.resolveBuyOrderCmd(NumberParser.parseDecimal(orderRequest.orderNo), NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).ask), getInfo(OrderStrategy.PENDING).getPointValue());
                // Carries projectEndTime, which stays -1 until setProjectInfo has run.
                orderRequest.sequence = getInfo(OrderStrategy.PENDING).projectEndTime;
                placeOrder(orderRequest);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        limitBinding.viewBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onPendingSellClicked();

                OrderCommandRequest orderRequest = buildOrder(OrderStrategy.PENDING);
                orderRequest.orderNo = getInfo(OrderStrategy.PENDING).pendingPrice;
                orderRequest.command = ForeignCurrency.resolveSellOrderCmd(NumberParser.parseDecimal(orderRequest.orderNo), NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).bid), getInfo(OrderStrategy.PENDING).getPointValue());
                orderRequest.sequence = getInfo(OrderStrategy.PENDING).projectEndTime;
                placeOrder(orderRequest);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Fills the fields common to all four buttons: the symbol and broker id from the intent, and
     * the page's volume text. Callers then set orderNo and command.
     */
    private OrderCommandRequest buildOrder(final OrderStrategy strategy) {
        OrderCommandRequest order = new OrderCommandRequest();
        order.extraData = this.getSymbol();
        order.remark = this.getBrokerId();
        order.sessionToken = this.getInfo(strategy).volume;
        return order;
    }
    private void readVolume(final OrderStrategy strategy) {
        this.getInfo(strategy).volume = this.getVolumeInput(strategy).getMyEditText();
    }
    /**
     * When the margin plan, volume or exchange sign is missing, this returns early and the
     * previous prepayment stays in place.
     */
    private void computePrepayment(final OrderStrategy strategy) {
        if (this.getInfo(strategy).marginPlan == null || this.getInfo(strategy).volume == null || this.getInfo(strategy).exchangeSign == null) {
            return;
        }

        // The ask is used for the calculation on both pages and for both buy and sell.
        BigDecimal require = ForeignCurrency.calculateProfitByMode(this.getInfo(strategy).marginPlan, NumberParser.parseDecimal(this.getInfo(strategy).margin), NumberParser.parseDecimal(this.getInfo(strategy).volume), NumberParser.parseDecimal(this.getInfo(strategy).ask), this.getInfo(strategy).exchangeSign, NumberParser.parseDecimal(this.getInfo(strategy).exchangeRate));
        // Stored as formatted text. refreshViews shows it only once it is non-null.
        this.getInfo(strategy).prepayment = NumberParser.formatMoney(require);
    }

    /**
     * Both pages get the same text and timestamp, so the empty check in onActivate sees both pages
     * filled together.
     */
    protected void setProjectInfo(String projectInfo, long refreshTimestamp) {
        this.applyProjectInfo(OrderStrategy.MARKET, projectInfo, refreshTimestamp);
        this.applyProjectInfo(OrderStrategy.PENDING, projectInfo, refreshTimestamp);
    }

    private void applyProjectInfo(OrderStrategy strategy, String projectInfo, long refreshTimestamp) {
        this.getInfo(strategy).projectInfoValue = projectInfo;
        this.getInfo(strategy).projectEndTime = refreshTimestamp;
    }

    /**
     * Updates each page's quote and then its prepayment. Nothing is redrawn here; refreshViews is
     * a separate step.
     */
    protected void onQuoteUpdate(QuoteDetail quote) {
        this.updateQuote(OrderStrategy.MARKET, quote);
        this.computePrepayment(OrderStrategy.MARKET);
        this.updateQuote(OrderStrategy.PENDING, quote);
        this.computePrepayment(OrderStrategy.PENDING);
    }

    private void updateQuote(final OrderStrategy strategy, QuoteDetail quote) {
        // A null quote blanks the name and prices but keeps pubTime, so the next quote must still
        // be at least as new as the last one accepted.
        if (quote == null) {
            this.getInfo(strategy).symbolName = "";
            this.getInfo(strategy).ask = "";
            this.getInfo(strategy).bid = "";
        } else if (quote.pubTime >= this.getInfo(strategy).pubTime) {
            this.copyQuote(this.getInfo(strategy), quote);
        }
    }

    /**
     * pubTime is copied too, so the check in updateQuote compares against the latest accepted
     * quote.
     */
    private void copyQuote(FxPlaceOrderInfo orderInfo, @NonNull QuoteDetail quote) {
        orderInfo.pubTime = quote.pubTime;
        orderInfo.symbolName = quote.symbolName;
        orderInfo.ask = quote.ask;
        orderInfo.bid = quote.bid;
        orderInfo.symbol = quote.symbol;
        orderInfo.margin = quote.margin;
        orderInfo.marginPlan = quote.marginPlan;
        orderInfo.exchangeSign = quote.exchangeSign;
        orderInfo.exchangeRate = quote.exchangeRate;
        orderInfo.spreads = quote.spreads;
        orderInfo.scale = quote.scale;
    }

    /**
     * Only the page chosen by orderStrategy is redrawn. The other page catches up when
     * onPageSelected calls this after a switch.
     */
    protected void refreshViews() {
        switch (orderStrategy) {
            case MARKET:
                ViewUtils.setTextIfChanged(marketBinding.tvProjectInfoValue, TextFormatter.textOrBlank(getInfo(OrderStrategy.MARKET).projectInfoValue));
                ViewUtils.setTextIfChanged(marketBinding.tvTradeVariety, TextFormatter.textOrBlank(getInfo(OrderStrategy.MARKET).symbolName));
                // prepayment stays null until computePrepayment first succeeds, so the label keeps
                // its existing text until then.
                if (getInfo(OrderStrategy.MARKET).prepayment != null) {
                    ViewUtils.setTextIfChanged(marketBinding.tvPrepayment, getInfo(OrderStrategy.MARKET).prepayment);
                }
                ViewUtils.setTextIfChanged(marketBinding.viewAsk.getPriceView(), TradeTextUtils.buildTruncatedSpannable(getInfo(OrderStrategy.MARKET).ask));
                ViewUtils.setTextIfChanged(marketBinding.viewBid.getPriceView(), TradeTextUtils.buildTruncatedSpannable(getInfo(OrderStrategy.MARKET).bid));

                // Both market buttons share one condition: both prices present, the volume input
                // initiated, and a positive volume.
                marketBinding.viewAsk.setEnabled(canSubmitMarket());
                marketBinding.viewBid.setEnabled(canSubmitMarket());
                break;
            case PENDING:
                ViewUtils.setTextIfChanged(limitBinding.tvProjectInfoValue, TextFormatter.textOrBlank(getInfo(OrderStrategy.PENDING).projectInfoValue));
                ViewUtils.setTextIfChanged(limitBinding.tvTradeVariety, TextFormatter.textOrBlank(getInfo(OrderStrategy.PENDING).symbolName));
                if (getInfo(OrderStrategy.PENDING).prepayment != null) {
                    ViewUtils.setTextIfChanged(limitBinding.tvPrepayment, getInfo(OrderStrategy.PENDING).prepayment);
                }

                if (!TextUtils.isEmpty(getInfo(OrderStrategy.PENDING).ask)) {
                    // The ask is rounded to the quote's scale with half-even rounding. For
                    // example, 1.23455 at scale 4 becomes 1.2346, and 1.23465 becomes 1.2346.
                    BigDecimal ask = NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).ask).setScale(getInfo(OrderStrategy.PENDING).scale, BigDecimal.ROUND_HALF_EVEN);
                    ViewUtils.setTextIfChanged(limitBinding.tvPendingAsk, TradeTextUtils.buildTruncatedSpannable(ask.toPlainString()));
                }

                if (!TextUtils.isEmpty(getInfo(OrderStrategy.PENDING).bid)) {
                    BigDecimal bid = NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).bid).setScale(getInfo(OrderStrategy.PENDING).scale, BigDecimal.ROUND_HALF_EVEN);
                    ViewUtils.setTextIfChanged(limitBinding.tvPendingBid, TradeTextUtils.buildTruncatedSpannable(bid.toPlainString()));
                }

                // The pending-price input's scale follows the latest quote's scale on every
                // redraw.
                limitBinding.etPendingPrice.setOpenScale(getInfo(OrderStrategy.PENDING).scale);
                // An emptied pending price is refilled with a resource text instead of staying
                // blank.
                if (TextUtils.isEmpty(getInfo(OrderStrategy.PENDING).pendingPrice)) {
                    limitBinding.etPendingPrice.setMyEditText(ResourceUtils.getString(R.string.limited_amount));
                }

                limitBinding.viewAsk.setEnabled(canSubmit("BUY"));
                limitBinding.viewBid.setEnabled(canSubmit("SELL"));
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when the relevant price (ask for "BUY", bid otherwise) is empty. Otherwise
     * both inputs must be initiated, the volume positive, and hasValidPrice true.
     */
    private boolean canSubmit(String command) {
        String orderNo = "BUY".equals(command) ? getInfo(OrderStrategy.PENDING).ask : getInfo(OrderStrategy.PENDING).bid;
        return TextUtils.isEmpty(orderNo) ? false : getPendingPriceInput(OrderStrategy.PENDING).isInitiated() && this.getVolumeInput(OrderStrategy.PENDING).isInitiated() && ForeignCurrency.isPositive(getInfo(OrderStrategy.PENDING).volume) && this.hasValidPrice(command);
    }

    private boolean canSubmitMarket(){
        return TextUtils.isEmpty(getInfo(OrderStrategy.MARKET).ask)||TextUtils.isEmpty(getInfo(OrderStrategy.MARKET).bid)?false:getVolumeInput(OrderStrategy.MARKET).isInitiated()&&ForeignCurrency.isPositive(getInfo(OrderStrategy.MARKET).volume);
    }
    /**
     * The same resolvers run when a pending button is clicked. With an unchanged quote, an enabled
     * button therefore yields a non-null command.
     */
    private boolean hasValidPrice(String command) {
        boolean valid = "BUY".equals(command) ? ForeignCurrency.resolveBuyOrderCmd(NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).pendingPrice), NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).ask), getInfo(OrderStrategy.PENDING).getPointValue()) != null : ForeignCurrency.resolveSellOrderCmd(NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).pendingPrice), NumberParser.parseDecimal(getInfo(OrderStrategy.PENDING).bid), getInfo(OrderStrategy.PENDING).getPointValue()) != null;
        return valid;
    }

    protected String getSymbol() {
        // getExtras() is assumed non-null; an intent with no extras would throw here, before the
        // empty-symbol check in onActivate can act.
        return this.getIntent().getExtras().getString("symbol");
    }

    protected String getBrokerId() {
        // Relies on extras in the same way as getSymbol. A missing "brokerId" gives null, which
        // buildOrder stores in remark.
        return this.getIntent().getExtras().getString("brokerId");
    }

    private void setupChart(final IncludeSimpleQuoteChartBinding binding) {
        binding.quoteChart.setTheme(9);
        binding.quoteChart.setVolumeEnable(false);
        // While a chart is held, the pressed point's values are shown. On release, the newest
        // point from the stream is restored.
        binding.quoteChart.setListener(new TimeSharingParentView.ShowPressListener() {
            @Override
            public void onShowPress(TimeData data) {
                chartPressed = true;
                showQuoteAt(data, binding);
            }

            @Override
            public void onHidePress() {
                chartPressed = false;
                // lastTimeData is null before the first stream data arrives. showQuoteAt then does
                // nothing and the pressed values stay on screen.
                showQuoteAt(lastTimeData, binding);
            }
        });
        binding.quoteChart.setDateFormat("HH:mm");
    }

    private void showQuoteAt(TimeData data, IncludeSimpleQuoteChartBinding binding) {
        if (data != null) {
            // data.time is multiplied by 1000 to turn seconds into the milliseconds the formatter
            // takes.
            String time = MyUtils.formatDate("HH:mm", data.time * 1000L);
            // The label color comes from the application style.
            int color = RaltaRelApplication.style.tabColors[2];
            List spans = new ArrayList();
            binding.tvQuoteTime.setText(time);
            spans.add(new MySpannableText("价： ", color));
            // The price span is formatted against previousClose and pricePrecision, both stored by
            // the latest onChartData call.
            spans.add(MyUtils.formatPriceSpan(AppState.getAppContext(), data.close, previousClose, pricePrecision, false, true));
            binding.tvQuotePrice.setText(MyUtils.joinSpans(spans));
            spans.clear();
            spans.add(new MySpannableText("额： ", color));
            // formatChangeSpans is called twice with the same arguments: element 0 is used for the
            // change line and element 1 for the percent line.
            spans.add(MyUtils.formatChangeSpans(AppState.getAppContext(), data.close, previousClose, true, pricePrecision, true).get(0));
            binding.tvQuoteChange.setText(MyUtils.joinSpans(spans));
            spans.clear();
            spans.add(new MySpannableText("幅： ", color));
            spans.add(MyUtils.formatChangeSpans(AppState.getAppContext(), data.close, previousClose, true, pricePrecision, true).get(1));
            binding.tvQuoteChangePercent.setText(MyUtils.joinSpans(spans));
        }

    }

    protected abstract void onPendingBuyClicked();

    protected abstract void onPendingSellClicked();

    protected abstract void onMarketSellClicked();


    /**
     * Maps each strategy to its page's volume field and throws for any other value.
     */
    private EditTextForeignCurrency getVolumeInput(OrderStrategy strategy) {
        EditTextForeignCurrency volume;
        switch (strategy) {
            case MARKET:
                volume = marketBinding.etVolume;
                break;
            case PENDING:
                volume = limitBinding.etVolume;
                break;
            default:
                throw new IllegalArgumentException("unknown page:" + strategy.name());
        }
        return volume;
    }

    /**
     * Only the pending page has a price field, so every other strategy throws.
     */
    private EditTextForeignCurrency getPendingPriceInput(OrderStrategy strategy) {
        if(OrderStrategy.PENDING == strategy){
            return limitBinding.etPendingPrice;
        }else {
            throw new IllegalArgumentException("unknown page:" + strategy.name());
        }
    }

    private FxPlaceOrderInfo getInfo(final OrderStrategy strategy) {
        FxPlaceOrderInfo orderInfo;
        switch (strategy) {
            case MARKET:
                orderInfo = this.marketInfo;
                break;
            case PENDING:
                orderInfo = this.pendingInfo;
                break;
            default:
                throw new IllegalArgumentException("unknown page:" + strategy.name());
        }

        return orderInfo;
    }

    /**
     * Each call builds a fresh subscriber, and its listener sends every update to both charts.
     */
    private void startQuoteStream() {
        this.quoteStreamer = new QuoteSubscriber("FXBTG", getSymbol());
        this.quoteStreamer.setListener(new QuoteSubscriber.Listener() {
            @Override
            public void onTimeDataUpdated(@NonNull List<TimeData> timeData, int pricePrecision, float previousClose) {
                onChartData(timeData, pricePrecision, previousClose, marketBinding.layoutChart);
                onChartData(timeData, pricePrecision, previousClose, limitBinding.layoutChart);
            }

            @Override
            public void onPricesUpdated(float minPrice, float maxPrice, float previousClose) {
                onChartRange(minPrice, maxPrice, previousClose, marketBinding.layoutChart.quoteChart);
                onChartRange(minPrice, maxPrice, previousClose, limitBinding.layoutChart.quoteChart);
            }
        });
        this.quoteStreamer.setSelectMode("SEL_TS");
    }

    /**
     * Stores the precision and previous close before drawing, because showQuoteAt reads those
     * fields. Each update arrives twice, once per chart, so lastTimeData is set twice to the same
     * last element. An empty list leaves lastTimeData and the quote text as they were but is still
     * passed to the chart.
     */
    public void onChartData(List<TimeData> timeData, int pricePrecision, float previousClose, IncludeSimpleQuoteChartBinding timeSharingView) {
        this.previousClose = previousClose;
        this.pricePrecision = pricePrecision;
        if (!CollectionUtils.isEmpty(timeData)) {
            this.lastTimeData = timeData.get(timeData.size() - 1);
            if (!this.chartPressed) {
                this.showQuoteAt(this.lastTimeData, timeSharingView);
            }
        }

        timeSharingView.quoteChart.setData(timeData, pricePrecision, previousClose);

    }

    /**
     * Passes the stream's price range straight to the given chart.
     */
    public void onChartRange(float minPrice, float maxPrice, float previousClose, TimeSharingDayView timeSharingView) {
        timeSharingView.setPriceRange(minPrice, maxPrice, previousClose);
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // The notice bar only receives these calls while the listener registered in onActivate is
        // active.
        if (connected) {
            this.networkNoticeBar.setVisibility(View.GONE);
        } else {
            this.networkNoticeBar.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void onMarketBuyClicked();

    /**
     * A rejected order gets a toast and never reaches submitOrder.
     */
    private void placeOrder(OrderCommandRequest orderRequest) {
        if (!this.isValidOrder(orderRequest)) {
            ToastUtils.show(ResourceUtils.getString(R.string.place_order_failed));
        } else {
            this.submitOrder(orderRequest);
        }

    }

    protected abstract void submitOrder(OrderCommandRequest orderRequest);

    protected abstract void onOrderConfirmed();

    /**
     * Accepts exactly six commands. A null command, which the pending resolvers can produce, or
     * any other command returns false.
     */
    private boolean isValidOrder(OrderCommandRequest orderRequest) {
        if (orderRequest.command != null) {
            switch (orderRequest.command) {
                case BUY:
                case SELL:
                case BUY_LIMIT:
                case SELL_LIMIT:
                case BUY_STOP:
                case SELL_STOP:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    protected void onOrderDialogDismissed(OrderStatusDialog dialog) {
        // Dismissals of any dialog other than the stored one are ignored.
        if (this.orderDialog == dialog) {
            DialogUtils.dismissSafely(this.orderDialog);
            // onOrderConfirmed runs only if the dialog reports it is still submitting when
            // dismissed.
            if (this.orderDialog.isSubmitting()) {
                this.onOrderConfirmed();
            }
        }

    }

    protected OrderStatusDialog showOrderDialog(OrderCommandRequest orderRequest) {
        // The symbol name is passed only when the order's symbol matches the current page's quote
        // symbol; otherwise the dialog gets null.
        final OrderStatusDialog dialog = OrderStatusDialog.create(this, orderRequest, TextUtils.equals(orderRequest.extraData, getInfo(orderStrategy).symbol) ? getInfo(orderStrategy).symbolName : null);
        // The schedule button dismisses the dialog and calls onOrderConfirmed directly, whatever
        // the dialog's submitting state.
        dialog.setScheduleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                DialogUtils.dismissSafely(dialog);
                onOrderConfirmed();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();

        // Returned so the caller can keep it, for example in orderDialog, which
        // onOrderDialogDismissed compares.
        return dialog;
    }


    private String getTradeMode() {
        String tradeMode = this.getIntent().getStringExtra("trade_mode");
        return tradeMode == null ? "" : tradeMode;
    }

    /**
     * A QuoteDetail extended with one page's input state. projectEndTime stays -1 until
     * setProjectInfo supplies a timestamp.
     */
    private class FxPlaceOrderInfo extends QuoteDetail {
        public String volume;
        public String prepayment;
        public String pendingPrice;
        public String projectInfoValue;
        public long projectEndTime = -1L;

        private static final long serialVersionUID = 6421104299063064130L;

        private FxPlaceOrderInfo() {
        }
    }
}
