/*
 * Opens the FAQ detail screen when a FAQ row is tapped. The adapter builds one listener per row,
 * binding it to that row's section entity. On a click it starts KFFAQDetailActivity through the
 * adapter's context, passing the section's id and content as extras.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.zaltetro.lib.ui.activity.KFFAQDetailActivity;
import com.zaltetro.lib.ui.entity.KFFAQSectionEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** 点击FAQ */
			class FAQClickListener implements View.OnClickListener {
				final FAQAdapter adapter;
				final KFFAQSectionEntity entity;

				FAQClickListener(FAQAdapter adapter, KFFAQSectionEntity entity) {
					this.adapter = adapter;
					this.entity = entity;
				}

				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// The same adapter.context serves as both the Intent's source context and the
					// starter of the activity.
					Intent intent = new Intent(adapter.context, KFFAQDetailActivity.class);
					intent.putExtra("id", entity.getId());
					intent.putExtra("content", entity.getContent());
					adapter.context.startActivity(intent);
					NBSEventTraceEngine.onClickEventExit();
				}

			}
