/*
 * Runs the whole FX challenge flow against FxStandIn's API and quote servers, through both API
 * calls and real screens. Most tests call signUp first, then build their state with API helpers
 * (marketBuy, positions, order) and check what the screens show, waiting with waitUntil because
 * data arrives asynchronously. The servers and their data stay up for the whole class, so
 * positions and closed orders can build up across tests, while the screens are closed after each
 * test. The positions list is the common check point: an order missing from it (order returning
 * null) marks a close, a cancel or a stop that was hit.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fxsim.FxSimPosOrdersRes;
import com.cydarex.jyh.domain.fxsim.HomeInfoRes;
import com.cydarex.jyh.domain.fxsim.ParticipationRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.fxsim.FxSimActivity;
import com.cydarex.jyh.ui.fxsim.FxSimModifyOrderActivity;
import com.cydarex.jyh.ui.fxsim.FxSimPlaceOrderActivity;
import com.cydarex.jyh.ui.fxsim.FxSimRankingFragment;
import com.cydarex.jyh.ui.fxsim.GameIntroActivity;
import com.cydarex.jyh.ui.fxsim.GameJoinSuccessActivity;
import com.cydarex.jyh.ui.fxsim.GameTransactionFlowActivity;
import com.cydarex.jyh.ui.fxsim.HistoricalGameRankActivity;
import com.cydarex.jyh.ui.fxsim.HistoricalGamesActivity;
import com.cydarex.jyh.ui.fxsim.MyGamesActivity;
import com.cydarex.jyh.ui.fxsim.MyGamesHistoryActivity;
import com.cydarex.jyh.vm.OrderInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.fx.FxStandIn.find;
import static com.cydarex.jyh.ui.fx.FxStandIn.openNext;
import static com.cydarex.jyh.ui.fx.FxStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The FX challenge (挑战巴菲特) against the stand-ins: signing up, the symbol list, market and
 * pending orders, modifying, cancelling and closing them, the settlement, the ranking and the
 * past terms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FxSimTest {

    /**
     * Started once per class, so accounts and orders created by one test are still there in later
     * tests.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        FxStandIn.start();
    }

    @After
    public void closeScreens() {
        FxStandIn.closeAll();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        FxStandIn.stop();
    }

    /** Signs the trading member up for the current term, as MyGamesActivity does. */
    private static void signUp() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        FxStandIn.Answer<ParticipationRes> answer = new FxStandIn.Answer<>();
        ApiRequests.enrollFxSim("3", answer);
        answer.get();
    }

    /**
     * Blocks until the API answers and returns the open and pending orders in the order the server
     * gives them.
     */
    private static List<FxBaseOrder> positions() throws Exception {
        FxStandIn.Answer<FxSimPosOrdersRes> answer = new FxStandIn.Answer<>();
        ApiRequests.getFxSimPosOrders(answer);
        return answer.get().body.orders;
    }

    /**
     * Returns null when no listed order has that number, which the tests use to detect that an
     * order has been closed or cancelled.
     */
    private static FxBaseOrder order(String extOrderNo) throws Exception {
        for (FxBaseOrder order : positions()) {
            if (order.extOrderNo.equals(extOrderNo)) {
                return order;
            }
        }
        return null;
    }

    /**
     * Places a market buy through the API with broker "100011" in remark, and waits so the
     * position exists when the method returns.
     */
    private static void marketBuy(String symbol) throws Exception {
        OrderCommandRequest request = new OrderCommandRequest();
        request.extraData = symbol;
        request.remark = "100011";
        request.sessionToken = "1";
        request.command = ForeignCurrency.ORDER_CMD.BUY;
        FxStandIn.Answer<EmptyRes> answer = new FxStandIn.Answer<>();
        ApiRequests.createFxSimOrder(request, answer);
        answer.get();
    }

    private static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /**
     * A positive child count is needed as well as the item count, because Finger.row reads
     * laid-out children, and a list with items but no layout yet would have none.
     */
    private static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= rows && list.getChildCount() > 0;
            }
        });
    }

    @Test
    public void signingUpOpensTheJoinedScreen() throws Exception {
        // Uses a member other than SIM_MEMBER, so the sign-up button starts from the
        // not-yet-joined state.
        FxStandIn.login("13800000002");
        final MyGamesActivity myGames = FxStandIn.open(MyGamesActivity.class,
                IntentFactory.createMyGamesIntent());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The button is only enabled once the screen has loaded the member's state.
                return myGames.findViewById(R.id.btn_sign_up).isEnabled();
            }
        });
        Finger.tap(myGames.findViewById(R.id.btn_sign_up));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Sign-up ends by finishing MyGamesActivity and starting the joined screen.
                return myGames.isFinishing();
            }
        });
        GameJoinSuccessActivity joined = openNext(myGames, GameJoinSuccessActivity.class);
        // Signing up must have given this member a trade account under broker key "100011".
        assertEquals("100011", FxStandIn.api.members().byMobile("13800000002").tradeAccounts.keySet().iterator().next());

        Finger.tap(joined.findViewById(R.id.challenge_btn));
        Intent ranking = shadowOf(joined).getNextStartedActivity();
        assertEquals("com.cydarex.jyh.action.PRODUCT_TRADE_BUFFETT", ranking.getAction());
        // switch_page 3 is the ranking tab, the same value the ranking tests pass to
        // FxSimActivity.
        assertEquals(3, ranking.getIntExtra("switch_page", 0));
    }

    @Test
    public void aSymbolOfTheListIsBoughtAtMarket() throws Exception {
        signUp();
        FxSimActivity host = FxStandIn.open(FxSimActivity.class, new Intent());
        RecyclerView symbols = list(host, R.id.rcy_symbols);
        // The row tap is made only after four symbols have loaded, so row 0 is a symbol row.
        waitForRows(symbols, 4);
        Finger.tap(Finger.row(symbols, 0));
        final FxSimPlaceOrderActivity place = openNext(host, FxSimPlaceOrderActivity.class);
        MarketPriceOrderView market = find(place.binding.getRoot(), MarketPriceOrderView.class);
        final com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding page = market.getBinding();

        page.etVolume.setMyEditText("2");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.viewAsk.isEnabled();
            }
        });
        assertEquals("FX2025W03", page.tvProjectInfoValue.getText().toString());
        // 2 lots at 1000 a lot
        assertEquals("2000.00", page.tvPrepayment.getText().toString());
        Finger.tap(page.viewAsk);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The dialog's submitting state is the sign that the order request has been sent.
                return place.orderDialog.isSubmitting();
            }
        });
        FxBaseOrder bought = positions().get(0);
        assertEquals("EURUSD", bought.symbol);
        assertEquals("BUY", bought.side);
        // Status "2" is what a filled market order carries here; the pending test expects "1".
        assertEquals("2", bought.status);
        // A buy fills at the ask.
        assertEquals(FxStandIn.ask("EURUSD"), bought.openPrice);

        // Tapping the dialog's declareSchedule view closes the order screen.
        Finger.tap(place.orderDialog.findViewById(R.id.declareSchedule));
        assertTrue(place.isFinishing());
    }

    @Test
    public void aPositionsProfitAndStopLossFollowTheMarket() throws Exception {
        signUp();
        marketBuy("EURUSD");
        FxBaseOrder bought = positions().get(0);
        BigDecimal open = new BigDecimal(bought.openPrice);
        // Raises the market 0.00100 above the open price, which puts the buy in profit.
        FxStandIn.quotes.moveTo("EURUSD.FXBTG", open.add(new BigDecimal("0.00100")).doubleValue());
        assertTrue(new BigDecimal(order(bought.extOrderNo).profit).signum() > 0);
        FxStandIn.Answer<EmptyRes> modified = new FxStandIn.Answer<>();
        // The open price is sent as the new level for the position; the rest of the fields are
        // left null.
        ApiRequests.modifyFxSimOrder(null, bought.brokerId, bought.extOrderNo, bought.openPrice, null, modified);
        modified.get();
        // Moving 0.00100 below the open goes through that level, so the position must be gone from
        // the list.
        FxStandIn.quotes.moveTo("EURUSD.FXBTG", open.subtract(new BigDecimal("0.00100")).doubleValue());
        assertNull(order(bought.extOrderNo));
    }

    @Test
    public void aPendingOrderIsPlacedModifiedAndCancelled() throws Exception {
        signUp();
        final FxSimPlaceOrderActivity place = FxStandIn.open(FxSimPlaceOrderActivity.class,
                IntentFactory.createFxPlaceOrderIntent("sim", "100011", "EURUSD"));
        // Tab index 1 is the pending page.
        FxStandIn.tapTab(place.binding.getRoot(), 1);
        final com.cydarex.jyh.ui.binding.FxLimitPriceOrderViewBinding page =
                find(place.binding.getRoot(), FxLimitPriceOrderView.class).getBinding();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.tvPendingAsk.getText().length() > 0;
            }
        });
        // 0.00500 under the bid is below the market, so a buy becomes a buy limit.
        FxStandIn.type(page.etPendingPrice, FxStandIn.bidPlus("EURUSD", "-0.00500"));
        page.etVolume.setMyEditText("1");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.viewAsk.isEnabled();
            }
        });
        Finger.tap(page.viewAsk);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return place.orderDialog.isSubmitting();
            }
        });
        final FxBaseOrder pending = positions().get(0);
        // Status "1" is a pending order that has not been filled.
        assertEquals("1", pending.status);
        assertEquals("BUY_LIMIT", pending.cmd);
        // valid until the term ends
        FxStandIn.Answer<HomeInfoRes> home = new FxStandIn.Answer<>();
        ApiRequests.getFxSimHomeInfo(home);
        // A pending order expires at the end time of the current term, taken from the home info.
        assertEquals(home.get().body.activityInfo.endTime, pending.expiration);

        // stop loss and take profit
        final FxSimModifyOrderActivity modify = FxStandIn.open(FxSimModifyOrderActivity.class,
                IntentFactory.createFxModifyOrderIntent("sim", pending.tradeType, pending.brokerId, pending.extOrderNo));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The order number appearing shows that the modify screen has loaded this order.
                return pending.extOrderNo.contentEquals(modify.binding.tvOrderNumber.getText());
            }
        });
        // The order time is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(modify.binding.tvOrderTime.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Stop loss 0.01500 under the bid and take profit 0.00500 over it, both far enough from
        // the market to be accepted.
        String stopLoss = FxStandIn.bidPlus("EURUSD", "-0.01500");
        String takeProfit = FxStandIn.bidPlus("EURUSD", "0.00500");
        FxStandIn.type(modify.binding.editSlPrice, stopLoss);
        FxStandIn.type(modify.binding.editTpPrice, takeProfit);
        assertTrue(modify.binding.btnModify.isEnabled());
        Finger.tap(modify.binding.btnModify);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen finishes once the change is saved, so the stored values can be read
                // after that.
                return modify.isFinishing();
            }
        });
        FxBaseOrder modified = order(pending.extOrderNo);
        assertEquals(stopLoss, modified.sl);
        assertEquals(takeProfit, modified.tp);

        // cancelled from the positions panel
        FxSimActivity host = FxStandIn.open(FxSimActivity.class,
                new Intent().putExtra("switch_page", 1));
        final RecyclerView orders = list(host, R.id.recycler_view);
        waitForRows(orders, 1);
        // The same close-out button cancels a pending order and closes a filled position; the
        // confirm dialog must be accepted first.
        Finger.tap(Finger.row(orders, 0).findViewById(R.id.btn_close_out));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Finger.tap(confirm.findViewById(R.id.dialog_btn_ok));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return order(pending.extOrderNo) == null;
            }
        });
    }

    @Test
    public void aClosedPositionIsInTheSettlementWithItsDetail() throws Exception {
        signUp();
        // GBPUSD is used so that this position is easy to tell apart from EURUSD orders that
        // earlier tests may have left open.
        marketBuy("GBPUSD");
        FxSimActivity host = FxStandIn.open(FxSimActivity.class,
                new Intent().putExtra("switch_page", 1));
        final RecyclerView orders = list(host, R.id.recycler_view);
        waitForRows(orders, 1);
        // The number is read before closing, because afterwards the position is no longer listed.
        final String closed = positions().get(0).extOrderNo;
        Finger.tap(Finger.row(orders, 0).findViewById(R.id.btn_close_out));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return order(closed) == null;
            }
        });

        // Tab index 2 is the settlement history.
        FxStandIn.tapTab(host.getWindow().getDecorView(), 2);
        FxHistoryFragment settlement = fragment(host, FxHistoryFragment.class);
        final RecyclerView history = (RecyclerView) settlement.binding.getRoot().findViewById(R.id.recycler_view);
        waitForRows(history, 1);
        Finger.tap(Finger.row(history, 0));
        final FxOrderDetailActivity detail = openNext(host, FxOrderDetailActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the detail screen's data-binding object from the first child of its
                // content view, to check which order it has loaded.
                OrderInfo info = ((com.cydarex.jyh.databinding.ActivityOrderDetailBinding) android.databinding.DataBindingUtil
                        .getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).getInfo();
                return info.getOrder() != null && closed.equals(info.getOrder().extOrderNo);
            }
        });

        // every closed order of the challenge account
        String account = FxStandIn.api.members().byMobile(FxStandIn.SIM_MEMBER).tradeAccounts.get("100011");
        Activity all = FxStandIn.open(FxAllHistoryActivity.class,
                IntentFactory.createFxAllHistoryIntent("sim", "100011", account));
        FxHistoryFragment allOrders = fragment((android.support.v4.app.FragmentActivity) all, FxHistoryFragment.class);
        waitForRows((RecyclerView) allOrders.binding.getRoot().findViewById(R.id.recycler_view), 1);
    }

    @Test
    public void theRankingShowsMyChallengeAndOpensItsTrades() throws Exception {
        signUp();
        FxSimActivity host = FxStandIn.open(FxSimActivity.class, new Intent().putExtra("switch_page", 3));
        View ranking = fragment(host, FxSimRankingFragment.class).getView();
        // the other participants of the data file and the member
        final RecyclerView ranks = (RecyclerView) ranking.findViewById(R.id.rcy_list);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ranks.getAdapter().getItemCount() >= 3;
            }
        });
        // A member who has signed up is offered no join button.
        assertEquals(View.GONE, ranking.findViewById(R.id.btn_join_game).getVisibility());
        View mine = ranking.findViewById(R.id.my_challenge_head);
        assertEquals(View.VISIBLE, mine.getVisibility());
        Finger.tap(mine);
        final GameTransactionFlowActivity flow = openNext(host, GameTransactionFlowActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The issue line names the current term.
                return ((TextView) flow.findViewById(R.id.tv_issue)).getText().toString().startsWith("第FX2025W03期 第");
            }
        });
    }

    @Test
    public void myTermsWithTheirTradesAndThePastTermsRankings() throws Exception {
        signUp();
        // one closed trade: bought at the ask, sold at the bid
        marketBuy("EURUSD");
        FxStandIn.Answer<EmptyRes> closed = new FxStandIn.Answer<>();
        // Closing straight away after buying gives a loss of exactly the spread; the last argument
        // is left empty.
        ApiRequests.closeFxSimOrder("100011", positions().get(0).extOrderNo, "", closed);
        closed.get();
        MyGamesHistoryActivity mine = FxStandIn.open(MyGamesHistoryActivity.class, IntentFactory.createMyGamesHistoryIntent());
        RecyclerView terms = list(mine, R.id.recycler_view);
        waitForRows(terms, 1);
        // The trades screen opens from the row's image, not from the row itself.
        Finger.tap(find(Finger.row(terms, 0), android.widget.ImageView.class));
        final GameTransactionFlowActivity flow = openNext(mine, GameTransactionFlowActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) flow.findViewById(R.id.tv_issue)).getText().toString().startsWith("第FX2025W03期");
            }
        });
        RecyclerView trades = list(flow, R.id.recycler_view);
        waitForRows(trades, 1);
        // 1 lot of 100000 over the one-step spread
        assertTrue(texts(trades.getChildAt(0)).contains("-1.00美元"));

        HistoricalGamesActivity past = FxStandIn.open(HistoricalGamesActivity.class, new Intent());
        RecyclerView ended = list(past, R.id.recycler_view);
        // At least two ended terms must be listed; row 0 is expected to be term FX2025W02.
        waitForRows(ended, 2);
        Finger.tap(Finger.row(ended, 0));
        HistoricalGameRankActivity ranks = openNext(past, HistoricalGameRankActivity.class);
        waitForRows(list(ranks, R.id.recycler_view), 2);
        // The issue line combines the term and its reward.
        assertEquals("第FX2025W02期 奖励：1500.00", ((TextView) ranks.findViewById(R.id.tv_issue)).getText().toString());
    }

    @Test
    public void theChartButtonOfASymbolOpensItsQuote() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        FxSimActivity host = FxStandIn.open(FxSimActivity.class, new Intent());
        RecyclerView symbols = list(host, R.id.rcy_symbols);
        waitForRows(symbols, 1);
        // The chart icon, not the row, opens the quote detail screen.
        Finger.tap(Finger.row(symbols, 0).findViewById(R.id.iv_market_figure));
        assertEquals(FxQuoteDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRankingOpensTheRules() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        FxSimActivity host = FxStandIn.open(FxSimActivity.class, new Intent().putExtra("switch_page", 3));
        // Opens the rules from the ranking tab.
        Finger.tap(fragment(host, FxSimRankingFragment.class).getView().findViewById(R.id.tv_challenge_detail));
        assertEquals(GameIntroActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSymbolUncheckedInTheEditorLeavesTheList() throws Exception {
        FxStandIn.login(FxStandIn.SIM_MEMBER);
        FxSimActivity host = FxStandIn.open(FxSimActivity.class, new Intent());
        final RecyclerView symbols = list(host, R.id.rcy_symbols);
        // Waiting for all four rows means the count taken next is the full list.
        waitForRows(symbols, 4);
        final int shown = symbols.getAdapter().getItemCount();
        Finger.tap(host.findViewById(R.id.tv_edit_list));
        FxSymbolsEditActivity edit = openNext(host, FxSymbolsEditActivity.class);
        ListView choices = find(edit.getWindow().getDecorView(), ListView.class);
        // Tapping the first choice unchecks it, so that symbol is dropped from the user's list.
        Finger.tap(choices.getChildAt(0));
        assertFalse(choices.isItemChecked(0));
        // The editor is closed before the list is opened again, so the list is read fresh.
        FxStandIn.closeAll();

        host = FxStandIn.open(FxSimActivity.class, new Intent());
        final RecyclerView again = list(host, R.id.rcy_symbols);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The reopened list must be exactly one symbol shorter.
                return again.getAdapter().getItemCount() == shown - 1;
            }
        });
    }

    /**
     * Joins the text of every TextView under the view, depth first, each followed by '|'; a view
     * that is neither a TextView nor a group gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }

    /**
     * Returns the first attached fragment of the type, and fails the test if there is none, so a
     * missing tab shows as a clear error rather than a null.
     */
    private static <T> T fragment(android.support.v4.app.FragmentActivity host, Class<T> type) {
        for (android.support.v4.app.Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
