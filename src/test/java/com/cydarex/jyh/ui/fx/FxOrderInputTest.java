/*
 * Checks the input rules of the order and modify screens against the servers that FxStandIn starts
 * once for the whole class. Before each test the member logs in and enrols, and after each test
 * every opened screen is closed, so each test begins from a fresh screen. The market and pending
 * tests open the place-order screen and wait until a price has been drawn before they touch the
 * inputs. The stop-loss test first buys through the API and then opens the modify screen on that
 * position. The last test opens the screen without a symbol and expects a toast and the screen
 * closing.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Application;
import android.content.Intent;

import com.valnolor.biz.ApiRequests;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fx.QuoteDetail;
import com.cydarex.jyh.domain.fxsim.FxSimPosOrdersRes;
import com.cydarex.jyh.domain.fxsim.ParticipationRes;
import com.cydarex.jyh.domain.fxsim.QuoteDetailRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.FxLimitPriceOrderViewBinding;
import com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding;
import com.cydarex.jyh.ui.fxsim.FxSimModifyOrderActivity;
import com.cydarex.jyh.ui.fxsim.FxSimPlaceOrderActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.fx.FxStandIn.find;
import static com.cydarex.jyh.ui.fx.FxStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The order inputs' checks: volume and pending price on the order screen, stop loss / take
 * profit on the modify screen, and the order screen's message for a missing symbol.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FxOrderInputTest {

    /**
     * Runs once per class, so all the tests share the same running servers and their state.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        FxStandIn.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        FxStandIn.stop();
    }

    /**
     * Runs before each test so that the trade account "100011" exists before any order screen asks
     * for it.
     */
    @Before
    public void signUp() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        FxStandIn.Answer<ParticipationRes> answer = new FxStandIn.Answer<>();
        ApiRequests.enrollFxSim("3", answer);
        // Waiting for the answer makes sure the enrolment is complete before a test opens a screen
        // that depends on it.
        answer.get();
    }

    @After
    public void closeScreens() {
        // Screens left open would keep polling and could change what the next test sees, so all of
        // them are closed.
        FxStandIn.closeAll();
    }

    private static FxSimPlaceOrderActivity openOrder() {
        // Market page by default; the intent names sim mode, broker "100011" and symbol EURUSD.
        return FxStandIn.open(FxSimPlaceOrderActivity.class, IntentFactory.createFxPlaceOrderIntent("sim", "100011", "EURUSD"));
    }

    /** The market order page, once its ask price has come. */
    private static MarketPriceOrderViewBinding marketPageWithPrices(FxSimPlaceOrderActivity place) throws Exception {
        // The view lookup is made on the screen's root, so it finds the market page whichever tab
        // is in front.
        final MarketPriceOrderViewBinding page = find(place.binding.getRoot(), MarketPriceOrderView.class).getBinding();
        // The buttons' enabled state depends on a price being known, so checks made before the ask
        // text appears would test nothing.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.viewAsk.getPriceView().getText().length() > 0;
            }
        });
        return page;
    }

    @Test
    public void anEmptyOrTooLongVolumeIsRefused() throws Exception {
        MarketPriceOrderViewBinding page = marketPageWithPrices(openOrder());
        // no volume yet
        assertFalse(page.viewAsk.isEnabled());
        assertFalse(page.viewBid.isEnabled());

        // Any valid volume enables buying once a price has come.
        page.etVolume.setMyEditText("12");
        assertTrue(page.viewAsk.isEnabled());
        // six digits, or three decimals, are put back to what was there
        page.etVolume.setMyEditText("123456");
        assertEquals("12", page.etVolume.getMyEditText());
        page.etVolume.setMyEditText("1.234");
        assertEquals("12", page.etVolume.getMyEditText());
        // Five integer digits and one decimal are within both limits, so the value stays as typed,
        // unlike "123456" and "1.234" just above.
        page.etVolume.setMyEditText("12345.6");
        assertEquals("12345.6", page.etVolume.getMyEditText());
    }

    @Test
    public void aQuoteAnsweredLateDoesNotReplaceANewerOne() throws Exception {
        FxSimPlaceOrderActivity place = openOrder();
        MarketPriceOrderViewBinding page = marketPageWithPrices(place);
        QuoteDetail older = quote("EURUSD");
        // Raises the market by 0.00100 above the bid, so the second quote has prices that differ
        // from the first.
        FxStandIn.quotes.moveTo("EURUSD.FXBTG", new BigDecimal(FxStandIn.bidPlus("EURUSD", "0.00100")).doubleValue());
        QuoteDetail newer = quote("EURUSD");
        // the newer answer comes first, the older one after it
        place.onQuoteUpdate(newer);
        place.refreshViews();
        // The older quote is delivered after the newer one, as a slow reply would be; the
        // assertions require that the screen keeps the newer prices.
        place.onQuoteUpdate(older);
        place.refreshViews();
        assertEquals(newer.ask, page.viewAsk.getPriceView().getText().toString());
        assertEquals(newer.bid, page.viewBid.getPriceView().getText().toString());
    }

    /** The symbol's quote as the order screen's polling asks for it. */
    private static QuoteDetail quote(String symbol) throws Exception {
        FxStandIn.Answer<QuoteDetailRes> answer = new FxStandIn.Answer<>();
        // Asks for the same detail the screen polls for, so the test holds real quote objects
        // rather than building them by hand.
        ApiRequests.getFxSimSymbolDetail(answer, symbol, "100011");
        return answer.get().body.quoteInfo;
    }

    @Test
    public void aPendingPriceAtTheMarketCannotBeBought() throws Exception {
        FxSimPlaceOrderActivity place = openOrder();
        // Tab index 1 is the pending-order page.
        FxStandIn.tapTab(place.binding.getRoot(), 1);
        final FxLimitPriceOrderViewBinding page = find(place.binding.getRoot(), FxLimitPriceOrderView.class).getBinding();
        // The pending buttons cannot be judged until the page has shown its pending ask.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.tvPendingAsk.getText().length() > 0;
            }
        });
        // A valid volume is set first, so only the price decides whether the buttons are enabled.
        page.etVolume.setMyEditText("1");
        // at the ask: neither a buy limit nor a buy stop; below the market a buy limit, above it a
        // sell limit
        FxStandIn.type(page.etPendingPrice, FxStandIn.ask("EURUSD"));
        assertFalse(page.viewAsk.isEnabled());
        // 0.00500 below the bid lies under the market, which makes it a valid buy-limit price.
        FxStandIn.type(page.etPendingPrice, FxStandIn.bidPlus("EURUSD", "-0.00500"));
        assertTrue(page.viewAsk.isEnabled());
        // 0.00500 above the bid lies over the market, which enables the sell side.
        FxStandIn.type(page.etPendingPrice, FxStandIn.bidPlus("EURUSD", "0.00500"));
        assertTrue(page.viewBid.isEnabled());
    }

    @Test
    public void aStopLossAboveTheMarketOfABuyCannotBeSaved() throws Exception {
        // Market buy of EURUSD on broker "100011", placed through the API without going through
        // the order screen.
        OrderCommandRequest request = new OrderCommandRequest();
        request.extraData = "EURUSD";
        request.remark = "100011";
        request.sessionToken = "1";
        request.command = ForeignCurrency.ORDER_CMD.BUY;
        FxStandIn.Answer<EmptyRes> bought = new FxStandIn.Answer<>();
        ApiRequests.createFxSimOrder(request, bought);
        bought.get();
        FxStandIn.Answer<FxSimPosOrdersRes> positions = new FxStandIn.Answer<>();
        ApiRequests.getFxSimPosOrders(positions);
        // The only open position right after the buy is the one just bought.
        final FxBaseOrder order = positions.get().body.orders.get(0);

        final FxSimModifyOrderActivity modify = FxStandIn.open(FxSimModifyOrderActivity.class,
                IntentFactory.createFxModifyOrderIntent("sim", order.tradeType, order.brokerId, order.extOrderNo));
        // The order number appearing shows that the screen has loaded the order, so its stop-loss
        // rule can now be applied.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return order.extOrderNo.contentEquals(modify.binding.tvOrderNumber.getText());
            }
        });
        // a stop loss must stay 50 steps below the bid
        FxStandIn.type(modify.binding.editSlPrice, FxStandIn.bidPlus("EURUSD", "-0.00010"));
        // 0.00010 under the bid is too close to the market, so saving stays off.
        assertFalse(modify.binding.btnModify.isEnabled());
        // 0.00510 under the bid is far enough below the market, so saving is allowed.
        FxStandIn.type(modify.binding.editSlPrice, FxStandIn.bidPlus("EURUSD", "-0.00510"));
        assertTrue(modify.binding.btnModify.isEnabled());
    }

    @Test
    public void theOrderScreenWithoutASymbolSaysSoAndCloses() throws Exception {
        // The intent has a trade mode and broker but no "symbol" extra.
        FxSimPlaceOrderActivity place = FxStandIn.open(FxSimPlaceOrderActivity.class,
                new Intent().putExtra("trade_mode", "sim").putExtra("brokerId", "100011"));
        assertEquals(place.getString(R.string.prompt_not_assign_valid_variety), ShadowToast.getTextOfLatestToast());
        // The screen both shows the prompt and finishes itself without waiting for any input.
        assertTrue(place.isFinishing());
    }
}
