package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

class ProjectDetailActivity$3 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$3(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_MANAGERS.eventId);
        // The member id is read from the manager section when clicked, so the section must already
        // be populated.
        this.this$0.startActivity(IntentFactory.createManagerDetailIntent(this.this$0.binding.managerDetailSection.getMemberId()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
