package com.cydarex.jyh.ui.project.detail;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.helper.IntentFactory;

class ProjectDetailActivity$8 implements View.OnClickListener {
    final ProjectDetailActivity this$0;

    ProjectDetailActivity$8(ProjectDetailActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_INVESTMENT.eventId);
        // A missing account or an empty user id counts as logged out and leads to the login page
        // instead.
        if (AccountManager.getAccount() == null || TextUtils.isEmpty(AccountManager.getAccount().userId)) {
            this.this$0.startActivity(IntentFactory.createLoginIntent());
        } else {
            // The plan id is passed as the manager detail argument for logged-in users.
            this.this$0.startActivity(IntentFactory.createManagerDetailIntent(this.this$0.planId));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
