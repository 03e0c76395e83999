/*
 * Lists account transaction records, paged 15 at a time by transaction id. reload starts from an
 * empty txId and replaces the data. loadMore passes the txId of the last loaded item and appends
 * the reply, or reloads when nothing is loaded. Each row shows the order type, success time, a
 * signed amount and the current status. A tap logs an analytics event and opens
 * CpbTradeDetailsAcitvity with the item as an extra.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.account.tradeRecord.TradeDetail;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录适配器
 */
public class CpbTradeRecordAdapter extends TradeRecordsBaseAdapter {

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds since createItemViewHolder is the only place holders are made.
		bindItemViewHolder((ItemViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public CpbTradeRecordAdapter(BaseActivity activity, LoadCallback listener, int mode) {
		super(activity, listener, mode);
	}

	public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// Uses its own cpb_record_list_item layout, unlike the order record adapters, and resets
		// the params to full width and content height.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpb_record_list_item, parent, false);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ItemViewHolder(view);
	}

	public void bindItemViewHolder(final ItemViewHolder holder, int position) {
		final TradeDetail.Items item = (TradeDetail.Items) getItem(position);
		holder.remarkText.setText(item.orderType);
		holder.dateText.setText(item.succeededTime);
		// Non-negative amounts are trimmed and get a leading plus sign, while negative ones show
		// as sent. For example, "12.50" becomes "+12.50" and "-3" stays "-3". A null or
		// non-numeric amount makes Float.parseFloat throw, and the catch shows the raw value,
		// which for null is the text "null".
		try {
			if (Float.parseFloat(item.tradeOrderAmount) >= 0) {
				holder.profitText.setText("+" +item.tradeOrderAmount.trim());
			} else if (Float.parseFloat(item.tradeOrderAmount) < 0) {
				holder.profitText.setText("" + item.tradeOrderAmount);
			}
		} catch (Exception e) {
			holder.profitText.setText("" + item.tradeOrderAmount);
		}

		holder.balanceText.setText(item.currentStatus);
		// The listener uses the item captured at bind time, not one looked up again by adapter
		// position.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The analytics event is sent before the detail screen starts.
				UmengAnalytics.onEvent(activity, GAEvents.JYH_USERCENTER_JYZDACCOUNTRECORDS_TRANSACTIONRECORDSDETAILS.eventId);
				Intent intent = new Intent(activity, CpbTradeDetailsAcitvity.class);
				intent.putExtra("itemArrayList",item);
				activity.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Caches the four text views once per row so binding only sets text.
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder{
		public TextView remarkText; //订单类型
		public TextView dateText;	//日期（成功到账时间）
		public TextView profitText; //到账数目（收支金额）
		public TextView balanceText; // 当前状态

		public ItemViewHolder(View itemView) {
			super(itemView);
			remarkText = (TextView) itemView.findViewById(R.id.remark);
			dateText = (TextView) itemView.findViewById(R.id.date);
			profitText = (TextView) itemView.findViewById(R.id.profitNum);
			balanceText = (TextView) itemView.findViewById(R.id.tv_balance);
		}
	}

	@Override
	public void loadMore() {
		List<TradeDetail.Items> orders = getData();
		// The last item's txId is the cursor for the next 15 records. An empty or null list has no
		// cursor, so reload runs instead.
		if(!CollectionUtils.isEmpty(orders)) {
			ApiRequests.getTradeList(orders.get(orders.size()-1).txId, 15, new NetworkCallback<TradeDetail>(activity) {
				@Override
				public void onFinish() {
					super.onFinish();
					if (listener != null)
						listener.onLoadFailed();
				}

				@Override
				public void ok(@NonNull TradeDetail res) {
					// A reply with no body appends nothing.
					if(res.body != null){
						ArrayList<TradeDetail.Items> item = res.body.items;
						appendData(item);
					}
				}
			});
		}else {
			reload();
		}
	}

	@Override
	public void reload() {
		// An empty txId asks for the first page.
		String txId = "";
		ApiRequests.getTradeList(txId, 15, new NetworkCallback<TradeDetail>(activity) {
			@Override
			public void onFinish() {
				super.onFinish();
				if(listener != null)
					listener.onLoadSuccess();
			}

			@Override
			public void ok(@NonNull TradeDetail res) {
				// A missing body still reaches setData, passed as null.
				ArrayList<TradeDetail.Items> item = res.body == null?null:res.body.items;
				setData(item);
			}
		});
	}
}
