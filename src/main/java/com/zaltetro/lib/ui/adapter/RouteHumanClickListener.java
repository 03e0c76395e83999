/*
 * Asks the user to confirm routing to a human agent before anything is sent. A tap builds an
 * AlertDialog with text and button labels looked up by name. Its OK button runs
 * RouteConfirmClickListener, which reads this object's adapter and entity to send the message.
 * Cancel has no listener, so it only dismisses the dialog.
 */
package com.zaltetro.lib.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFResUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** 点击选择转人工 */
		class RouteHumanClickListener implements View.OnClickListener {
			/**
			 * Package-visible because RouteConfirmClickListener reads both fields through its
			 * outer reference.
			 */
			final ChatMessageAdapter adapter;
			final KFChatEntity entity;

			RouteHumanClickListener(ChatMessageAdapter adapter, KFChatEntity entity) {
				this.adapter = adapter;
				this.entity = entity;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				new AlertDialog.Builder(adapter.context)
				.setMessage(KFResUtil.getResofR(adapter.context).getString("zaltetro_robot_route_human_service"))
				.setPositiveButton(KFResUtil.getResofR(adapter.context).getString("zaltetro_ok"), new RouteConfirmClickListener(this))
				.setNegativeButton(KFResUtil.getResofR(adapter.context).getString("zaltetro_cancel"), null)
				.create().show();
				NBSEventTraceEngine.onClickEventExit();
			}
		}
