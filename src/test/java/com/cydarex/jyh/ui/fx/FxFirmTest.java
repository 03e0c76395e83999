/*
 * Tests the FX firm screens against the servers FxStandIn starts once for the class, logging in as
 * FIRM_MEMBER before each test and closing every screen after it. The tests mix what a user does,
 * through Finger taps on screens opened with FxStandIn.open and openNext, with direct ApiRequests
 * calls that read or change the server's orders for account 100010. Answers and screen updates
 * arrive asynchronously, so every step that depends on them waits through FxStandIn.waitUntil on a
 * condition rather than a fixed delay. The first test sells EURUSD at market, closes the position
 * and follows it into the history and its detail. The second places a buy-limit order through the
 * API, modifies its stop loss and take profit on screen and cancels it; the third checks the page
 * the broadcast panel loads.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.ActivityOrderDetailBinding;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fxfirm.FxFirmPosOrdersRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding;
import com.cydarex.jyh.ui.fxfirm.FxFirmActivity;
import com.cydarex.jyh.ui.fxfirm.FxFirmBookFragment;
import com.cydarex.jyh.ui.fxfirm.FxFirmModifyOrderActivity;
import com.cydarex.jyh.ui.fxfirm.FxFirmPlaceOrderActivity;
import com.cydarex.jyh.vm.OrderInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.fx.FxStandIn.find;
import static com.cydarex.jyh.ui.fx.FxStandIn.openNext;
import static com.cydarex.jyh.ui.fx.FxStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The FX firm account (海外FOREX) on the incubator operations: the symbol list, a market order,
 * closing it, the settlement with its detail and the whole history; a pending order modified and
 * cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FxFirmTest {

    @BeforeClass
    public static void startServers() throws Exception {
        FxStandIn.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        FxStandIn.stop();
    }

    @Before
    public void login() throws Exception {
        FxStandIn.login(FxStandIn.FIRM_MEMBER);
    }

    @After
    public void closeScreens() {
        FxStandIn.closeAll();
    }

    private static List<FxBaseOrder> positions() throws Exception {
        // The Answer is passed as the request's callback, and get gives the response it received.
        FxStandIn.Answer<FxFirmPosOrdersRes> answer = new FxStandIn.Answer<>();
        ApiRequests.getFirmPosOrders("100010", answer);
        return answer.get().body.orders;
    }

    private static boolean holds(String extOrderNo) throws Exception {
        for (FxBaseOrder order : positions()) {
            // Orders are matched by extOrderNo.
            if (order.extOrderNo.equals(extOrderNo)) {
                return true;
            }
        }
        return false;
    }

    private static <T> T fragment(FragmentActivity host, Class<T> type) {
        // Takes the first fragment of the type among those the activity's support fragment manager
        // holds; a missing one fails the test with the type's name.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first row of the panel's list, once it has one. */
    private static View firstRow(final View panel, final int rowChild) throws Exception {
        // A one-element array lets the anonymous Callable hand the row back.
        final View[] row = new View[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = find(panel, RecyclerView.class);
                // The list may not exist yet, and its children without rowChild are passed over,
                // so the wait goes on until a row with that view is laid out.
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    if (list.getChildAt(i).findViewById(rowChild) != null) {
                        row[0] = list.getChildAt(i);
                        return true;
                    }
                }
                return false;
            }
        });
        return row[0];
    }

    /** Confirms the close / cancel of the panel's first order. */
    private static void closeFirst(FxFirmActivity host) throws Exception {
        // Tab 1 shows FxTradeFragment, whose rows carry the close button; the OK of the confirm
        // dialog is tapped next.
        FxStandIn.tapTab(host.getWindow().getDecorView(), 1);
        Finger.tap(firstRow(fragment(host, FxTradeFragment.class).getView(), R.id.btn_close_out).findViewById(R.id.btn_close_out));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok));
    }

    @Test
    public void aListedSymbolIsBoughtClosedAndSettled() throws Exception {
        final FxFirmActivity host = FxStandIn.open(FxFirmActivity.class, new Intent());
        // The first symbol row of the book opens FxFirmPlaceOrderActivity.
        Finger.tap(firstRow(fragment(host, FxFirmBookFragment.class).getView(), R.id.tv_symbol_name));
        final FxFirmPlaceOrderActivity place = openNext(host, FxFirmPlaceOrderActivity.class);
        final MarketPriceOrderViewBinding page = find(place.binding.getRoot(), MarketPriceOrderView.class).getBinding();
        // A volume of 1 is entered, and the bid view is tapped only once it is enabled.
        page.etVolume.setMyEditText("1");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.viewBid.isEnabled();
            }
        });
        // Tapping the bid places a sell, as the check of the position's side below confirms.
        Finger.tap(page.viewBid);
        // The position is read from the server only after the order dialog reports that it is
        // submitting.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return place.orderDialog.isSubmitting();
            }
        });
        final FxBaseOrder sold = positions().get(0);
        // The new order is the account's first position, opened at the price FxStandIn.bidPlus
        // gives for EURUSD with offset "0".
        assertEquals("SELL", sold.side);
        assertEquals(FxStandIn.bidPlus("EURUSD", "0"), sold.openPrice);

        closeFirst(host);
        // Closing counts as done once the server no longer lists the order.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !holds(sold.extOrderNo);
            }
        });

        // Tab 2 holds FxHistoryFragment; its first row's detail button opens
        // FxOrderDetailActivity.
        FxStandIn.tapTab(host.getWindow().getDecorView(), 2);
        Finger.tap(firstRow(fragment(host, FxHistoryFragment.class).getView(), R.id.btn_to_detail));
        final FxOrderDetailActivity detail = openNext(host, FxOrderDetailActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail's binding is taken from the content frame's first child, and its
                // OrderInfo must come to hold the sold order.
                OrderInfo info = ((ActivityOrderDetailBinding) android.databinding.DataBindingUtil
                        .getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).getInfo();
                return info.getOrder() != null && sold.extOrderNo.equals(info.getOrder().extOrderNo);
            }
        });

        // every closed order of the account (from the firm account screen)
        Activity all = FxStandIn.open(FxAllHistoryActivity.class, IntentFactory.createFxAllHistoryIntent("firm", "100010", null));
        // Only the appearance of a row with a detail button is checked.
        firstRow(fragment((FragmentActivity) all, FxHistoryFragment.class).getView(), R.id.btn_to_detail);
    }

    @Test
    public void aPendingOrderIsModifiedAndCancelled() throws Exception {
        // The order goes straight to the server: extraData carries the symbol, remark the account,
        // and orderNo the limit price that bidPlus gives with offset "-0.00500".
        OrderCommandRequest request = new OrderCommandRequest();
        request.extraData = "EURUSD";
        request.remark = "100010";
        request.sessionToken = "1";
        request.orderNo = FxStandIn.bidPlus("EURUSD", "-0.00500");
        request.command = ForeignCurrency.ORDER_CMD.BUY_LIMIT;
        FxStandIn.Answer<EmptyRes> placed = new FxStandIn.Answer<>();
        ApiRequests.createIncubatorOrder(request, placed);
        // get is called so that the order exists before the positions are read.
        placed.get();
        // The account is expected to hold only this order, taken as the first position, with
        // status "1".
        final FxBaseOrder pending = positions().get(0);
        assertEquals("1", pending.status);

        final FxFirmModifyOrderActivity modify = FxStandIn.open(FxFirmModifyOrderActivity.class,
                IntentFactory.createFxModifyOrderIntent("firm", pending.tradeType, pending.brokerId, pending.extOrderNo));
        // The screen has loaded the order once its number is shown.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pending.extOrderNo.contentEquals(modify.binding.tvOrderNumber.getText());
            }
        });
        // The stop loss and take profit are the prices bidPlus gives for offsets -0.01500 and
        // 0.00500.
        String stopLoss = FxStandIn.bidPlus("EURUSD", "-0.01500");
        String takeProfit = FxStandIn.bidPlus("EURUSD", "0.00500");
        FxStandIn.type(modify.binding.editSlPrice, stopLoss);
        FxStandIn.type(modify.binding.editTpPrice, takeProfit);
        Finger.tap(modify.binding.btnModify);
        // The wait ends when the modify screen finishes; the server's copy of the order must then
        // carry both typed prices.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return modify.isFinishing();
            }
        });
        FxBaseOrder modified = positions().get(0);
        assertEquals(stopLoss, modified.sl);
        assertEquals(takeProfit, modified.tp);

        // A fresh FxFirmActivity cancels the pending order through the same close flow.
        closeFirst(FxStandIn.open(FxFirmActivity.class, new Intent()));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !holds(pending.extOrderNo);
            }
        });
        // No position is left once the cancelled order is gone.
        assertTrue(positions().isEmpty());
    }

    @Test
    public void theBroadcastPanelLoadsItsPage() throws Exception {
        // The switch_page extra of 3 opens the activity on the broadcast panel.
        FxFirmActivity host = FxStandIn.open(FxFirmActivity.class, new Intent().putExtra("switch_page", 3));
        android.webkit.WebView page = (android.webkit.WebView) fragment(host, com.cydarex.jyh.ui.fxfirm.FxFirmBroadcastFragment.class)
                .getView().findViewById(R.id.wv);
        // The panel's WebView must have loaded the URL that WebUrls gives for the broadcast.
        assertEquals(com.valnolor.cpb.comm.WebUrls.getFxBroadcastUrl(), org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
