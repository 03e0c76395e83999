/*
 * Click handler for an agent's name in a chat row. It opens KFProfileActivity with that name under
 * "agentname", starting it from the adapter's context. The event trace enter and exit calls
 * bracket the whole handler.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.zaltetro.lib.ui.activity.KFProfileActivity;

/**
 * 点击客服的名字：打开客服资料
 */
class AgentProfileClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final String agentName;

	AgentProfileClickListener(ChatMessageAdapter adapter, String agentName) {
		this.adapter = adapter;
		this.agentName = agentName;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent = new Intent(adapter.context, KFProfileActivity.class);
		intent.putExtra("agentname", agentName);
		adapter.context.startActivity(intent);
		NBSEventTraceEngine.onClickEventExit();
	}
}
