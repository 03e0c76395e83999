/*
 * Opens a full-size view of an image message whose content is a local file path with an image
 * extension. Non-image content and missing files are skipped without notice. The keyboard and chat
 * panels are hidden on every tap.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFFileUtils;
import com.zaltetro.lib.utils.KFUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;

/** 点击放大图片 */
		class ViewImageClickListener implements View.OnClickListener {
			final ChatMessageAdapter adapter;
			final KFChatEntity entity;

			ViewImageClickListener(ChatMessageAdapter adapter, KFChatEntity entity) {
				this.adapter = adapter;
				this.entity = entity;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The suffix checks are case-sensitive, so "a.JPG" is not treated as an image.
				if(entity.getContent().endsWith(".jpg")||entity.getContent().endsWith(".jpeg")||entity.getContent().endsWith(".png")||entity.getContent().endsWith(".bmp")||entity.getContent().endsWith(".gif")){

					File file = new File(entity.getContent());
					if (file.exists()) {
						KFFileUtils.viewLargeImage(file, adapter.context);
					}
				}
				// Runs for every tap, including non-image content.
				KFUtils.showSysSoftKeybord(adapter.context, false);
				((KFChatActivity) adapter.context).bottomPanel.setVisibility(View.GONE);
				((KFChatActivity) adapter.context).extraPanel.setVisibility(View.GONE);
				NBSEventTraceEngine.onClickEventExit();
			}
		}
