package com.cydarex.jyh.ui.mySetting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CommunityJoinActivity$1 implements View.OnClickListener {
    final CommunityJoinActivity this$0;

    CommunityJoinActivity$1(CommunityJoinActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.onPrimaryActionClick();
        // The exit call must run after the handler so the trace engine's enter and exit stay
        // paired for each click.
        NBSEventTraceEngine.onClickEventExit();
    }
}
