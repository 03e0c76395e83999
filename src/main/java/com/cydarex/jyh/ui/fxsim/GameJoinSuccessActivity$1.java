package com.cydarex.jyh.ui.fxsim;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Primary button listener for GameJoinSuccessActivity; it passes the click to the activity.
 */
class GameJoinSuccessActivity$1 implements View.OnClickListener {
	final GameJoinSuccessActivity activity;

	GameJoinSuccessActivity$1(GameJoinSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v,this);

		this.activity.onPrimaryButtonClick();
		NBSEventTraceEngine.onClickEventExit();
	}

}
