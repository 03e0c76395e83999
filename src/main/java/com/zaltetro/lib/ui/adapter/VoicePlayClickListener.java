/*
 * Plays or stops a voice message when its bubble is tapped. The adapter's voiceAnimator is shared
 * by all voice rows: null means nothing is animating, and otherwise it holds the animator bound to
 * the playing row's view. Tapping the playing row stops it, and tapping another row moves playback
 * to that row. Only .amr and .wav content is handled.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** 点击播放语音 */
		class VoicePlayClickListener implements View.OnClickListener {
			final ChatMessageAdapter adapter;
			final KFChatEntity entity;
			final boolean fromSelf;

			VoicePlayClickListener(ChatMessageAdapter adapter, KFChatEntity entity, boolean fromSelf) {
				this.adapter = adapter;
				this.entity = entity;
				this.fromSelf = fromSelf;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if(entity.getContent().endsWith(".amr")||entity.getContent().endsWith(".wav")){

					// With no animator active, this tap starts the first playback. The animation
					// begins 500 ms after being posted.
					if (adapter.voiceAnimator == null) {
						//第一次播放语音
						adapter.voiceAnimator = new VoiceAnimator(adapter, (TextView) v, fromSelf, 1);
						v.postDelayed(adapter.voiceAnimator, 500);
					} else {
						// The same view means the user tapped the bubble that is already playing,
						// so the tap acts as a stop toggle.
						if (adapter.voiceAnimator.getView().equals(v)) {
							//若是同一条语音，停止播放
							adapter.voiceAnimator.stop();
							adapter.mediaPlayer.stop();
							adapter.voiceAnimator = null;
							// The early return skips the exit call at the end, so it is made here
							// to keep the trace balanced. The keyboard and panels are left as they
							// were on this path.
							NBSEventTraceEngine.onClickEventExit();
							return;
						} else {
							// Only the old animator is stopped here, and the new one is bound to
							// the tapped view before playback starts.
							adapter.voiceAnimator.stop();
							adapter.voiceAnimator = new VoiceAnimator(adapter, (TextView) v, fromSelf, 1);
							v.postDelayed(adapter.voiceAnimator, 500);
						}
					}
					// Reached on a first play or on a switch to another row, never after the stop
					// toggle.
					adapter.playVoice(entity.getContent());

				}
				KFUtils.showSysSoftKeybord(adapter.context, false);
				((KFChatActivity) adapter.context).bottomPanel.setVisibility(View.GONE);
				((KFChatActivity) adapter.context).extraPanel.setVisibility(View.GONE);
				NBSEventTraceEngine.onClickEventExit();
			}
		}
