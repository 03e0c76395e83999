package com.cydarex.jyh.ui.mySetting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CommunityJoinActivity$2 implements View.OnClickListener {
    final CommunityJoinActivity this$0;

    CommunityJoinActivity$2(CommunityJoinActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.onSecondaryActionClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
