package com.cydarex.jyh.ui.project.create;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProjectSuccessActivity$1 implements View.OnClickListener {
    final ProjectSuccessActivity this$0;

    ProjectSuccessActivity$1(ProjectSuccessActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The exit hook runs after the handler so enter and exit stay paired for this click.
        this.this$0.onPrimaryActionClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
