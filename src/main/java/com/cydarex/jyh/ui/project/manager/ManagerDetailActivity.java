/*
 * Builds a manager's detail screen from the "member_id" extra: a card loaded through ManagerInfo,
 * a share popup, a two-page data pager (FxDemo, then Fxlv) and the manager's open projects. The
 * card, share info and project loads all start in onCreate with that same id. The pager pages load
 * themselves. Click handlers report an analytics event before acting. The share popup is built
 * before the share icon gets its listener, so the toggle always has a popup to work on.
 * ManagerDetailHelper carries the tracking, popup and navigation work.
 */
package com.cydarex.jyh.ui.project.manager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.more.ShareView;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.customview.ManagerDataPageAdapter;
import com.valnolor.cpb.customview.ManagerDataSection;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.ActivityManagerDetailBinding;
import com.cydarex.jyh.vm.ManagerInfo;

import java.util.Arrays;

/**
 * 交易者详情: the manager's card, statistics and charts for the challenge and the FOREX plans, the
 * manager's current projects and a link to the past ones.
 */
public class ManagerDetailActivity extends BaseActivity {

    /**
     * Created once in initSharePopup; the share icon toggles it and the share view's item listener
     * dismisses it.
     */
    PopupWindow sharePopup;
    private ActivityManagerDetailBinding binding;
    private String managerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // null when the extra is absent; it is then passed on unchanged to every section, page and
        // link.
        managerId = getIntent().getStringExtra("member_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_detail);
        initTitleBar(true);

        // setInfo comes before load, so the section already holds the info when loading starts.
        ManagerInfo managerInfo = new ManagerInfo(this);
        binding.managerDetailSection.setInfo(managerInfo);
        managerInfo.load(managerId);

        initSharePopup();
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter/exit trace calls bracket the handler body; keep any new work between
                // them so it is counted within the click.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE.eventId);
                ManagerDetailHelper.togglePopup(ManagerDetailActivity.this, sharePopup);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The fragment list and the title list are matched by position: page 0 is the FxDemo page
        // and page 1 the Fxlv page. Reordering one list without the other mislabels the pages.
        binding.managerDataSection.setPageAdapter(new ManagerDataPageAdapter(getSupportFragmentManager(),
                Arrays.asList(ManagerDataPageFragment.newInstance(PlanType.FxDemo, managerId),
                        ManagerDataPageFragment.newInstance(PlanType.Fxlv, managerId)),
                Arrays.asList(getString(R.string.fx_challenge_buffett), getString(R.string.fxbtg_firm_account))));
        binding.managerDataSection.setOnSectionSelectedListener(new ManagerDataSection.OnSectionSelectedListener() {
            @Override
            public void onSectionSelected(int i) {
                ManagerDetailHelper.trackManagerTab(i);
            }
        });

        binding.managerProjectsSection.setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                UmengAnalytics.onEvent(GAEvents.TRADERS_TRADERDETAIL_PROJETHISTORY.eventId);
                // The manager id is read at click time, so it reflects whatever the activity holds
                // when tapped, not when the listener was built.
                startActivity(IntentFactory.createHistoryProjectPublicIntent(getManagerId()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.managerProjectsSection.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Tracking runs before navigation so the status event is recorded even when
                // openPlanDetail starts nothing.
                ManagerDetailHelper.trackProjectStatusClick(view);
                ManagerDetailHelper.openPlanDetail(ManagerDetailActivity.this, view);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.managerProjectsSection.loadUnclosedProjects(this, managerId);
    }

    /**
     * Creates a full-width, content-height PopupWindow; its last argument makes it focusable.
     * Choosing any share item dismisses it. Share info for managerId is loaded at once, so
     * onCreate must have read managerId before this call.
     */
    private void initSharePopup() {
        ShareView shareView = new ShareView(this);
        shareView.setStatistician(new ManagerDetailHelper.ShareEventListener());
        sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        shareView.setOnShareItemClickListener(new ShareView.ShareItemClickListener() {
            @Override
            public void onItemClicked() {
                sharePopup.dismiss();
            }
        });
        ManagerDetailHelper.loadShareInfo(shareView, managerId);
    }

    /**
     * Returns the id read from the intent in onCreate; null before that or without the extra.
     */
    String getManagerId() {
        return managerId;
    }
}
