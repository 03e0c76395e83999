/*
 * Shows a chat message's image full size. The message content is either a local file path or an
 * <img> tag whose URL is mapped to a file through ImageFileCache. The file is shown only if it
 * exists. The keyboard and chat panels are hidden either way.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;

import com.zaltetro.cache.ImageFileCache;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFFileUtils;
import com.zaltetro.lib.utils.KFLog;
import com.zaltetro.lib.utils.KFUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;

/** 点击放大图片 */
		class ImageFileClickListener implements View.OnClickListener {
			final ChatMessageAdapter adapter;
			final KFChatEntity entity;

			ImageFileClickListener(ChatMessageAdapter adapter, KFChatEntity entity) {
				this.adapter = adapter;
				this.entity = entity;
			}

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// By default the whole content is taken as a local file path.
				File file = new File(entity.getContent());
				if(entity.getContent().startsWith("<img")){
					// The fixed bounds drop the 10 leading characters of `<img src="` and the last
					// two characters. For example, `<img src="u">` gives u. Content shorter than
					// 12 characters makes substring throw.
					String url=entity.getContent().substring(10, entity.getContent().length()-2).trim();
					file=ImageFileCache.getInstance(adapter.context).getFile(url);
				}
				// A cached file that has not been stored yet fails this check and is only logged.
				if (file.exists()) {
					KFFileUtils.viewLargeImage(file, adapter.context);
				}
				else{
					KFLog.d("imageFile not exist");
				}

				// Runs whether or not the image was found, so a tap always closes the keyboard and
				// both panels.
				KFUtils.showSysSoftKeybord(adapter.context, false);
				((KFChatActivity) adapter.context).bottomPanel.setVisibility(View.GONE);
				((KFChatActivity) adapter.context).extraPanel.setVisibility(View.GONE);
				NBSEventTraceEngine.onClickEventExit();
			}
		}
