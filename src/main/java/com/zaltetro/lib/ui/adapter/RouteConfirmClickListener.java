/*
 * Handles the positive button of the route-to-human dialog. It resends the outer listener's chat
 * entity through KFChatActivity.sendMessage, using that entity's content, message id, session id
 * and type.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.DialogInterface;

import com.zaltetro.lib.ui.activity.KFChatActivity;

/** 确认转人工 */
			class RouteConfirmClickListener implements DialogInterface.OnClickListener {
				final RouteHumanClickListener outer;

				RouteConfirmClickListener(RouteHumanClickListener outer) {
					this.outer = outer;
				}

				/**
				 * The which argument is ignored, because this listener is attached to the positive
				 * button only.
				 */
				@Override
				public void onClick(DialogInterface dialog, int which) {
					((KFChatActivity) outer.adapter.context).sendMessage(outer.entity.getContent(), outer.entity.getMsgid(), outer.entity.getSessionid(), outer.entity.getType());
				}
			}
