package com.cydarex.jyh.ui.project.create;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProjectSuccessActivity$3 implements View.OnClickListener {
    final ProjectSuccessActivity this$0;

    ProjectSuccessActivity$3(ProjectSuccessActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Exit follows the handler so every entered click trace is closed in order.
        this.this$0.onTertiaryActionClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
