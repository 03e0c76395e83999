package com.cydarex.jyh.ui.project.create;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProjectSuccessActivity$2 implements View.OnClickListener {
    final ProjectSuccessActivity this$0;

    ProjectSuccessActivity$2(ProjectSuccessActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Exit is called after the handler returns so the trace engine keeps one open span per
        // click.
        this.this$0.onSecondaryActionClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
