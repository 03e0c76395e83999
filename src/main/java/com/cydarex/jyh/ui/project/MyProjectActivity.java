/*
 * Shows the manager page through data binding. A MyProjectInfo backs the page, a NavigationHandler
 * its entries and a ManagerInfo the manager section. The info reloads in every onResume, which
 * also covers the first display after onCreate. Tapping a card in the project list logs an
 * analytics event by plan status. When the card holds a record with a plan id, the tap also opens
 * the private project detail.
 */
package com.cydarex.jyh.ui.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.binding.ActivityMyProjectBinding;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.vm.ManagerInfo;
import com.cydarex.jyh.vm.MyProjectInfo;
import com.cydarex.jyh.vm.NavigationHandler;

/**
 * 我的项目: the manager's card, managed totals and current projects, with entries to create a
 * project and to the past ones.
 */
public class MyProjectActivity extends BaseActivity {

    /**
     * Created in onCreate and reloaded in onResume; onCreate always runs before onResume, so the
     * field is set by then.
     */
    private MyProjectInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyProjectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_project);
        initTitleBar(true);
        info = new MyProjectInfo(this);
        binding.setInfo(info);
        binding.setNav(new NavigationHandler(this, this));
        binding.managerDetailSection.setInfo(new ManagerInfo(this));
        binding.projectListSection.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This call runs for every click, before the checks below, even when no detail
                // page opens.
                trackProjectClick(v);
                // Each early return still calls the exit hook so the trace engine never sees an
                // unclosed click.
                if (!(v instanceof ProjectCard)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                ProjectCard card = (ProjectCard) v;
                if (card.getRecord() == null) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                String planID = card.getRecord().planId;
                // Null or empty plan ids are ignored rather than opening a detail page without a
                // project.
                if (TextUtils.isEmpty(planID)) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Cards here always open the private detail, unlike the history list, which
                // chooses by a flag.
                startActivity(IntentFactory.createProjectDetailIntent(planID));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from creating or closing a project shows the new state.
        info.load();
    }

    /**
     * Logs the click of a raising or a running project card.
     */
    private void trackProjectClick(View v) {
        if (v instanceof ProjectCard && ((ProjectCard) v).getRecord() != null) {
            // The status passes through textOrEmpty before the switch because switching on a null
            // String throws. Statuses other than "RAISING" and "PRC" log nothing.
            switch (TextFormatter.textOrEmpty(((ProjectCard) v).getRecord().planStatus)) {
                case "RAISING":
                    UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RAISE.eventId);
                    break;
                case "PRC":
                    UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RUN.eventId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
