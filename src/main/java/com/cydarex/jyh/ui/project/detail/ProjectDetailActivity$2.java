package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

class ProjectDetailActivity$2 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$2(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_TRADINGHISTORY.eventId);
        // The analytics event is logged before the public trading history page for the current
        // plan opens.
        this.this$0.startActivity(IntentFactory.createProjectDetailPublicIntent(this.this$0.planId));
        NBSEventTraceEngine.onClickEventExit();
    }
}
