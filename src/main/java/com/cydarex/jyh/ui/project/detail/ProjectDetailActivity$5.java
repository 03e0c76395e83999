package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;

class ProjectDetailActivity$5 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$5(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RUN_COLES.eventId);
        // The event is logged before closing starts, so it is recorded whatever the close path
        // does next.
        ProjectDetailActions.closeRunningProject(this.this$0, this.this$0.project);
        NBSEventTraceEngine.onClickEventExit();
    }
}
