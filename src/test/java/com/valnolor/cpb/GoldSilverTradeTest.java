package com.valnolor.cpb;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.raltarel.quote.QtDetailsLandscapeActivity;
import com.raltarel.quote.socket.JService;
import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.account.AccountStandIn;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.account.tradeRecord.AgTradeRecordAdapter;
import com.valnolor.cpb.account.tradeRecord.GoldOrderDetailActivity;
import com.valnolor.cpb.account.tradeRecord.SilverOrderDetailActivity;
import com.valnolor.cpb.account.tradeRecord.TradeRecordsActivity;
import com.valnolor.cpb.agsh.AgActivity;
import com.valnolor.cpb.agsh.AgOrderFragment;
import com.valnolor.cpb.agsh.AgSellFragment;
import com.valnolor.cpb.agsh.AgSettleFragment;
import com.valnolor.cpb.agsh.SettlementListAdapter;
import com.valnolor.cpb.aush.AuActivity;
import com.valnolor.cpb.aush.AuLiveFragment;
import com.valnolor.cpb.aush.AuOrderFragment;
import com.valnolor.cpb.aush.AuSellFragment;
import com.valnolor.cpb.aush.AuSettlementFragment;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.domain.account.tradeRecord.AddObjectionRes;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.transaction.gold.countdown.OrderStatusDialog;
import com.valnolor.cpb.transaction.gold.countdown.PlaceOrdreActivity;
import com.valnolor.standin.Member;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.valnolor.cpb.account.AccountStandIn.calls;
import static com.valnolor.cpb.account.AccountStandIn.member;
import static com.valnolor.cpb.account.AccountStandIn.server;
import static com.valnolor.cpb.account.AccountStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 沪金 and 沪银: an order is placed from the strategy tab, sold from the perform tab and found in
 * settlement and the trade records; the capital checks of the strategy tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoldSilverTradeTest {

    /**
     * Every controller opened by open is kept here so that close can tear it down after the test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        AccountStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        AccountStandIn.stop();
    }

    @Before
    public void login() throws Exception {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        AccountStandIn.login();
    }

    @After
    public void close() {
        for (ActivityController<? extends Activity> controller : opened) {
            // Takes every screen opened by open off the screen in lifecycle order; screens only
            // started as intents were never created.
            controller.pause().stop().destroy();
        }
        // The JService singleton's quote connection is closed so it isn't carried into the next
        // test, and the main looper is idled to run what the teardown posted.
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through creation to resumed, and visible makes its window
        // visible, so its views are laid out and taps reach them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(controller);
        return controller.get();
    }

    private static <T extends Fragment> T panel(FragmentActivity host, Class<T> type) {
        // Returns the first fragment of the type among those the host's support manager holds at
        // this moment; a panel not yet added fails with an AssertionError naming the type.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Taps the tab at position of a trade screen's tab bar. */
    private static void tapTab(Activity host, int position) {
        // The pager is found by android.R.id.tabcontent; the TabLayout is taken as the first child
        // of the pager's parent, and the TabLayout's first child holds one view per tab, indexed
        // by position.
        ViewPager pager = (ViewPager) host.findViewById(android.R.id.tabcontent);
        TabLayout tabs = (TabLayout) ((ViewGroup) pager.getParent()).getChildAt(0);
        Finger.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    private static Callable<Boolean> itemCount(final CRecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // False while the list has no adapter yet, so waitUntil keeps polling instead of
                // failing on null.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** Taps buy up (or down) once the quote is in; returns the request the tab sent. */
    private static Intent tapBuy(final Activity host, final View orderTab, boolean up) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The buy price text being filled and the buy button being enabled show that a
                // quote has arrived.
                return ((TextView) orderTab.findViewById(R.id.bullish_price)).length() > 0
                        && orderTab.findViewById(R.id.buyMoreBtn).isEnabled();
            }
        });
        // The dialog shown before the tap is kept so the next wait accepts only a ConfirmDialog
        // opened by this tap.
        final Dialog before = ShadowDialog.getLatestDialog();
        Finger.tap(orderTab.findViewById(up ? R.id.buyMoreBtn : R.id.buyEmptyBtn));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                // The tap ends either in a started activity, such as the placing screen, or in a
                // new confirm dialog from a failed check.
                return shadowOf(host).peekNextStartedActivity() != null
                        || latest != before && latest instanceof ConfirmDialog;
            }
        });
        // getNextStartedActivity removes the intent from the queue; it is null when the tap only
        // opened a dialog, and callers that expect a dialog ignore it.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Places the order with the first scheme and follows it through the status dialog. */
    private void place(Intent request) throws Exception {
        // The placing screen is opened from the intent the buy tap produced, and the test waits
        // until its place button is enabled before tapping it.
        final PlaceOrdreActivity place = open(PlaceOrdreActivity.class, request);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return place.findViewById(R.id.btn_place_order).isEnabled();
            }
        });
        // each scheme reads its own amount
        RadioGroup schemes = (RadioGroup) place.findViewById(R.id.rg_schemes);
        assertTrue(((TextView) schemes.getChildAt(1)).getText().toString().startsWith("5 份"));
        Finger.tap(place.findViewById(R.id.btn_place_order));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Waits for the status dialog to show its progress text; the first step is then
                // expected to read as done.
                return dialog instanceof OrderStatusDialog
                        && ((TextView) dialog.findViewById(R.id.declareSchedule)).length() > 0;
            }
        });
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.declareSchedule)).getText()
                .toString().startsWith("1 已成交"));
        // the four steps are done; the dialog reports it three seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the delay the placing screen must finish with RESULT_OK, the result its caller is
        // then handed.
        assertTrue(place.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(place).getResultCode());
    }

    @Test
    public void goldOrderIsPlacedSoldAndSettled() throws Exception {
        Intent page = IntentFactory.intentForCategoryPage(NavCategory.AU, 0);
        // The page intent must resolve through the manifest to AuActivity, so the screen opened
        // directly below is the one the intent reaches.
        assertEquals(AuActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(page, 0).activityInfo.name);
        AuActivity au = open(AuActivity.class, page);
        View orderTab = panel(au, AuOrderFragment.class).getView();

        // the quote panel opens the landscape chart of the tab's instrument
        Finger.tap(orderTab.findViewById(R.id.timechartview));
        Intent landscape = shadowOf(au).getNextStartedActivity();
        assertEquals(QtDetailsLandscapeActivity.class.getName(), landscape.getComponent().getClassName());
        // The chart is for the tab's instrument, whose code and market are joined with a dot.
        assertEquals("AU0001.SHFE", landscape.getStringExtra("code") + "." + landscape.getStringExtra("marketCode"));

        Intent request = tapBuy(au, orderTab, true);
        assertEquals(PlaceOrdreActivity.class.getName(), request.getComponent().getClassName());
        place(request);
        // Handing the trade screen RESULT_OK for its request stands for the placing screen
        // returning; the screen then starts its sell page, with switch_page 1.
        shadowOf(au).receiveResult(request, Activity.RESULT_OK, null);
        Intent sellPage = shadowOf(au).getNextStartedActivity();
        assertEquals("com.cydarex.jyh.action.PRODUCT_TRADE_AUSH", sellPage.getAction());
        assertEquals(1, sellPage.getIntExtra("switch_page", 0));

        // perform tab: the order can be sold; once sold the state poll takes it off
        AuActivity host = open(AuActivity.class, sellPage);
        final CRecyclerView sellList = (CRecyclerView) panel(host, AuSellFragment.class).getView().findViewById(R.id.allOrderList);
        waitUntil(itemCount(sellList, 1));
        // The row's order time is kept to compare later with the buy time in the detail screen.
        String clock = ((TextView) Finger.row(sellList.getRecyclerView(), 0).findViewById(R.id.order_time)).getText().toString();
        Finger.tap(Finger.row(sellList.getRecyclerView(), 0).findViewById(R.id.sell_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // one 确定 only: the confirm dialog has no second one that does nothing
        assertFalse(confirm.findViewById(R.id.onSingle).isShown());
        Finger.tap(confirm.findViewById(R.id.dialog_btn_ok));
        // The state poll takes the sold order off, leaving the list empty.
        waitUntil(itemCount(sellList, 0));

        // settlement tab, then its trade records and the order's detail
        tapTab(host, 2);
        View settleTab = panel(host, AuSettlementFragment.class).getView();
        CRecyclerView settled = (CRecyclerView) settleTab.findViewById(R.id.settlement_list);
        waitUntil(itemCount(settled, 1));
        // The settled order's pId is the key each detail intent must carry.
        String pId = ((SettlementListAdapter) settled.getAdapter()).getData().get(0).pId;
        // a settled gold row opens the gold order's detail
        Finger.tap(Finger.row(settled.getRecyclerView(), 0));
        // getNextStartedActivity consumes the detail intent, so the next read returns the records
        // intent that record_more starts.
        Intent rowDetail = shadowOf(host).getNextStartedActivity();
        assertEquals(GoldOrderDetailActivity.class.getName(), rowDetail.getComponent().getClassName());
        assertEquals(pId, rowDetail.getStringExtra("pId"));
        Finger.tap(settleTab.findViewById(R.id.record_more));
        Intent records = shadowOf(host).getNextStartedActivity();
        // RECORDS is 1 for these trade records; the dissent list test opens the same screen with
        // 4.
        assertEquals(1, records.getIntExtra("RECORDS", 0));
        TradeRecordsActivity recordList = open(TradeRecordsActivity.class, records);
        final RecyclerView recordRows = (RecyclerView) recordList.findViewById(R.id.recycler_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recordRows.getAdapter().getItemCount() == 1;
            }
        });
        Finger.tap(Finger.row(recordRows, 0));
        Intent detail = shadowOf(recordList).getNextStartedActivity();
        assertEquals(GoldOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(pId, detail.getStringExtra("pId"));
        final LinearLayout rows = (LinearLayout) open(GoldOrderDetailActivity.class, detail).findViewById(R.id.lay_detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() > 0;
            }
        });
        // Row 1 of the detail holds the order number, made of the AU prefix followed by pId.
        assertEquals(rows.getContext().getString(R.string.record_detail_order_no, "AU" + pId),
                ((TextView) rows.getChildAt(1)).getText().toString());
        // the time the list showed is the detail's buy time
        assertTrue(((TextView) rows.getChildAt(2)).getText().toString().endsWith(" " + clock));
    }

    @Test
    public void goldPricesAndAStopLossFollowTheMarket() throws Exception {
        // The gold price is moved to 300 before the screen opens, so its first quote already comes
        // from there.
        server.market().moveTo("AU0001.SHFE", 300);
        AuActivity au = open(AuActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AU, 0));
        View orderTab = panel(au, AuOrderFragment.class).getView();
        Intent request = tapBuy(au, orderTab, true);
        // After the move, the displayed buy-up price is expected to start with 300.01.
        assertTrue(((TextView) orderTab.findViewById(R.id.bullish_price)).getText().toString().startsWith("300.01"));
        place(request);

        // a fall past the scheme's stop-loss amount settles the order
        AuActivity host = open(AuActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AU, 1));
        CRecyclerView sellList = (CRecyclerView) panel(host, AuSellFragment.class).getView().findViewById(R.id.allOrderList);
        waitUntil(itemCount(sellList, 1));
        // A fall from 300 to 100 must pass the scheme's stop-loss, so the order leaves the sell
        // list without being sold.
        server.market().moveTo("AU0001.SHFE", 100);
        waitUntil(itemCount(sellList, 0));
        tapTab(host, 2);
        final CRecyclerView settled = (CRecyclerView) panel(host, AuSettlementFragment.class).getView().findViewById(R.id.settlement_list);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (settled.getAdapter() != null) {
                    for (AgCheckTradeOrdersRes.Order order : ((SettlementListAdapter) settled.getAdapter()).getData()) {
                        // BigDecimal compares the decimal strings exactly; any settled order with
                        // a profit or loss of -160 or less ends the wait.
                        if (new BigDecimal(order.checkOutProfitLoss).compareTo(new BigDecimal("-160")) <= 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void silverOrderIsPlacedSoldAndSettled() throws Exception {
        AgActivity ag = open(AgActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AG, 0));
        // The silver order is placed as a buy down, the gold ones as a buy up.
        Intent request = tapBuy(ag, panel(ag, AgOrderFragment.class).getView(), false);
        place(request);
        // As with gold, RESULT_OK makes the trade screen start its sell page, here with the silver
        // action.
        shadowOf(ag).receiveResult(request, Activity.RESULT_OK, null);
        Intent sellPage = shadowOf(ag).getNextStartedActivity();
        assertEquals("com.cydarex.jyh.action.PRODUCT_TRADE_AGSH", sellPage.getAction());

        AgActivity host = open(AgActivity.class, sellPage);
        final CRecyclerView sellList = (CRecyclerView) panel(host, AgSellFragment.class).getView().findViewById(R.id.allOrderList);
        waitUntil(itemCount(sellList, 1));
        // a sellable order opens its detail
        Finger.tap(Finger.row(sellList.getRecyclerView(), 0));
        // Reading the started intent here also clears it from the queue, so later reads see only
        // intents started afterwards.
        assertEquals(SilverOrderDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(Finger.row(sellList.getRecyclerView(), 0).findViewById(R.id.sell_btn));
        // The sell is confirmed with the dialog's ok button.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok));
        waitUntil(itemCount(sellList, 0));

        tapTab(host, 2);
        View settleTab = panel(host, AgSettleFragment.class).getView();
        CRecyclerView settled = (CRecyclerView) settleTab.findViewById(R.id.settlement_list);
        waitUntil(itemCount(settled, 1));
        String pId = ((SettlementListAdapter) settled.getAdapter()).getData().get(0).pId;
        Finger.tap(Finger.row(settled.getRecyclerView(), 0));
        Intent detail = shadowOf(host).getNextStartedActivity();
        // A settled silver row opens the silver detail, whose row 1 carries AG and the pId.
        assertEquals(SilverOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        final LinearLayout rows = (LinearLayout) open(SilverOrderDetailActivity.class, detail).findViewById(R.id.lay_detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() > 0;
            }
        });
        assertEquals(rows.getContext().getString(R.string.record_detail_order_no, "AG" + pId),
                ((TextView) rows.getChildAt(1)).getText().toString());

        Finger.tap(settleTab.findViewById(R.id.record_more));
        // The records screen is opened straight from the intent record_more started.
        TradeRecordsActivity recordList = open(TradeRecordsActivity.class, shadowOf(host).getNextStartedActivity());
        final RecyclerView recordRows = (RecyclerView) recordList.findViewById(R.id.recycler_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recordRows.getAdapter().getItemCount() == 1;
            }
        });
        // The one trade record must be the settled order.
        assertEquals(pId, ((AgCheckTradeOrdersRes.Order) ((AgTradeRecordAdapter) recordRows.getAdapter()).getItem(0)).pId);
    }

    /** The next call of operationType is answered with a head and no body; returns the calls so far. */
    private static int answerNextWithoutBody(String operationType) {
        server.failNext(operationType, 200, "{\"head\":{\"code\":100,\"serverTime\":\"1\"}}");
        return calls(operationType);
    }

    /** Waits until operationType has been called more than before, and its answer is in. */
    private static void awaitAnswer(final String operationType, final int before) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls(operationType) > before;
            }
        });
        // the answer comes in a moment after the call
        Thread.sleep(300);
        // The answer is handled on the main looper a moment after the call is counted, hence the
        // 300 ms sleep before idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once the tab shows a quote, its next poll is answered without a body. */
    private static void answerOnceWithoutBody(final View tab, String operationType) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first quote must be in before the bodiless answer is armed, so the tab has a
                // last quote to keep.
                return tab.findViewById(R.id.buyMoreBtn).isEnabled();
            }
        });
        awaitAnswer(operationType, answerNextWithoutBody(operationType));
    }

    @Test
    public void aQuoteWithoutABodyLeavesTheLastOneToOrderFrom() throws Exception {
        AuActivity au = open(AuActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AU, 0));
        View auTab = panel(au, AuOrderFragment.class).getView();
        answerOnceWithoutBody(auTab, "auHq");
        // Both trade screens are checked the same way, gold buying up and silver buying down.
        assertEquals(PlaceOrdreActivity.class.getName(), tapBuy(au, auTab, true).getComponent().getClassName());

        AgActivity ag = open(AgActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AG, 0));
        View agTab = panel(ag, AgOrderFragment.class).getView();
        answerOnceWithoutBody(agTab, "agHq");
        assertEquals(PlaceOrdreActivity.class.getName(), tapBuy(ag, agTab, false).getComponent().getClassName());
    }

    @Test
    public void moreDissentsAnsweredWithoutABodyLeaveTheListAsItWas() throws Exception {
        // A one-element array lets the anonymous callback set a flag the test reads, since a local
        // it captures must be final.
        final boolean[] added = {false};
        // A dissent is filed first so the dissent list has one row to keep.
        ApiRequests.addObjection("AU1001", "1", "1", "300", "价格不符", null, new ApiCallback<AddObjectionRes>() {
            @Override
            public void ok(@NonNull AddObjectionRes res) {
                added[0] = true;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return added[0];
            }
        });
        TradeRecordsActivity records = open(TradeRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeRecordsActivity.class).putExtra("RECORDS", 4));
        final RecyclerView rows = (RecyclerView) records.findViewById(R.id.recycler_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter().getItemCount() == 1;
            }
        });

        // The bodiless answer is armed before the pull, so the load-more request the pull triggers
        // gets it.
        int before = answerNextWithoutBody("dissentList");
        // a finger pulls the list up for more
        View pull = records.findViewById(R.id.lay_refresh);
        float x = pull.getWidth() / 2f;
        // A drag from 80% to 10% of the view's height, moving up over 300 ms of event time, asks
        // the list for more rows.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, pull.getHeight() * 0.8f, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, x, pull.getHeight() * 0.5f, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_MOVE, x, pull.getHeight() * 0.1f, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, x, pull.getHeight() * 0.1f, 0));
        awaitAnswer("dissentList", before);
        // The bodiless answer leaves the one existing row in place.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void liveTabShowsTheBroadcastAndOpensTheOrderTabOfAStock() throws Exception {
        // Page 3 opens the live tab.
        AuActivity au = open(AuActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AU, 3));
        AuLiveFragment live = panel(au, AuLiveFragment.class);
        assertEquals(WebUrls.getGoldBroadcastUrl(),
                shadowOf((WebView) live.getView().findViewById(R.id.wv)).getLastLoadedUrl());
        // The JavaScript bridge method is called directly, as the broadcast page would call it;
        // the bridge is an inner class, so it is built on the fragment instance.
        live.new JSToStockCode().getStock("AU0001", "沪金");
        // Idling the main looper runs what the bridge posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent order = shadowOf(au).getNextStartedActivity();
        assertEquals("com.cydarex.jyh.action.PRODUCT_TRADE_AUSH", order.getAction());
        // switch_page 0 is the order tab; the default of -1 makes a missing extra fail.
        assertEquals(0, order.getIntExtra("switch_page", -1));
        assertEquals("AU0001", order.getStringExtra("stockCode"));
    }

    @Test
    public void checkResultsAskForMobileAndRealName() throws Exception {
        Member member = member();
        String mobile = member.mobile;
        String identityCard = member.identityCard;
        try {
            AuActivity au = open(AuActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AU, 0));
            View orderTab = panel(au, AuOrderFragment.class).getView();
            // The mobile is cleared after the screen has opened and before the tap, so the check
            // run on the tap finds no mobile.
            member.mobile = null;
            tapBuy(au, orderTab, true);
            Dialog bind = ShadowDialog.getLatestDialog();
            // The hidden loading spinner shows the dialog already has its result, and its text
            // must ask for a mobile first.
            assertFalse(bind.findViewById(R.id.pb_loading).isShown());
            assertTrue(((TextView) bind.findViewById(R.id.dialog_textView2)).getText().toString()
                    .contains(au.getString(R.string.mobile_bind_before_capital_use)));
            Finger.tap(bind.findViewById(R.id.dialog_button_ok));
            // The dialog's ok button opens the open-account screen.
            assertEquals(IntentFactory.createOpenAccountIntent().getComponent(),
                    shadowOf(au).getNextStartedActivity().getComponent());

            member.mobile = mobile;
            // With the mobile back and no identity card, the same check asks for real-name
            // verification instead.
            member.identityCard = null;
            tapBuy(au, orderTab, false);
            Dialog realName = ShadowDialog.getLatestDialog();
            Finger.tap(realName.findViewById(R.id.dialog_button_ok));
            assertEquals(IntentFactory.createRealNameIntent().getComponent(),
                    shadowOf(au).getNextStartedActivity().getComponent());
        } finally {
            member.mobile = mobile;
            member.identityCard = identityCard;
        }
    }

    @Test
    public void withoutPayPasswordTheTabOffersToSetOne() throws Exception {
        Member member = member();
        String digest = member.passwordDigest;
        try {
            // The pay password is cleared before the screen opens.
            member.passwordDigest = null;
            AgActivity ag = open(AgActivity.class, IntentFactory.intentForCategoryPage(NavCategory.AG, 0));
            tapBuy(ag, panel(ag, AgOrderFragment.class).getView(), true);
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok));
            Intent pay = shadowOf(ag).getNextStartedActivity();
            assertEquals(WebViewPayActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(AccountStandIn.server.getRootUrl() + "/h5/setPayPwd", pay.getStringExtra("url"));
        } finally {
            member.passwordDigest = digest;
        }
    }
}
