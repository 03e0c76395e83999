/*
 * Shows an agent's profile screen with a title-bar back button that closes it. onCreate inflates
 * the layout by name, makes this activity the back button's listener, and keeps the "agentname"
 * extra in agentName. onDestroy asks the runtime for a garbage collection after the activity is
 * torn down.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zaltetro.lib.utils.KFResUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 客服个人资料界面
 * 
 */
public class KFProfileActivity extends Activity implements android.view.View.OnClickListener{
	private String agentName;


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(KFResUtil.getResofR(KFProfileActivity.this).getLayout("zaltetro_activity_kfprofile"));
			findViewById(KFResUtil.getResofR(KFProfileActivity.this).getId("zaltetro_titlebar_back_btn")).setOnClickListener(this);
			
			// agentName is null when the caller passes no "agentname" extra.
			agentName = this.getIntent().getStringExtra("agentname");

		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			Runtime.getRuntime().gc();
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			// Only the back button is registered in onCreate, so this comparison is the one path
			// that closes the screen.
			if (v.getId() == KFResUtil.getResofR(KFProfileActivity.this).getId("zaltetro_titlebar_back_btn")) {
				
				finish();
			}	
			NBSEventTraceEngine.onClickEventExit();
		}
		

}
