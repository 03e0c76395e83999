/*
 * Drop-down adapter for stored phone number history that shows at most ten entries and narrows
 * them as the user types. items is what the list shows; sourceItems is a copy of the full list,
 * taken on the first filter pass after setItems, and every later pass filters from that copy. Each
 * row's clear button deletes the number from PhoneNumCache and from both lists. Rows cast items to
 * String, so T is expected to be String.
 */
package com.valnolor.cpb.user.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnolor.comm.sqlite.PhoneNumCache;
import com.valnolor.cpb.util.ValidationUtils;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;

import java.util.ArrayList;
import java.util.List;

public class MobileHistoryAdapter<T> extends BaseAdapter implements Filterable {
	
	/**
	 * Current shown list; publishResults replaces it with each filter result.
	 */
	private List<T> items;
	private MobileHistoryAdapter<T>.HistoryFilter filter;
	/**
	 * Full list snapshot; null until the first filter pass after setItems.
	 */
	private ArrayList<T> sourceItems;
	/**
	 * Guards the reads and writes of sourceItems, because filtering runs on a background thread.
	 */
	private final Object lock = new Object();
	/**
	 * Replaces the shown list and clears sourceItems, so the next filter pass captures the
	 * new full list.
	 */
	public void setItems(List<T> items) {
		synchronized (lock) {
			sourceItems = null;
		}
		this.items = items;
		notifyDataSetChanged();
	}
	
	/**
	 * Caps the shown rows at ten: 15 items give 10, 4 give 4, and a null or empty list gives 0.
	 */
	@Override
	public int getCount() {
		//手机号历史最多显示10条
		int count = 10;
		if (CollectionUtils.isEmpty(items)) {
			count = 0;
		} else if (items.size() <= count) {
			count = items.size();
		}
		return count;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_mobilehistory)).setText(ValidationUtils.formatMobile((String)getItem(position)));
		ImageView btn=(ImageView) convertView.findViewById(R.id.iv_clear_btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					// Deletes from the database first and then from both lists. If no filter pass
					// has run yet, sourceItems is null and that removal throws after items is
					// already updated; the catch prints it, and finally still refreshes the list.
					try {
						// 根据历史手机号数据从数据库,清除该条数据
						PhoneNumCache.getInstance(AppInitHelper.getAppContext()).deletePhoneNum((String)getItem(position));
						
						T item = getItem(position);
						items.remove(item);
						sourceItems.remove(item);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						notifyDataSetChanged();
					}

			}
		});
		return convertView;
	}
	
	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new HistoryFilter();
		}
		return filter;
	}
	
	class HistoryFilter extends Filter {

		/**
		 * Runs off the main thread and builds a new list, leaving items untouched until
		 * publishResults. Spaces are stripped from the input, so typing "123 4567 8901" gives
		 * "12345678901", and because that is 11 characters a space is appended, making
		 * "12345678901 ".
		 */
		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			if (prefix != null) {
				prefix = prefix.toString().replaceAll(" ", "");
				
				// 输入满11位时补一个空格再匹配
				if (prefix.length() >= 11) {
					prefix = prefix + " ";
				}
			}
			
			FilterResults results = new FilterResults();
			// The full list is copied from items on the first call after setItems. Later filtering
			// starts from that copy, never from the narrowed items.
			if (sourceItems == null) {
				synchronized (lock) {
					sourceItems = new ArrayList<T>(items);
				}
			}
			
			// A null or empty prefix returns a copy of the whole list, so clearing the input shows
			// every entry again.
			if (prefix == null || prefix.length() == 0) {
				ArrayList<T> list;
				synchronized (lock) {
					list = new ArrayList<T>(sourceItems);
				}
				results.values = list;
				results.count = list.size();
			} else {
				// An entry matches when its lowercased text starts with the prefix or any
				// space-separated word in it does. The else branch and the break make sure each
				// entry is added at most once.
				String prefixString = prefix.toString().toLowerCase();
				
				ArrayList<T> values;
				synchronized (lock) {
					values = new ArrayList<T>(sourceItems);
				}
				
				final int count = values.size();
				final ArrayList<T> newValues = new ArrayList<T>();
				
				for (int i = 0; i < count; i++) {
					final T value = values.get(i);
					final String valueText = value.toString().toLowerCase();
					if (valueText.startsWith(prefixString)) {
						newValues.add(value);
					} else {
						final String[] words = valueText.split(" ");
						final int wordCount = words.length;

						for (String word : words) {
							if (word.startsWith(prefixString)) {
								newValues.add(value);
								break;
							}
						}
					}
				}
				results.values = newValues;
				results.count = newValues.size();
			}
			
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// The result list becomes the shown list. An empty result invalidates the data set
			// instead of only notifying that it changed.
			items = (List<T>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
		
		@Override
		public CharSequence convertResultToString(Object resultValue) {
			// Text put into the input when a row is picked; null becomes an empty string, and
			// other values are formatted by ValidationUtils.formatMobile.
			return resultValue == null ? "" : ValidationUtils.formatMobile(resultValue.toString());
		}
	}

}
