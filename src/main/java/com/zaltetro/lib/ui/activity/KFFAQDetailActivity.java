/*
 * Shows the question and answer pairs of one FAQ section. The section id and title come from the
 * intent, and the title goes into the title bar. The list is filled once XmppTag answers the iq
 * request, with each row map's "question" and "answer" values bound to two text views by a
 * SimpleAdapter.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.xmpp.XmppTag;

import java.util.HashMap;
import java.util.List;

/**
 * 常见问题分类下的问答，启动时带 "id"（分类）和 "content"（分类名）
 */
public class KFFAQDetailActivity extends Activity implements View.OnClickListener {

	private ListView faqListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final KFResUtil res = KFResUtil.getResofR(KFFAQDetailActivity.this);
		setContentView(res.getLayout("zaltetro_activity_kffaqdetail"));
		findViewById(res.getId("zaltetro_titlebar_back_btn")).setOnClickListener(this);
		((TextView) findViewById(res.getId("zaltetro_titlebar_title_textview"))).setText(getIntent().getStringExtra("content"));
		faqListView = (ListView) findViewById(res.getId("zaltetro_faq_section_item_listview"));

		// XmppTag posts the result to the main thread, so the adapter is set on the UI thread. A
		// missing "id" extra passes null, which requests the section list instead of one section's
		// pairs.
		XmppTag.getInstance(KFFAQDetailActivity.this).getFAQ(getIntent().getStringExtra("id"), new XmppTag.IQListener() {
			@Override
			public void onResult(List<HashMap<String, String>> rows) {
				faqListView.setAdapter(new SimpleAdapter(KFFAQDetailActivity.this, rows, res.getLayout("zaltetro_faq_detailitem"),
						new String[] { "question", "answer" },
						new int[] { res.getId("zaltetro_faq_question"), res.getId("zaltetro_faq_answer") }));
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == KFResUtil.getResofR(KFFAQDetailActivity.this).getId("zaltetro_titlebar_back_btn")) {
			finish();
		}
	}
}
