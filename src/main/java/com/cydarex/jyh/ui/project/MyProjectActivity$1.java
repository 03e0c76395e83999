package com.cydarex.jyh.ui.project;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.view.ProjectCard;

class MyProjectActivity$1 implements View.OnClickListener {
    final MyProjectActivity this$0;

    MyProjectActivity$1(MyProjectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // This call runs for every click, before the checks below, even when no detail page opens.
        MyProjectActivity.access$10100(this.this$0, v);
        // Each early return still calls the exit hook so the trace engine never sees an unclosed
        // click.
        if (!(v instanceof ProjectCard)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        ProjectCard card = (ProjectCard) v;
        if (card.getRecord() == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        String planID = card.getRecord().planId;
        // Null or empty plan ids are ignored rather than opening a detail page without a project.
        if (TextUtils.isEmpty(planID)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        this.this$0.startActivity(IntentFactory.createProjectDetailIntent(planID));
        NBSEventTraceEngine.onClickEventExit();
    }
}
