package com.cydarex.jyh.ui.project.detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

class ProjectDetailActivity$6 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$6(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.MYACCOUNT_PROJECT_RUN_TRANSACTION.eventId);
        // Opens the incubator category page at index 0 after the transaction event is logged.
        this.this$0.startActivity(IntentFactory.intentForCategoryPage(NavCategory.INCUBATOR, 0));
        NBSEventTraceEngine.onClickEventExit();
    }
}
