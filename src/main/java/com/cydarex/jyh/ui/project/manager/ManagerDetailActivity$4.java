package com.cydarex.jyh.ui.project.manager;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Click handler shared by project cards.
 */
class ManagerDetailActivity$4 implements View.OnClickListener
{
    final ManagerDetailActivity activity;

    ManagerDetailActivity$4(ManagerDetailActivity managerdetailactivity)
    {
        activity = managerdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Tracking runs before navigation so the status event is recorded even when openPlanDetail
        // starts nothing.
        ManagerDetailHelper.trackProjectStatusClick(view);
        ManagerDetailHelper.openPlanDetail(activity, view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
