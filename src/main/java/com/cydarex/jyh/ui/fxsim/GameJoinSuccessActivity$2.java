package com.cydarex.jyh.ui.fxsim;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Secondary button listener for GameJoinSuccessActivity; it passes the click to the activity.
 */
class GameJoinSuccessActivity$2 implements View.OnClickListener {
	final GameJoinSuccessActivity activity;

	GameJoinSuccessActivity$2(GameJoinSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v,this);

		this.activity.onSecondaryButtonClick();
		NBSEventTraceEngine.onClickEventExit();
	}

}
