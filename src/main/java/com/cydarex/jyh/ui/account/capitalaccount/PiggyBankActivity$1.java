package com.cydarex.jyh.ui.account.capitalaccount;

import android.view.View;

class PiggyBankActivity$1 implements View.OnClickListener {
    final PiggyBankActivity activity;

    PiggyBankActivity$1(PiggyBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Must stay paired with the exit call below.
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
    }
}
