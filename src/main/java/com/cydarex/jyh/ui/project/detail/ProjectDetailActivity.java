/*
 * Shows one project, loaded by the plan id from the launching intent, and adapts the page to the
 * plan's status and to whether the viewer owns it. onCreate reads the extras, binds the sections,
 * prepares the share popup and the listeners, and then starts loadProject. A successful reply goes
 * to showProject, which stores the record in project and decides which sections and buttons are
 * visible. Listeners that need the record check project for null, since they can fire before the
 * load finishes or after it fails; planId and fromPrivate are read once from the intent and never
 * change.
 */
package com.cydarex.jyh.ui.project.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.account.more.ShareView;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.IncuQryPrjDetailRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.ProjectStatusUtils;
import com.cydarex.jyh.ui.binding.ActivityProjectDetailBinding;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.vm.ManagerInfo;

/**
 * 项目详情: the project card, the sections its status calls for (raise details, run statistics
 * and charts, settlement), the manager and the investors; the manager of a private page closes
 * the project here, others invest in it.
 */
public class ProjectDetailActivity extends BaseActivity {

    /**
     * Comes from the "plan_id" extra and is null if the extra is missing; it is passed unchanged
     * to every request and helper below.
     */
    String planId;
    /**
     * True when opened from a private page; it picks the pageType written into the record and is
     * the first condition for ownership.
     */
    boolean fromPrivate;
    /**
     * Null until loadProject succeeds; it stays null if the reply has no plan info or the request
     * fails.
     */
    ProjectRecord project;
    ActivityProjectDetailBinding binding;
    /**
     * Built once in onCreate and reused; every share click toggles this same popup through the
     * helper.
     */
    PopupWindow sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planId = getIntent().getStringExtra("plan_id");
        fromPrivate = getIntent().getBooleanExtra("environment_from_private", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail);
        initTitleBar(true);
        binding.managerDetailSection.setInfo(new ManagerInfo(this));
        binding.projectRunDetailSection.bindInfo(this);
        // The popup needs planId, so it is built after the extras are read, and before
        // initListeners, whose share listener uses sharePopup.
        initSharePopup();
        initListeners();
        // Loading comes last, after every view and listener is in place, because its callback
        // writes into those views.
        loadProject();
    }

    private void initSharePopup() {
        ShareView shareView = new ShareView(this);
        shareView.setStatistician(ProjectDetailHelper.createShareTracker());
        // Full width, with height wrapped to the share view; the last argument makes the popup
        // focusable.
        sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        shareView.setOnShareItemClickListener(new ShareView.ShareItemClickListener() {
            @Override
            public void onItemClicked() {
                // Any share item click closes the panel, and the share itself is left to
                // ShareView.
                sharePopup.dismiss();
            }
        });
        // Share content is prepared from planId alone, before the project itself has loaded.
        ProjectDetailHelper.shareProject(planId, shareView);
    }

    private void initListeners() {
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The click is tracked before the share panel is shown.
                ProjectDetailHelper.trackProjectShare(project);
                ProjectDetailHelper.togglePopup(ProjectDetailActivity.this, sharePopup);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.projectRunDetailSection.setOnClickOrderRecordListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_TRADINGHISTORY.eventId);
                // The analytics event is logged before the trading history page for the current
                // plan opens.
                if (project != null) {
                    startActivity(IntentFactory.createProjectOrderRecordIntent(project));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.managerDetailSection.setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_MANAGERS.eventId);
                // The member id is read from the manager section when clicked, so the section must
                // already be populated.
                startActivity(IntentFactory.createManagerDetailIntent(binding.managerDetailSection.getMemberId()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.participateDetailSection.setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_JOINDETAILS.eventId);
                // The event is logged first, then the investors page opens for the current plan.
                if (project != null) {
                    startActivity(IntentFactory.createProjectInvestorsIntent(project));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.closeRunProjectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RUN_COLES.eventId);
                // The event is logged before closing starts, so it is recorded whatever the close
                // path does next.
                ProjectDetailHelper.closeRunningProject(ProjectDetailActivity.this, planId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.toTradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RUN_TRANSACTION.eventId);
                // Opens the incubator category page at index 0 after the transaction event is
                // logged.
                startActivity(IntentFactory.intentForCategoryPage(NavCategory.INCUBATOR, 0));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.closeRaiseProjectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RAISE_COLES.eventId);
                // The event is logged before the close action for a project still raising funds.
                ProjectDetailHelper.closeRaisingProject(ProjectDetailActivity.this, planId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.investBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_INVESTMENT.eventId);
                // A missing account or an empty user id counts as logged out and leads to the
                // login page instead.
                if (AccountManager.getSession() == null || TextUtils.isEmpty(AccountManager.getSession().memberId)) {
                    startActivity(IntentFactory.createLoginIntent());
                } else if (project != null) {
                    // A logged-in user's tap does nothing until the project has loaded.
                    startActivity(IntentFactory.createProjectInvestmentIntent(project));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void loadProject() {
        // The same "qryPlanDetail" tag is used to dismiss the dialog in onFinish.
        LoadingDialogManager.showLoading(this, "qryPlanDetail");
        // The callback is built with this activity; planId and a fixed code follow as the request
        // arguments.
        ApiRequests.getPlanDetail(new NetworkCallback<IncuQryPrjDetailRes>(this) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(ProjectDetailActivity.this, "qryPlanDetail");
            }

            @Override
            public void ok(@NonNull IncuQryPrjDetailRes res) {
                // A reply without a body or planInfo counts as a failure: a toast is shown,
                // showProject is not reached and project stays null.
                if (res.body == null || res.body.planInfo == null) {
                    ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                    return;
                }
                showProject(res.body.planInfo);
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, IncuQryPrjDetailRes res) {
                // Both error hooks show the server's message and return true; neither reaches
                // showProject.
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, IncuQryPrjDetailRes res) {
                ToastUtils.show(head.msg);
                return true;
            }
        }, planId, "100010");
    }

    /**
     * Raising projects show their raise details and, to others, the invest button; running and
     * ended ones their statistics; ended ones also their settlement. Only the manager on the
     * private page gets the close buttons.
     */
    void showProject(ProjectRecord record) {
        // Stored first so the click listeners can use the record as soon as the views update.
        project = record;
        // The page type is written into the record itself, which later travels in the intents
        // built from project.
        record.pageType = fromPrivate ? "page_private" : "page_public";
        binding.toolbarTitle.setText(record.getDisplayName());
        binding.card.setDataWithStyle(record, ProjectCard.UIStyle.DrawChart);
        binding.projectDetailSection.setUIData(record);
        ProjectDetailHelper.loadManagerInfo(this, record.jyhUid, binding.managerDetailSection);
        binding.participateDetailSection.loadByPlanId(planId);

        String status = record.planStatus;
        boolean raising = ProjectStatusUtils.isRaisingStatus(status);
        boolean closed = ProjectStatusUtils.isClosedStatus(status);
        // Ownership needs both the private page and a plan jyhUid equal to the stored user value,
        // so a public page never counts as own, even for the manager.
        boolean own = fromPrivate && TextUtils.equals(record.jyhUid, AppSettings.getInstance().userInfo.getString());

        // Run statistics are hidden while raising; otherwise updateProjectState gets true for a
        // plan still running and false for a closed one. Example: a closed plan gives raising
        // false and closed true, so the run section shows with state false and the settlement
        // section shows as well.
        binding.projectRunDetailSection.setVisibility(raising ? View.GONE : View.VISIBLE);
        if (!raising) {
            binding.projectRunDetailSection.updateProjectState(!closed);
            binding.projectRunDetailSection.setParameters(planId, record.jyhUid);
        }
        binding.projectSettlementDetailSection.setVisibility(closed ? View.VISIBLE : View.GONE);
        if (closed) {
            binding.projectSettlementDetailSection.setViewData(record);
        }
        // The personal settlement shows only for a closed plan, to a viewer with a session who is
        // not the owner on the private page.
        boolean mySettlement = closed && !own && AccountManager.getSession() != null;
        binding.mySettlementDetailSection.setVisibility(mySettlement ? View.VISIBLE : View.GONE);
        if (mySettlement) {
            binding.mySettlementDetailSection.loadDetail(planId, false);
        }

        // Example: a raising plan on its manager's private page shows the close-raise button but
        // no invest button or progress; the same plan on a public page shows invest and progress
        // and loads the invest status.
        binding.raiseBtnLayout.setVisibility(raising ? View.VISIBLE : View.GONE);
        binding.closeRaiseProjectBtn.setVisibility(raising && own ? View.VISIBLE : View.GONE);
        binding.investBtn.setVisibility(raising && !own ? View.VISIBLE : View.GONE);
        binding.progress.setVisibility(raising && !own ? View.VISIBLE : View.GONE);
        if (raising && !own) {
            ProjectDetailHelper.loadInvestStatus(planId, binding.investBtn, binding.progress);
        }
        // The run buttons (close and trade) show only to the owner and only when the status is
        // exactly "PRC", independent of the raising and closed checks above.
        binding.runBtnLayout.setVisibility(own && "PRC".equals(status) ? View.VISIBLE : View.GONE);
    }
}
