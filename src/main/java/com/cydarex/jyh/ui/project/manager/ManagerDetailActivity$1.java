package com.cydarex.jyh.ui.project.manager;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;

/**
 * Share-button handler for the manager detail screen: records the share event, then shows or hides
 * the activity's share popup.
 */
class ManagerDetailActivity$1 implements View.OnClickListener
{
    final ManagerDetailActivity activity;

    ManagerDetailActivity$1(ManagerDetailActivity managerdetailactivity)
    {
        activity = managerdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        // The enter/exit trace calls bracket the handler body; keep any new work between them so
        // it is counted within the click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        UmengAnalytics.onEvent(GAEvents.JYH_TRADER_TRADERCLICK_SHARE.eventId);
        ManagerDetailHelper.togglePopup(activity, activity.sharePopup);
        NBSEventTraceEngine.onClickEventExit();
    }
}
