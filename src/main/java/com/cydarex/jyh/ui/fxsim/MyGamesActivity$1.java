package com.cydarex.jyh.ui.fxsim;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MyGamesActivity$1 implements View.OnClickListener {
	final MyGamesActivity activity;

	MyGamesActivity$1(MyGamesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v,this);

		// Disabled before signUp starts so that repeated taps cannot send duplicate sign-up
		// requests.
		this.activity.binding.btnSignUp.setEnabled(false);
		this.activity.signUp();
		NBSEventTraceEngine.onClickEventExit();
	}

}
