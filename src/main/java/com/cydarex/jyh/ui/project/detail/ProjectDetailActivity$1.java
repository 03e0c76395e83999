package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProjectDetailActivity$1 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$1(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The click is tracked before the action list is shown.
        ProjectDetailActions.trackPlanClick(this.this$0.planId);
        // Plan data is read at click time, so it may still be unloaded if the click comes early.
        ProjectDetailActions.showPlanActions(this.this$0, this.this$0.planData);
        NBSEventTraceEngine.onClickEventExit();
    }
}
