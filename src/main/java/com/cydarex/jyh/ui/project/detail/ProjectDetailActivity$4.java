package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

class ProjectDetailActivity$4 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$4(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_JOINDETAILS.eventId);
        // The event is logged first, then the detail page opens for the current plan id.
        this.this$0.startActivity(IntentFactory.createProjectDetailIntent(this.this$0.planId));
        NBSEventTraceEngine.onClickEventExit();
    }
}
