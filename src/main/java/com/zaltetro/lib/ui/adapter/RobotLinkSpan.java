/*
 * Makes a link inside a robot reply that performs a chat action when tapped. The action string
 * picks the branch: "01" has the robot join, "02" asks to route to a human agent, and "03" opens
 * leave-message. Any other value is sent to the robot as a query, and the stored answer text is
 * appended. Each branch reaches the chat screen by casting adapter.context to KFChatActivity.
 */
package com.zaltetro.lib.ui.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.xmpp.XmppTag;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
			 * link with answer info
			 */
			class RobotLinkSpan extends ClickableSpan {
				final ChatMessageAdapter adapter;
				/**
				 * Must be non-null, since onClick calls action.equals before anything else.
				 */
				String action;
				String answer;

				/**
				 * 依action执行情况
				 *
				 * @param action
				 */
				public RobotLinkSpan(ChatMessageAdapter adapter, String action, String answer) {
					this.adapter = adapter;
					this.action = action;
					this.answer = answer;
				}

				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);

					// The codes are compared as exact strings, so "1" or " 01" is not matched and
					// goes to the query branch.
					if (action.equals("01")) {
						KFAPIs.robotJoinChat(adapter.robotName, adapter.context);
						String message = adapter.context.getString(KFResUtil.getResofR(adapter.context).getString("zaltetro_robot_get_default"));
						KFChatActivity chatActivity = (KFChatActivity) adapter.context;
						chatActivity.appendMessage(message,true);

					} else if (action.equals("02")) {
						// The user's nickname comes from XmppTag and is sent along with the robot
						// name when joining the session.
						KFAPIs.joinChatSession(adapter.robotName, XmppTag.getInstance(adapter.context).getNickname(),adapter.context);
						String message = adapter.context.getString(KFResUtil.getResofR(adapter.context).getString("zaltetro_robot_is_routing_human_service"));
						KFChatActivity chatActivity = (KFChatActivity) adapter.context;
						chatActivity.appendMessage(message,true);
					}else if (action.equals("03")) {
						KFChatActivity chatActivity = (KFChatActivity) adapter.context;
						chatActivity.goLeaveMessage();
					} else {
						// The action itself serves as the question key, and the answer appended
						// below is the text given to the constructor, not a server reply.
						KFAPIs.robotQueryAnswer(adapter.robotName,action, adapter.context);
						KFChatActivity chatActivity = (KFChatActivity) adapter.context;
						chatActivity.appendMessage(answer,true);
					}
					NBSEventTraceEngine.onClickEventExit();
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// Draws the span with the paint's link color and an underline, so it looks
					// like a hyperlink.
					ds.setColor(ds.linkColor);
					ds.setUnderlineText(true);
				}
			}
