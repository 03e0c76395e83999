package com.cydarex.jyh.ui.project.manager;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * Opens the manager's public project history.
 */
class ManagerDetailActivity$3 implements View.OnClickListener
{
    final ManagerDetailActivity activity;

    ManagerDetailActivity$3(ManagerDetailActivity managerdetailactivity)
    {
        activity = managerdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        UmengAnalytics.onEvent(GAEvents.TRADERS_TRADERDETAIL_PROJETHISTORY.eventId);
        // The manager id is read at click time, so it reflects whatever the activity holds when
        // tapped, not when the listener was built.
        activity.startActivity(IntentFactory.createHistoryProjectPublicIntent(activity.getManagerId()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
