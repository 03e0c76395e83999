/*
 * Gives chat views a click handler whose only effect is recording the click with the trace engine.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** 什么都不做 */
		class NoopClickListener implements View.OnClickListener {
			final ChatMessageAdapter adapter;

			NoopClickListener(ChatMessageAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				NBSEventTraceEngine.onClickEventExit();
			}
		}
