/*
 * Runs HomeActivity under Robolectric against the HTTP server that HomeStandIn starts, and opens
 * one tab per test through the "switch_page" extra. Each test then polls with waitUntil until the
 * asynchronous responses reach the data-bound views, and reads the views and models through their
 * bindings. The server lives for the whole class, from startServer to stopServer, so its call
 * counters keep counting across tests. A test that counts requests therefore compares against a
 * count it takes itself, never against zero. The last test checks the launcher instead of a tab.
 */
package com.cydarex.jyh.ui.home;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.databinding.FragmentInformationBinding;
import com.cydarex.jyh.databinding.ListItemProjectCardRawBinding;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.home.information.InformationFragment;
import com.cydarex.jyh.ui.home.invest.InvestmentAdapter;
import com.cydarex.jyh.ui.home.invest.InvestmentFragment;
import com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding;
import com.cydarex.jyh.ui.home.master.MasterFragment;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;
import com.cydarex.jyh.ui.home.master.model.MasterRes;
import com.cydarex.jyh.ui.home.productList.ProductsFragment;
import com.cydarex.jyh.ui.user.login.LoginActivity;
import com.google.gson.JsonObject;
import com.valnolor.cpb.account.more.MyWebView;
import com.valnolor.cpb.loadingUpdate.LoadingUPdateActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.home.HomeStandIn.calls;
import static com.cydarex.jyh.ui.home.HomeStandIn.lastForm;
import static com.cydarex.jyh.ui.home.HomeStandIn.server;
import static com.cydarex.jyh.ui.home.HomeStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four tabs of the home screen load the stand-in's data; the launcher goes straight home once
 * the guide has been seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabsTest {

    /**
     * One server serves every test in the class, and it is already listening before the first
     * activity issues a request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        HomeStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        HomeStandIn.stop();
    }

    /**
     * Runs before each test, with the server already up, so every activity built below starts from
     * a freshly initialised Robolectric application.
     */
    @Before
    public void startApp() {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() takes the activity through create, start and resume. From the fragment each test
     * then looks up, tab 0 is investment, 1 is masters, 2 is products and 3 is information.
     */
    private HomeActivity openTab(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("switch_page", tab);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * Returns the first attached support fragment that is an instance of the class. If the tab was
     * never added, it throws an AssertionError naming the class, so a wrong tab index fails here
     * instead of with a null later on.
     */
    private static <T extends Fragment> T tab(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void investmentTabShowsHomePageAndPlanCharts() throws Exception {
        // the information tab's plan cards, shown by the other tests, ask for charts too
        int chartsBefore = calls("/fxbtg/lv/getPlanChart");
        HomeActivity home = openTab(0);
        // The fragment's root view carries its data binding, which gives access to both the views
        // and the bound info model used below.
        final InvestmentBinding binding = DataBindingUtil.getBinding(tab(home, InvestmentFragment.class).getView());
        // A non-empty plan list means the home page response has been applied, so the banner,
        // notice and product assertions that follow can read the binding directly.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.recyclerView.getAdapter().getItemCount() > 0;
            }
        });
        assertEquals(1, binding.getInfo().banners.size());
        assertEquals("本周六凌晨系统维护", binding.getInfo().noticeMsg.get());
        assertEquals(2, binding.rcyProduct.getAdapter().getItemCount());
        assertEquals("1017030100000001", ((InvestmentAdapter) binding.recyclerView.getAdapter()).getItem(0).planId);
        // each plan card asks for its mini chart
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Position 0 may not be laid out yet. A missing view holder counts as not ready
                // instead of throwing.
                RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(0);
                return row != null && DataBindingUtil.<ListItemProjectCardRawBinding>getBinding(row.itemView).getInfo().chartData.get() != null;
            }
        });
        // Exactly one new chart request since chartsBefore. A second request for the same card
        // would make this fail.
        assertEquals(chartsBefore + 1, calls("/fxbtg/lv/getPlanChart"));

        // the banner opens its link
        Finger.tap(binding.bannerPager.findViewById(com.cydarex.jyh.R.id.image_view));
        // Returns the intent recorded by the banner tap, which must open MyWebView with the
        // banner's link in the "orderUrl" extra.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("https://static.payment.example/jyh5/html/activity/fx_web.html", web.getStringExtra("orderUrl"));
    }

    @Test
    public void masterTabLoadsRankingAndMore() throws Exception {
        // Seeds twelve manager ranks, with uids ending 10 to 21 (10 + i for i = 0..11) and
        // nicknames trader0 to trader11.
        for (int i = 0; i < 12; i++) {
            JsonObject rank = new JsonObject();
            rank.addProperty("jyhUid", "30170000000000" + (10 + i));
            rank.addProperty("nickname", "trader" + i);
            rank.addProperty("cardType", "MANAGER");
            server.data().add("managerRanks", rank);
        }
        HomeActivity home = openTab(1);
        final MasterFragment master = tab(home, MasterFragment.class);
        final RecyclerView list = (RecyclerView) master.getView().findViewById(com.cydarex.jyh.R.id.recycler_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first load shows 10 entries, although 12 were seeded here.
                return list.getAdapter().getItemCount() == 10;
            }
        });
        // Calls the load-more handler directly, with a null argument, instead of scrolling the
        // list to its end.
        master.loadMoreMasters(null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 14;
            }
        });
        // the next page starts after the last loaded rank
        assertEquals("10", lastForm("getMngrRank").get("loadCase"));
        // trader11, the last rank seeded here, sits at the end of the 14-entry list, so the second
        // page was appended after the first.
        assertEquals("trader11", ((MasterRes.RankInfo) ((MasterAdapter) list.getAdapter()).getItem(13)).nickname);
    }

    @Test
    public void informationTabShowsSummaryAndPollsEvery30Seconds() throws Exception {
        // Tab 3 is the information tab, whose summary comes from /information/homePage.
        HomeActivity home = openTab(3);
        final FragmentInformationBinding binding = DataBindingUtil.getBinding(tab(home, InformationFragment.class).getView());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // newsEnable turning true marks the summary as applied. The counts below are the
                // sizes of the news, trader and project lists from that reply.
                return binding.getInfo().newsEnable.get();
            }
        });
        assertEquals(3, binding.rvListFinanceNews.getAdapter().getItemCount());
        assertEquals(1, binding.rvListTraders.getAdapter().getItemCount());
        assertEquals(1, binding.rvListExcellentProjects.getAdapter().getItemCount());
        assertTrue(binding.getInfo().ordersEnable.get() && binding.getInfo().calendarEnable.get());

        // Taken after the first load, so only the poll triggered by the clock advance below is
        // counted.
        final int before = calls("/information/homePage");
        // Moves the main looper's clock forward 30 seconds and runs the delayed work that falls
        // due. The poll's request then completes asynchronously, which is why a wait follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Equality, not at-least, so the 30 seconds must have produced exactly one more
                // request.
                return calls("/information/homePage") == before + 1;
            }
        });
    }

    @Test
    public void busyInformationOffersRetry() throws Exception {
        // Queues a failed reply for the next homePage request. The HTTP status is 200, but the
        // head code is 100 and the body carries errorCode ERROR_DATA_BUSYING, so the failure comes
        // from the body and not from the transport.
        server.failNext("/information/homePage", 200, "{\"head\":{\"code\":100,\"serverTime\":\"1\"},"
                + "\"body\":{\"checkResult\":{\"errorCode\":\"ERROR_DATA_BUSYING\",\"errorMsg\":\"\"}}}");
        HomeActivity home = openTab(3);
        final FragmentInformationBinding binding = DataBindingUtil.getBinding(tab(home, InformationFragment.class).getView());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The busy error surfaces as a support AlertDialog.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        });
        // With only the busy reply received, the news part stays disabled.
        assertTrue(!binding.getInfo().newsEnable.get());
        // The positive button retries the request. The wait below passes only once the retried
        // request succeeds and newsEnable turns true.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.getInfo().newsEnable.get();
            }
        });
    }

    @Test
    public void productsTabShowsCardsAndAGuestLogsInFirst() throws Exception {
        HomeActivity home = openTab(2);
        // The fragment puts its list into ll_container once data arrives. The first child is
        // therefore checked to be a RecyclerView before its count is read.
        final LinearLayout container = (LinearLayout) tab(home, ProductsFragment.class).getView().findViewById(com.cydarex.jyh.R.id.ll_container);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return container.getChildAt(0) instanceof RecyclerView
                        && ((RecyclerView) container.getChildAt(0)).getAdapter().getItemCount() == 3;
            }
        });
        // Taps the second card, at position 1. No test in this class logs in, so the app asks for
        // a login first.
        Finger.tap(Finger.row((RecyclerView) container.getChildAt(0), 1));
        // The login is started for a result. Its "next_page" extra holds the intent to run after
        // logging in.
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        Intent next = login.intent.getParcelableExtra("next_page");
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The second card leads to the product uri checked here.
        assertEquals(Uri.parse("jyh://product/agsh"), next.getData());
    }

    @Test
    public void secondStartGoesStraightHome() {
        // Set before the launcher is built, since the launcher's setup reads it to choose its next
        // screen.
        AppSettings.getInstance().guideShown.setBoolean(true);
        LoadingUPdateActivity launcher = Robolectric.buildActivity(LoadingUPdateActivity.class).setup().get();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing is true, so the launcher called finish after starting HomeActivity.
        assertTrue(launcher.isFinishing());
    }
}
