/*
 * Lists stock trade records in a RecyclerView, fetched from the server in pages of "15". reload
 * starts from cursor "0" and replaces the data through setData. loadMore passes the last loaded
 * order's orderId and appends the reply's records, or reloads when nothing is loaded. Rows reuse
 * the order_record_adapter layout with a fixed stock icon, show prices, a colored profit or loss
 * and the settlement state, and open StockOrderDetail on tap.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.util.ViewUtils;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.account.tradeRecord.HcallOrdersRes;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录适配器
 */
public class StockTradeRecordAdapter extends TradeRecordsBaseAdapter{

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast relies on createItemViewHolder returning an ItemViewHolder for every viewType.
		bindItemViewHolder((ItemViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public StockTradeRecordAdapter(BaseActivity activity, LoadCallback listener, int mode) {
		super(activity, listener, mode);
	}

	@Override
	public void loadMore() {
		final List<HcallOrdersRes.Order> orders = getData();
		if(!CollectionUtils.isEmpty(orders)){
			// The last order's orderId is the cursor, and the page size is sent as the string
			// "15".
			final HcallOrdersRes.Order order = orders.get(getData().size()-1);
			ApiRequests.getTransactionRecords(order.orderId,"15",new NetworkCallback<HcallOrdersRes>(activity) {
				@Override
				public void onFinish() {
					super.onFinish();
					if (listener != null)
						listener.onLoadFailed();
				}
				@Override
				public void ok(@NonNull HcallOrdersRes res) {
					// res and body are checked first, so an empty reply appends nothing.
					if(res != null && res.body !=null)
					appendData(res.body.records);
				}
			});
		}else {
			reload();
		}
	}


	@Override
	public void reload() {
		// Cursor "0" marks the first page.
		ApiRequests.getTransactionRecords("0","15", new NetworkCallback<HcallOrdersRes>(activity) {
			@Override
			public void onFinish() {
				super.onFinish();
				if (listener != null)
					listener.onLoadSuccess();
			}

			@Override
			public void ok(@NonNull HcallOrdersRes res) {
				// A missing body still calls setData, with null in place of the records.
				ArrayList<HcallOrdersRes.Order> o = res.body == null ?null:res.body.records;
				setData(o);
			}
		});
	}

	public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView attaches the row. The params then give
		// full width and content height.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_record_adapter, parent, false);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ItemViewHolder(view);
	}

	public void bindItemViewHolder(final ItemViewHolder holder, int position) {
		final HcallOrdersRes.Order item = (HcallOrdersRes.Order) getItem(position);
		// Unlike the gold and silver rows, the label is the stock's name, the icon is always the
		// stock drawable, and the icon text is the applied amount.
		holder.productInviteName.setText(TextFormatter.textOrEmpty(item.stockName));
		holder.iconLayout.setBackgroundResource(R.drawable.money_stock);
		holder.iconText.setText(TextFormatter.textOrEmpty(item.applyAmount)+"");

		holder.valueText.setText(TextFormatter.textOrEmpty(item.buyPrice) + activity.getString(R.string.arrow) + TextFormatter.textOrEmpty(item.sellPrice));
		// With 0 passed as the parse fallback, a gain, a loss and zero each get their own color,
		// and only zero also sets text size 27. For example, "4.2" takes the gain color and "-1"
		// the loss color.
		if (NumberParser.parseFloat(item.offerorProfitLoss, 0) > 0) {
			holder.amountText.setText(ViewUtils.formatAmount(""+item.offerorProfitLoss));
			holder.amountText.setTextColor(0xffE6081E);
		} else if (NumberParser.parseFloat(item.offerorProfitLoss, 0) < 0) {
			holder.amountText.setText(ViewUtils.formatAmount(item.offerorProfitLoss));
			holder.amountText.setTextColor(0xff6EB92B);
		} else if (NumberParser.parseFloat(item.offerorProfitLoss, 0) == 0) {
			holder.amountText.setText("" + ViewUtils.formatAmount(item.offerorProfitLoss));
			holder.amountText.setTextColor(0xff999999);
			holder.amountText.setTextSize(27);
		}
		// This row shows the settlement state description, where the gold and silver rows show the
		// settlement type.
		holder.settleAccountsText.setText(TextFormatter.textOrEmpty(item.checkOutStateDesc));
		holder.timeText.setText(TextFormatter.textOrEmpty(item.checkOutDate));

		// The order is fetched by the holder's current adapter position when tapped, not through
		// the bound item.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(activity, StockOrderDetail.class);
				// Concatenating with "" sends pId as a String extra, alongside isVisible set to
				// "yes".
				intent.putExtra("pId", ""+((HcallOrdersRes.Order) getItem(holder.getAdapterPosition())).pId);
				intent.putExtra("isVisible","yes");
				intent.putExtra("WHITE_BACKGROUND", true);
				activity.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Finds the row's child views once so each bind only fills them in.
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder{
		public RelativeLayout iconLayout;
		public TextView iconText;//图标文字
		public TextView valueText; //买入价与卖出价
		public TextView amountText;//盈亏金额
		public TextView timeText;	//结算时间
		public TextView settleAccountsText;	//结算单状态描述
		public TextView productInviteName;//产品邀请名

		public ItemViewHolder(View itemView) {
			super(itemView);
			iconLayout = (RelativeLayout) itemView.findViewById(R.id.icon);
			iconText = (TextView) itemView.findViewById(R.id.iconText);
			valueText = (TextView) itemView.findViewById(R.id.value);
			amountText = (TextView) itemView.findViewById(R.id.amountText);
			timeText = (TextView) itemView.findViewById(R.id.setTime);
			settleAccountsText = (TextView) itemView.findViewById(R.id.settleAccountsText);
			productInviteName = (TextView) itemView.findViewById(R.id.product_invite_name);
		}
	}
}
