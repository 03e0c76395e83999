/*
 * Lists FAQ sections. The constructor asks XmppTag for the section list with a null section id.
 * When the rows arrive on the main thread, each row's "id" and "title" become a KFFAQSectionEntity
 * and the list refreshes; until then it is empty. Each row is a single TextView whose click goes
 * to FAQClickListener with that section.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltetro.lib.ui.entity.KFFAQSectionEntity;
import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.xmpp.XmppTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常见问题分类列表，数据从客服服务器取
 */
public class FAQAdapter extends BaseAdapter {

	Context context;

	private final List<KFFAQSectionEntity> sections = new ArrayList<KFFAQSectionEntity>();

	public FAQAdapter(Context context) {
		this.context = context;
		XmppTag.getInstance(context).getFAQ(null, new XmppTag.IQListener() {
			@Override
			public void onResult(List<HashMap<String, String>> rows) {
				for (HashMap<String, String> row : rows) {
					sections.add(new KFFAQSectionEntity(row.get("id"), row.get("title")));
				}
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object getItem(int position) {
		return sections.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled view is cast directly, so the section item layout's root must be a
		// TextView.
		TextView view = (TextView) convertView;
		if (view == null) {
			view = (TextView) LayoutInflater.from(context).inflate(KFResUtil.getResofR(context).getLayout("zaltetro_faq_sectionitem"), parent, false);
		}
		KFFAQSectionEntity entity = sections.get(position);
		view.setText(entity.getContent());
		view.setOnClickListener(new FAQClickListener(this, entity));
		return view;
	}
}
