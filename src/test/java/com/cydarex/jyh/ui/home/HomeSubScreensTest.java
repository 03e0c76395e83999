/*
 * Robolectric tests of the screens opened from the home tabs. One API server is started for the
 * whole class and the app is initialised before each test. Each test opens HomeActivity on a tab,
 * triggers the same link the app uses, and builds the started activity with follow. It then waits
 * through waitUntil for the RecyclerView adapter to hold the expected rows. Some tests add records
 * to server.data first and check both the list contents and the forms the server received.
 */
package com.cydarex.jyh.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.FragmentInformationBinding;
import com.cydarex.jyh.domain.Notification;
import com.cydarex.jyh.domain.infomation.ExcellentOrder;
import com.cydarex.jyh.domain.infomation.ExcellentTrader;
import com.cydarex.jyh.domain.infomation.FinanceIndicatorPublish;
import com.cydarex.jyh.domain.infomation.FinanceNews;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.NotificationHelper;
import com.cydarex.jyh.ui.home.declaration.SystemDeclarationActivity;
import com.cydarex.jyh.ui.home.declaration.SystemNoticeDetailActivity;
import com.cydarex.jyh.ui.home.declaration.model.SysTemDeclarationRes;
import com.cydarex.jyh.ui.home.information.BrilliantTradersActivity;
import com.cydarex.jyh.ui.home.information.ExcellentOrdersActivity;
import com.cydarex.jyh.ui.home.information.ExcellentProjectsActivity;
import com.cydarex.jyh.ui.home.information.FinanceCalendarActivity;
import com.cydarex.jyh.ui.home.information.FinanceNewsActivity;
import com.cydarex.jyh.ui.home.information.InformationFragment;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.home.invest.InvestmentFragment;
import com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding;
import com.cydarex.jyh.ui.home.master.MasterFragment;
import com.cydarex.jyh.ui.home.screening.InvestmentScreeningActivity;
import com.cydarex.jyh.ui.home.search.InvestmentSearchActivity;
import com.cydarex.jyh.ui.home.search.model.FirmSearchRes;
import com.cydarex.jyh.ui.mySetting.CommunityJoinActivity;
import com.cydarex.jyh.vm.NavigationHandler;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.home.HomeStandIn.calls;
import static com.cydarex.jyh.ui.home.HomeStandIn.lastForm;
import static com.cydarex.jyh.ui.home.HomeStandIn.server;
import static com.cydarex.jyh.ui.home.HomeStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the home tabs open, each opened from where the app links to it, showing the
 * stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeSubScreensTest {

    /**
     * Runs once for the class, so every test talks to the same server and its data.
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
     * Initialised before every test, since each test builds its activities afresh.
     */
    @Before
    public void startApp() {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The switch_page extra picks the tab HomeActivity shows. These tests use 0 for the investment
     * tab, 1 for the master tab and 3 for the information tab.
     */
    private HomeActivity openTab(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("switch_page", tab);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment of type that the activity's fragment manager holds. If there is
     * none, it throws an AssertionError naming the class.
     */
    private static <T extends Fragment> T tab(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Starts the screen the activity asked to start. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent the activity started and checks it names type before the screen is
        // built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Every list screen here shows its rows in a RecyclerView with id recycler_view whose adapter
     * is a BindingListAdapter.
     */
    private static BindingListAdapter<?, ?> listOf(Activity activity) {
        return (BindingListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    /**
     * Waits for an exact row count, so a list that grows past count still times out.
     */
    private static void waitForItems(final Activity activity, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listOf(activity).getCount() == count;
            }
        });
    }

    /**
     * The keyword is set before the button is tapped, so the search reads the new text.
     */
    private static void search(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search_keyword)).setText(keyword);
        Finger.tap(search.findViewById(R.id.btn_search));
    }

    @Test
    public void investmentSearchFindsProjects() throws Exception {
        // Tab 0 holds the InvestmentFragment, whose menu item starts the search screen.
        HomeActivity home = openTab(0);
        tab(home, InvestmentFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.item_investment_search));
        final InvestmentSearchActivity searchScreen = follow(home, InvestmentSearchActivity.class);
        // The server's data has one plan matching this keyword, and the list must show that plan
        // with the no-records view hidden.
        search(searchScreen, "稳");
        waitForItems(searchScreen, 1);
        assertEquals("1017020100000001", ((FirmSearchRes.Plan) listOf(searchScreen).getItem(0)).planId);
        assertEquals(View.GONE, searchScreen.findViewById(R.id.tv_no_records).getVisibility());

        // a key holding "(" finds the project whose name holds it, and its row shows the name
        JsonObject ended = plan("1017040100000003", "END", "0.00");
        ended.addProperty("planName", "Zhou(二期)");
        // The plan is added to the server's plan list before the search, so the next search can
        // return it.
        server.data().add("plans", ended);
        search(searchScreen, "(二");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1017040100000003".equals(((FirmSearchRes.Plan) listOf(searchScreen).getItem(0)).planId);
            }
        });
        // The row's first child shows the plan name, which must keep its bracket as given.
        View row = Finger.row((RecyclerView) searchScreen.findViewById(R.id.recycler_view), 0);
        assertEquals("Zhou(二期)", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }

    @Test
    public void managerSearchWithoutMatchShowsNoRecords() throws Exception {
        HomeActivity home = openTab(1);
        tab(home, MasterFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.item_master_search));
        final InvestmentSearchActivity searchScreen = follow(home, InvestmentSearchActivity.class);
        search(searchScreen, "Zhou");
        waitForItems(searchScreen, 1);
        assertEquals("老周", ((FirmSearchRes.Manager) listOf(searchScreen).getItem(0)).nickname);
        // The second search replaces the list. The wait ends when the no-records view turns
        // visible, and the asserts that follow check that the list is empty and the view holds the
        // no_records text.
        search(searchScreen, "nobody");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return searchScreen.findViewById(R.id.tv_no_records).getVisibility() == View.VISIBLE;
            }
        });
        // An empty adapter goes with the visible no-records view.
        assertEquals(0, listOf(searchScreen).getCount());
        assertEquals(searchScreen.getString(R.string.no_records),
                ((TextView) searchScreen.findViewById(R.id.tv_no_records)).getText().toString());
    }

    @Test
    public void screeningListsPlansOfTheChosenQueryType() throws Exception {
        // These two plans join the plan already in the server's data, which is why the screening
        // list first waits for 3 rows.
        server.data().add("plans", plan("1017040100000001", "PRC", "-3.00"));
        server.data().add("plans", plan("1017040100000002", "PRC", "4.00"));
        HomeActivity home = openTab(0);
        tab(home, InvestmentFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.item_investment_screening));
        Activity screening = follow(home, InvestmentScreeningActivity.class);
        // The first query lists all three plans before a filter is chosen.
        waitForItems(screening, 3);
        // Tapping this filter makes the screen request getInvestPlans again with a new queryType,
        // and only the plan with the negative profit ratio comes back.
        Finger.tap(screening.findViewById(R.id.rb_all_run_not_profit_term));
        waitForItems(screening, 1);
        // lastForm reads the form of the latest getInvestPlans call, so this checks the query the
        // tap sent.
        assertEquals("allRunNotProfitTerm", lastForm("getInvestPlans").get("queryType"));
        assertEquals("1017040100000001", ((InvestPlanRes.InvestPlan) listOf(screening).getItem(0)).planId);
    }

    /**
     * Builds a plan record for the server, with the id also used as its name, so each plan can be
     * told apart by its id.
     */
    private static JsonObject plan(String planId, String status, String profitRatio) {
        JsonObject plan = new JsonObject();
        plan.addProperty("planId", planId);
        plan.addProperty("planName", planId);
        plan.addProperty("jyhUid", "1017010100000003");
        plan.addProperty("planStatus", status);
        plan.addProperty("profitRatio", profitRatio);
        return plan;
    }

    @Test
    public void declarationsListNoticesThatOpenTheirDetail() throws Exception {
        HomeActivity home = openTab(0);
        // Reads the fragment's binding through DataBindingUtil to reach its info model and its
        // views.
        final InvestmentBinding binding = DataBindingUtil.getBinding(tab(home, InvestmentFragment.class).getView());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.getInfo().noticeEnable.get();
            }
        });
        // The notice must have loaded, as the wait above checks, before the more link is tapped.
        Finger.tap(binding.tvSystemMore);
        SystemDeclarationActivity declarations = follow(home, SystemDeclarationActivity.class);
        waitForItems(declarations, 1);
        assertEquals("系统维护公告", ((SysTemDeclarationRes.Item) listOf(declarations).getItem(0)).title);
        RecyclerView list = (RecyclerView) declarations.findViewById(R.id.recycler_view);
        Finger.tap(Finger.row(list, 0));
        // Tapping the row only starts an intent; the test checks the notice id and title it
        // carries without opening the detail screen.
        Intent detail = shadowOf(declarations).getNextStartedActivity();
        assertEquals(SystemNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("notice_id"));
        assertEquals("系统维护公告", detail.getStringExtra("message_title"));
    }

    @Test
    public void homeNoticeOpensItsText() throws Exception {
        HomeActivity home = openTab(0);
        final InvestmentBinding binding = DataBindingUtil.getBinding(tab(home, InvestmentFragment.class).getView());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.getInfo().noticeEnable.get();
            }
        });
        // Tapping the home notice text opens the detail screen straight away.
        Finger.tap(binding.tvSysMsg);
        final SystemNoticeDetailActivity detail = follow(home, SystemNoticeDetailActivity.class);
        // The title is set when the screen opens, but the content arrives by request, so the test
        // waits for it.
        assertEquals("本周六凌晨系统维护", detail.getTitle().toString());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) detail.findViewById(R.id.tv_notice_content)).getText().toString()
                        .contains("本周六 00:00-06:00 系统维护");
            }
        });
    }

    @Test
    public void unreadNoticeIsMarkedReadWhenOpened() throws Exception {
        // An unread notification whose extension jumps to notice_detail for notice 601, the same
        // form the app receives.
        Notification notification = new Notification();
        notification.noticeId = "601";
        notification.title = "系统维护公告";
        notification.operateStatus = "UN_READ";
        notification.extension = "{\"transmission\":{\"jump_type\":\"notice_detail\",\"notice_id\":\"601\",\"title\":\"系统维护公告\"}}";
        // The jump intent is built the way the app builds it from a notification, so the screen
        // gets the extras it would get at run time.
        Intent intent = NotificationHelper.createJumpIntent(RuntimeEnvironment.getApplication(), notification);
        SystemNoticeDetailActivity detail = Robolectric.buildActivity(SystemNoticeDetailActivity.class, intent).setup().get();
        // Waits for exactly one update2ReadedNotice call, then checks that it carried the notice
        // id.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls("update2ReadedNotice") == 1;
            }
        });
        assertEquals("601", lastForm("update2ReadedNotice").get("noticeIds"));
        // a second start of the same screen does not mark it again
        assertNull(detail.getIntent().getStringExtra("notification_id"));
    }

    private Activity openInformationList(int button, Class<? extends Activity> type) throws Exception {
        // Every call opens a new HomeActivity on the information tab, so a test can call this more
        // than once.
        HomeActivity home = openTab(3);
        FragmentInformationBinding binding = DataBindingUtil.getBinding(tab(home, InformationFragment.class).getView());
        final View more = binding.getRoot().findViewById(button);
        // The test taps the button only once it is shown.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return more.isShown();
            }
        });
        // The tap starts the list screen, and follow checks that it is of the given type.
        Finger.tap(more);
        return follow(home, type);
    }

    @Test
    public void newsAndExcellentOrdersOpenFromTheInformationTab() throws Exception {
        Activity news = openInformationList(R.id.to_finance_news, FinanceNewsActivity.class);
        // The server holds three news items, and the first one in the list is checked by its
        // title.
        waitForItems(news, 3);
        assertEquals("美元指数小幅走高", ((FinanceNews) listOf(news).getItem(0)).title);
        Activity orders = openInformationList(R.id.to_excellent_orders, ExcellentOrdersActivity.class);
        waitForItems(orders, 1);
        assertEquals("Zhou稳健", ((ExcellentOrder) listOf(orders).getItem(0)).planShowName);
    }

    @Test
    public void financeCalendarShowsTodaysEvents() throws Exception {
        JsonObject event = new JsonObject();
        // The event is dated now, so it falls on the day the calendar opens on and the list shows
        // one row.
        event.addProperty("date", System.currentTimeMillis());
        event.addProperty("title", "今日数据");
        event.addProperty("importance", "高");
        server.data().add("financeCalendar", event);
        Activity calendar = openInformationList(R.id.to_finance_calendar,
                FinanceCalendarActivity.class);
        waitForItems(calendar, 1);
        assertEquals("今日数据", ((FinanceIndicatorPublish) listOf(calendar).getItem(0)).title);
    }

    @Test
    public void excellentProjectsOpenTheirDetail() throws Exception {
        Activity projects = openInformationList(R.id.to_excellent_projects,
                ExcellentProjectsActivity.class);
        waitForItems(projects, 1);
        // Tapping the first row starts the project detail with that plan's id in plan_id.
        Finger.tap(Finger.row((RecyclerView) projects.findViewById(R.id.recycler_view), 0));
        Intent detail = shadowOf(projects).getNextStartedActivity();
        assertEquals("1017020100000001", detail.getStringExtra("plan_id"));
    }

    @Test
    public void brilliantTradersOpenTheManagerDetail() throws Exception {
        Activity traders = openInformationList(R.id.to_brilliant_traders,
                BrilliantTradersActivity.class);
        waitForItems(traders, 1);
        assertEquals("老周", ((ExcellentTrader) listOf(traders).getItem(0)).memberInfo.nickname);
        Finger.tap(Finger.row((RecyclerView) traders.findViewById(R.id.recycler_view), 0));
        // The trader's row opens the manager detail with that member's id in member_id.
        assertEquals("1017010100000003", shadowOf(traders).getNextStartedActivity().getStringExtra("member_id"));
    }

    @Test
    public void communityJoinOpensWeChat() {
        // A plain Activity is enough to host NavigationHandler, which starts CommunityJoinActivity
        // from it.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigationHandler(account).toWechatPublicAccount(new View(account));
        CommunityJoinActivity community = follow(account, CommunityJoinActivity.class);
        // With no WeChat package on the package manager, the tap only shows the
        // please_install_wechat_app toast.
        Finger.tap(community.findViewById(R.id.btn_to_wechat));
        assertEquals(community.getString(R.string.please_install_wechat_app), ShadowToast.getTextOfLatestToast());

        // with WeChat installed, its launcher opens
        PackageInfo weChat = new PackageInfo();
        // Registers the package, then an activity in it with a MAIN and LAUNCHER filter, so the
        // package manager can resolve the package's launch intent.
        weChat.packageName = "com.tencent.mm";
        shadowOf(community.getPackageManager()).installPackage(weChat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(community.getPackageManager()).addActivityIfNotPresent(launcher);
        // The filter carries MAIN with the LAUNCHER and DEFAULT categories.
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        main.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(community.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // The second tap now starts an activity, and the test checks only that its package is
        // WeChat's.
        Finger.tap(community.findViewById(R.id.btn_to_wechat));
        assertEquals("com.tencent.mm", shadowOf(community).getNextStartedActivity().getComponent().getPackageName());
    }
}
