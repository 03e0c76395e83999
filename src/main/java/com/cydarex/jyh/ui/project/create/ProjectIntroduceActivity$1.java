package com.cydarex.jyh.ui.project.create;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProjectIntroduceActivity$1 implements View.OnClickListener {
    final ProjectIntroduceActivity this$0;

    ProjectIntroduceActivity$1(ProjectIntroduceActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Tracing wraps the forward action so the trace engine records the click and its end
        // together.
        this.this$0.onNextClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
