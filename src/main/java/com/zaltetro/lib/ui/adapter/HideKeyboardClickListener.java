/*
 * Hides the soft keyboard and collapses the chat screen's bottom and extra panels when a chat row
 * is tapped. The adapter's context is cast to KFChatActivity to reach those panels.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.utils.KFUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** 点击隐藏键盘 */
		class HideKeyboardClickListener implements View.OnClickListener {
			final ChatMessageAdapter adapter;

			HideKeyboardClickListener(ChatMessageAdapter adapter) {
				this.adapter = adapter;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The casts below throw ClassCastException unless adapter.context is a
				// KFChatActivity.
				KFUtils.showSysSoftKeybord(adapter.context, false);
				((KFChatActivity) adapter.context).bottomPanel.setVisibility(View.GONE);
				((KFChatActivity) adapter.context).extraPanel.setVisibility(View.GONE);
				NBSEventTraceEngine.onClickEventExit();
			}
		}
