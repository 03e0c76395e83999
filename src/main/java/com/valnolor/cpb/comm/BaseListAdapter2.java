/*
 * Supplies list rows from a held list using the view-holder pattern: a subclass builds each row
 * view and its holder once, and every later call only rebinds data into a recycled row. A null
 * list reads as empty.
 */
package com.valnolor.cpb.comm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter2<T, H> extends BaseAdapter {
	protected Context context;
	protected List<T> items;
	
	public BaseListAdapter2(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list changes.
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		H holder;
		// No recycled row yet, so a new view is built and its holder is kept in the tag for reuse.
		if(v == null) {
			v = createView(parent);
			holder = createHolder(v);
			v.setTag(holder);
		} else {
			holder = (H) v.getTag();
		}
		
		bindView(position, v, holder, parent);
		return v;
	}
	
	public void setItems(List<T> values) {
		// The caller's list is kept as is, so later edits to it appear only after another notify.
		this.items = values;
		notifyDataSetChanged();
	}
	
	public List<T> getItems() {
		return items;
	}
	
	protected abstract View createView(ViewGroup parent);
	protected abstract H createHolder(View v);
	protected abstract void bindView(int position, View v, H holder, ViewGroup parent);
}
