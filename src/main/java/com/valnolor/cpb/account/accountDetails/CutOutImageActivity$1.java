package com.valnolor.cpb.account.accountDetails;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Forwards clicks on the cut-out control to the activity; the trace enter and exit calls bracket
 * the delegated work so the event is timed around it.
 */
class CutOutImageActivity$1 implements View.OnClickListener {
    final CutOutImageActivity activity;

    CutOutImageActivity$1(CutOutImageActivity cutOutImageActivity) {
        this.activity = cutOutImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.onCutOutClick();
        NBSEventTraceEngine.onClickEventExit();
    }
}
