/*
 * Opens the project screens directly from IntentFactory intents with Robolectric, against
 * ProjectStandIn's server, which is restarted for each test. Each test checks what a screen shows
 * and what it writes back into the server's data. Each test picks the viewer through
 * login(MANAGER), login(INVESTOR) or a logout, and that choice decides the detail's buttons. The
 * owner gets the close button, other members get invest, and a guest is sent to the login.
 * openDetail waits until the detail card has its record, so each detail test starts with its
 * project loaded. RAISING_PLAN and ENDED_PLAN are projects in the server's data, and one test adds
 * a running project of its own.
 */
package com.cydarex.jyh.ui.project;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.fxfirm.FxFirmPosOrdersRes;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.ActivityProjectInvestorsBinding;
import com.cydarex.jyh.ui.FragmentStatisticsChartBinding;
import com.cydarex.jyh.ui.ManagerDetailChartSectionBindingNew;
import com.cydarex.jyh.ui.ManagerStatisticsDataSectionBinding;
import com.cydarex.jyh.ui.binding.ActivityMyProjectBinding;
import com.cydarex.jyh.ui.binding.ActivityProjectDetailBinding;
import com.cydarex.jyh.ui.binding.SectionParticipationDetailBinding;
import com.cydarex.jyh.ui.binding.SectionProjectAnalysisBinding;
import com.cydarex.jyh.ui.binding.SectionProjectStatisticChartBinding;
import com.cydarex.jyh.ui.binding.SectionRunDetailNewBinding;
import com.cydarex.jyh.ui.project.detail.ProjectDetailActivity;
import com.cydarex.jyh.ui.project.detail.ProjectInvestorsActivity;
import com.cydarex.jyh.ui.project.detail.ProjectOrderRecordActivity;
import com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity;
import com.cydarex.jyh.ui.project.investment.ProjectInvestmentAgreementActivity;
import com.cydarex.jyh.ui.project.investment.binding.InvestmentAgreementBinding;
import com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding;
import com.cydarex.jyh.ui.project.manager.ManagerDataPageFragment;
import com.cydarex.jyh.ui.project.manager.ManagerDetailActivity;
import com.cydarex.jyh.ui.user.login.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnolor.biz.ApiRequests;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.domain.incubator.OrderCommandRequest;
import com.valnolor.standin.Json;
import com.valnolor.standin.Member;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.project.ProjectStandIn.ENDED_PLAN;
import static com.cydarex.jyh.ui.project.ProjectStandIn.INVESTOR;
import static com.cydarex.jyh.ui.project.ProjectStandIn.MANAGER;
import static com.cydarex.jyh.ui.project.ProjectStandIn.RAISING_PLAN;
import static com.cydarex.jyh.ui.project.ProjectStandIn.binding;
import static com.cydarex.jyh.ui.project.ProjectStandIn.find;
import static com.cydarex.jyh.ui.project.ProjectStandIn.follow;
import static com.cydarex.jyh.ui.project.ProjectStandIn.sectionBinding;
import static com.cydarex.jyh.ui.project.ProjectStandIn.server;
import static com.cydarex.jyh.ui.project.ProjectStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project screens with the stand-in's projects: a manager's projects and their detail,
 * investing in a raising project, its investors, order records and charts, the manager page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectScreensTest {

    /**
     * No login happens here, so each test logs in as the member it needs, or as nobody.
     */
    @Before
    public void startApp() throws Exception {
        ProjectStandIn.start();
        AppInitHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        ProjectStandIn.stop();
    }

    /**
     * Builds and sets up the detail activity, then waits for the card's record. Every caller can
     * then read the project through the binding at once.
     */
    private static ProjectDetailActivity openDetail(Intent intent) throws Exception {
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        final ActivityProjectDetailBinding binding = binding(detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.card.getRecord() != null;
            }
        });
        return detail;
    }

    @Test
    public void myProjectsOpenTheOwnProjectToClose() throws Exception {
        ProjectStandIn.login(MANAGER);
        MyProjectActivity mine = Robolectric.buildActivity(MyProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyProjectActivity.class)).setup().get();
        final ActivityMyProjectBinding binding = binding(mine);
        // The project cards are the RecyclerView found inside projectListSection.
        final RecyclerView cards = find(binding.projectListSection, RecyclerView.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getAdapter().getItemCount() > 0;
            }
        });
        // The pc view in the first card is the tap target that opens the project's detail.
        Finger.tap(Finger.row(cards, 0).findViewById(com.cydarex.jyh.R.id.pc));
        ProjectDetailActivity detail = follow(mine, ProjectDetailActivity.class);
        final ActivityProjectDetailBinding detailBinding = binding(detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detailBinding.card.getRecord() != null;
            }
        });
        // The manager owns the raising project, so the detail offers closing the raise and hides
        // the invest button.
        assertEquals(RAISING_PLAN, detailBinding.card.getRecord().planId);
        assertEquals(View.VISIBLE, detailBinding.closeRaiseProjectBtn.getVisibility());
        assertEquals(View.GONE, detailBinding.investBtn.getVisibility());
    }

    @Test
    public void managerCancelsTheRaisingProject() throws Exception {
        ProjectStandIn.login(MANAGER);
        final ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailIntent(RAISING_PLAN));
        ActivityProjectDetailBinding binding = binding(detail);
        Finger.tap(binding.closeRaiseProjectBtn);
        // The OK button of the confirm dialog sends the cancel request. The activity finishes only
        // after that request succeeds.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(com.cydarex.jyh.R.id.dialog_button_ok));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        // The server's plan record now has planStatus CANCELED.
        assertEquals("CANCELED", Json.str(server.data().find("plans", "planId", RAISING_PLAN), "planStatus"));
    }

    @Test
    public void anotherMemberInvestsWithTheTradePassword() throws Exception {
        ProjectStandIn.login(INVESTOR);
        Member investor = server.members().byMobile(INVESTOR);
        // The public detail intent is the view a member other than the owner gets. Its invest
        // button enables once the project data is in.
        ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailPublicIntent(RAISING_PLAN));
        final ActivityProjectDetailBinding binding = binding(detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.investBtn.isEnabled();
            }
        });
        Finger.tap(binding.investBtn);
        ProjectInvestmentActivity invest = follow(detail, ProjectInvestmentActivity.class);
        final ProjectInvestmentBinding investBinding = binding(invest);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The amount field enables once the investment page has loaded its limits.
                return investBinding.edtAmount.isEnabled();
            }
        });
        // From 1000 up in steps of 100.
        investBinding.edtAmount.setText("1050");
        // nextFrame lets the amount check run before determine is read. 1050 is not on a 100 step,
        // and 1100 is.
        ProjectStandIn.nextFrame();
        assertFalse(investBinding.determine.isEnabled());
        investBinding.edtAmount.setText("1100");
        ProjectStandIn.nextFrame();
        assertTrue(investBinding.determine.isEnabled());
        Finger.tap(investBinding.determine);
        // The agreement page is started for a result, so the test builds it from the intent that
        // was started.
        Intent agreementIntent = shadowOf(invest).getNextStartedActivityForResult().intent;
        final ProjectInvestmentAgreementActivity agreement = Robolectric.buildActivity(
                ProjectInvestmentAgreementActivity.class, agreementIntent).setup().get();
        InvestmentAgreementBinding agreementBinding = binding(agreement);

        // A wrong password keeps the agreement page open and shows the server's error message as a
        // toast.
        agreementBinding.citPassword.setText("wrong1234");
        Finger.tap(agreementBinding.btnConfirm);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "支付密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(agreement.isFinishing());

        agreementBinding.citPassword.setText(ProjectStandIn.PASSWORD);
        Finger.tap(agreementBinding.btnConfirm);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return agreement.isFinishing();
            }
        });
        // Scans every investment in the server's data for this member and plan. If several match,
        // the last one is kept.
        JsonObject investment = null;
        for (JsonElement item : server.data().list("investments")) {
            if (investor.memberId.equals(Json.str(item.getAsJsonObject(), "memberId"))
                    && RAISING_PLAN.equals(Json.str(item.getAsJsonObject(), "planId"))) {
                investment = item.getAsJsonObject();
            }
        }
        // The stored amount is 1100 with two decimals.
        assertEquals("1100.00", Json.str(investment, "amount"));
    }

    @Test
    public void guestIsSentToTheLoginToInvest() throws Exception {
        // Logged out, the detail still enables invest, but the tap opens LoginActivity instead of
        // the investment page.
        AccountManager.logout();
        ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailPublicIntent(RAISING_PLAN));
        final ActivityProjectDetailBinding binding = binding(detail);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.investBtn.isEnabled();
            }
        });
        Finger.tap(binding.investBtn);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void investorsOfAProjectAreListed() throws Exception {
        // ENDED_PLAN has one investor in the server's data.
        ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailPublicIntent(ENDED_PLAN));
        SectionParticipationDetailBinding section = sectionBinding(binding(detail).getRoot()
                .findViewById(com.cydarex.jyh.R.id.participate_detail_section));
        // Tapping the participation section's title opens the full investors list.
        Finger.tap(section.llSectionTitle);
        ProjectInvestorsActivity investors = follow(detail, ProjectInvestorsActivity.class);
        final ActivityProjectInvestorsBinding binding = binding(investors);
        final SectionParticipationDetailBinding list = sectionBinding(binding.participateDetailSection);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.participateRecycleView.getAdapter().getItemCount() > 0;
            }
        });
        // totalPeople agrees with the single row in the list.
        assertEquals("1", list.getInfo().totalPeople.get().toString());
        assertEquals(1, list.participateRecycleView.getAdapter().getItemCount());
        // The investor's row is on the page, below the project card.
        assertTrue(Finger.row(find(list.participateRecycleView, RecyclerView.class), 0).isShown());
    }

    @Test
    public void aRunningProjectsClosedOrderIsInItsRecordsAndFigures() throws Exception {
        // the manager's project trading now
        long day = 24 * 3600 * 1000L;
        String manager = server.members().byMobile(MANAGER).jyhUid;
        server.data().add("plans", Json.obj("planId", "1017040100000001", "planName", "二号", "planShowName", "Zhou二号",
                "jyhUid", manager, "planStatus", "PRC", "planType", "FMZ", "investmentAmount", "50000.00",
                "tradeBeginTime", System.currentTimeMillis() - day, "tradeEndTime", System.currentTimeMillis() + 30 * day));
        ProjectStandIn.login(MANAGER);
        // The order's fields are filled as the order request carries them: command BUY, extraData
        // "EURUSD", remark the account 100010.
        OrderCommandRequest order = new OrderCommandRequest();
        order.command = ForeignCurrency.ORDER_CMD.BUY;
        order.sessionToken = "0.1";
        order.extraData = "EURUSD";
        order.remark = "100010";
        // Chains three calls: create the order, read the account's open positions, and close the
        // first position by its extOrderNo. Each call starts only in the previous one's success
        // callback, so a close count of 1 means all three succeeded.
        ApiRequests.createIncubatorOrder(order, new ApiCallback<EmptyRes>() {
            @Override
            public void ok(@NonNull EmptyRes res) {
                ApiRequests.getFirmPosOrders("100010", new ApiCallback<FxFirmPosOrdersRes>() {
                    @Override
                    public void ok(@NonNull FxFirmPosOrdersRes res) {
                        ApiRequests.closeIncubatorOrder(res.body.orders.get(0).extOrderNo, "100010", "",
                                new ApiCallback<EmptyRes>() {
                                    @Override
                                    public void ok(@NonNull EmptyRes res) {
                                    }
                                });
                    }
                });
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ProjectStandIn.calls("/fxbtg/lv/default/closeOrder") == 1;
            }
        });

        ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailPublicIntent("1017040100000001"));
        final SectionRunDetailNewBinding runDetail = sectionBinding(binding(detail).getRoot()
                .findViewById(com.cydarex.jyh.R.id.project_run_detail_section));
        // The run details open with their title; the figures and the latest orders show then.
        Finger.tap(runDetail.llSectionTitle);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return runDetail.orderRecordLayout.isShown();
            }
        });
        // trades "1" counts the one order that was opened and closed above.
        assertEquals("1", runDetail.getInfo().projectAnalysisData.get().trades);
        Finger.tap(runDetail.orderRecordLayout);
        ProjectOrderRecordActivity records = follow(detail, ProjectOrderRecordActivity.class);
        // The order records are listed in a CRecyclerView found in the window's views.
        final CRecyclerView list = find(records.getWindow().getDecorView(), CRecyclerView.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        // Exactly the one closed order appears in the records.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Finger.row(find(list, RecyclerView.class), 0).isShown());
    }

    @Test
    public void endedProjectShowsItsNetValueChart() throws Exception {
        ProjectDetailActivity detail = openDetail(IntentFactory.createProjectDetailPublicIntent(ENDED_PLAN));
        ActivityProjectDetailBinding binding = binding(detail);
        SectionRunDetailNewBinding runDetail = sectionBinding(binding.projectRunDetailSection);
        final SectionProjectStatisticChartBinding charts = sectionBinding(runDetail.projectStatisticChartSection);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the equity trend data, after which the ended project's second chart is
                // visible.
                return charts.getInfo().trendEquityData.get() != null;
            }
        });
        assertTrue(charts.getInfo().secondChartVisible.get());
        // An ended project shows its settlement section and hides the raise buttons.
        assertEquals(View.VISIBLE, binding.projectSettlementDetailSection.getVisibility());
        assertEquals(View.GONE, binding.raiseBtnLayout.getVisibility());

        // its figures: the four seeded orders lasted 88200, 72600, 62700 and 108900 s, 83100 s
        // (23 h 5 min) on average
        Finger.tap(runDetail.llSectionTitle);
        // The analysis section sits inside the run details, so it is only shown after the title
        // tap above.
        final SectionProjectAnalysisBinding analysis = sectionBinding(runDetail.projectAnalysisSection);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return analysis.tvTradeAverageTime.isShown();
            }
        });
        // 83100 s is 23 × 3600 = 82800 s plus 300 s, so the average shows as 23 hours and 5
        // minutes.
        assertEquals("23小时5分", analysis.tvTradeAverageTime.getText().toString());
    }

    /**
     * Native graphics mode is set for this test only. The size and on-screen rectangle checks at
     * its end run under it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void managerPageShowsStatisticsChartsAndProjects() throws Exception {
        String managerId = server.members().byMobile(MANAGER).jyhUid;
        ManagerDetailActivity manager = Robolectric.buildActivity(ManagerDetailActivity.class,
                IntentFactory.createManagerDetailIntent(managerId)).setup().get();
        // Idles the main looper so the pager has attached its fragments before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ManagerDataPageFragment forex = null;
        for (Fragment fragment : manager.getSupportFragmentManager().getFragments()) {
            // The shown page is the fragment whose user-visible hint is true. The last such
            // fragment is kept, and the cast fails if it is not a ManagerDataPageFragment.
            if (fragment.getUserVisibleHint()) {
                forex = (ManagerDataPageFragment) fragment;
            }
        }
        assertNotNull(forex);
        FragmentStatisticsChartBinding page = DataBindingUtil.getBinding(forex.getView());
        final ManagerStatisticsDataSectionBinding statistics = sectionBinding(page.managerStatisticsSection);
        final ManagerDetailChartSectionBindingNew charts = sectionBinding(page.managerDetailChartSection);
        final RecyclerView projects = find(binding(manager).getRoot().findViewById(com.cydarex.jyh.R.id.manager_projects_section),
                RecyclerView.class);
        // Three separate waits cover three separate loads: the statistics, the chart data and the
        // manager's one project.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return statistics.getInfo().managedAmountTotal.get() != null;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return charts.getInfo().termIncomeData.get() != null;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return projects.getAdapter().getItemCount() == 1;
            }
        });
        // The page scrolls down to the whole of the shown chart, within the data pager.
        ProjectStandIn.nextFrame();
        View chart = charts.termIncomeChart;
        // With immediate set to true, the parents scroll without animation, so the next frame
        // already shows the scrolled position.
        chart.requestRectangleOnScreen(new Rect(0, 0, chart.getWidth(), chart.getHeight()), true);
        ProjectStandIn.nextFrame();
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false if no part of the chart is visible.
        assertTrue(chart.getGlobalVisibleRect(seen));
        // The visible height equals the full height only if neither the scroll view nor the data
        // pager clips the chart. A height above zero keeps an empty chart from passing trivially.
        assertEquals(chart.getHeight(), seen.height());
        assertTrue(chart.getHeight() > 0);
    }
}
