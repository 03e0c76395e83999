/*
 * Renders settlement orders in a RecyclerView. Each row is inflated from one layout, and its views
 * are looked up once in a holder. Binding fills the profit, compensation, time and type text, and
 * each amount gets a colour from its sign. When the adapter's data is null or empty, the bound row
 * shows an empty note instead of order fields. Tapping a row records an analytics event and, if
 * its current position still holds an order, opens a detail screen with that order's pId;
 * overridable methods supply both the screen and the event.
 */
package com.valnolor.cpb.agsh;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.tradeRecord.SilverOrderDetailActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.customview.CRecyclerViewAdapter;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;

public class SettlementListAdapter extends CRecyclerViewAdapter<AgCheckTradeOrdersRes.Order> {
    /**
     * Caches every view a row needs so binding does no lookups; all of them come from the
     * gold_settlement_list_item layout inflated in onCreateViewHolder.
     */
    private class SettlementViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemContainer;
        public TextView emptyNote;
        public TextView profitLoss;
        public TextView settlementName;
        public TextView profitAmount;
        public TextView moreLabel;
        public TextView emptyLabel;
        public TextView settlementType;
        public TextView lossAmount;
        public TextView settlementTime;

        public SettlementViewHolder(View v) {
            super(v);
            emptyNote = (TextView) v.findViewById(R.id.empty_note);
            itemContainer = (RelativeLayout) v.findViewById(R.id.item_container);
            settlementName = (TextView) v.findViewById(R.id.settlement_name);
            profitLoss = (TextView) v.findViewById(R.id.settlement_profit_loss);
            profitAmount = (TextView) v.findViewById(R.id.settlement_profit_amount);
            moreLabel = (TextView) v.findViewById(R.id.settlement_more);
            emptyLabel = (TextView) v.findViewById(R.id.settlement_empty);
            settlementType = (TextView) v.findViewById(R.id.settlement_type);
            lossAmount = (TextView) v.findViewById(R.id.settlement_loss_amount);
            settlementTime = (TextView) v.findViewById(R.id.settlement_time);
        }
    }

    public SettlementListAdapter(Context context, CRecyclerView CRecyclerView) {
        super(context, CRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.gold_settlement_list_item, viewGroup, false);
        // Replaces the inflated parameters so each row spans the full width and takes only the
        // height of its content.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SettlementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SettlementViewHolder) {
            SettlementViewHolder settlementViewHolder = (SettlementViewHolder) viewHolder;
            // A missing or empty list still binds the holder, with a null order, so the row shows
            // the empty note rather than stale order fields.
            if (getData() != null && getData().size() > 0) {
                bindItem(settlementViewHolder,getData().get(i));
            } else {
                bindItem(settlementViewHolder, null);
            }
            settlementViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The position is read at tap time rather than taken from the bound index,
                    // because rows can move after binding. The checks below reject -1, a position
                    // past the end of the list, or one holding a null order.
                    int position = viewHolder.getAdapterPosition();
                    // The event is recorded on every tap before the position check, so taps that
                    // open nothing are still counted.
                    UmengAnalytics.onEvent(context, orderEvent().eventId);
                    if (position >= 0 && getData() != null && getData().size() > position && getData().get(position) != null) {
                        // The activity class comes from orderDetail(), so a subclass opens its own
                        // screen with the same extras.
                        Intent i = new Intent(context, orderDetail());
                        i.putExtra("isSee","yes");
                        i.putExtra("pId", "" + getData().get(position).pId);
                        context.startActivity(i);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }});

        }
    }

    /** The order detail a row opens, and the event its tap counts. */
    protected Class<?> orderDetail() {
        return SilverOrderDetailActivity.class;
    }

    protected GAEvents orderEvent() {
        return GAEvents.JYH_SILVER_SETTLEMENT_ORDER;
    }

    private int getColor2(int id) {
        return context.getResources().getColor(id);
    }

    // type 0: profit/loss, 1: user profit, 2: loss compensation
    private int getProfitColor(final String value, final int type) {
        // Parses the value and picks a colour from its sign and the column type; zero gives the
        // page background colour in every column. For example, type 1 with "-5" gives
        // text_color_999999, and type 2 with "3" also gives text_color_999999. A type outside 0 to
        // 2 leaves colorType at -1, which falls back to text_color_333333. parseDouble throws on a
        // null or non-numeric string.
        int colorType = -1;
        Double d = Double.parseDouble(value);
        if (d.doubleValue() == 0) {
            return getColor2(R.color.page_white_bg);
        }
        switch (type) {
            case 0:
                if (d > 0) colorType = R.color.profit_gain_red;
                else colorType = R.color.profit_loss_green;
                break;
            case 1:
                if (d > 0) colorType = R.color.profit_gain_red;
                else colorType = R.color.text_color_999999;
                break;
            case 2:
                if (d > 0) colorType = R.color.text_color_999999;
                else colorType = R.color.profit_loss_green;
                break;
        }
        return getColor2(colorType == -1 ? R.color.text_color_333333 : colorType);
    }

    private void bindItem(SettlementViewHolder viewHolder, AgCheckTradeOrdersRes.Order order) {
        if (order == null) {
            viewHolder.emptyNote.setVisibility(View.VISIBLE);
            viewHolder.itemContainer.setVisibility(View.GONE);
        } else {
            viewHolder.emptyNote.setVisibility(View.GONE);
            viewHolder.itemContainer.setVisibility(View.VISIBLE);
            // checkOutProfitLoss is parsed here and again just below, and both parses throw unless
            // it holds a numeric string.
            viewHolder.profitLoss.setTextColor(getProfitColor(order.checkOutProfitLoss, 0));
            String v = order.checkOutProfitLoss;
            // Only a positive value gains a '+', so "12.5" becomes "+12.5". A negative value
            // already carries its '-', and zero is shown unchanged.
            if (Double.parseDouble(v) > 0) {
                v = "+" + v;
            }
            viewHolder.profitLoss.setText(v);
            viewHolder.profitAmount.setText(order.userProfit);
            viewHolder.profitAmount.setTextColor(getProfitColor(order.userProfit, 1));
            viewHolder.lossAmount.setText(order.lossCompensate);
            viewHolder.lossAmount.setTextColor(getProfitColor(order.lossCompensate, 2));
            viewHolder.settlementTime.setText(order.checkOutDate);
            // A dealType of 1 shows the more label and 2 shows the empty label; any other value
            // leaves both labels as the recycled row last had them.
            if (order.dealType == 1) {
                viewHolder.moreLabel.setVisibility(View.VISIBLE);
                viewHolder.emptyLabel.setVisibility(View.GONE);
            } else if (order.dealType == 2) {
                viewHolder.moreLabel.setVisibility(View.GONE);
                viewHolder.emptyLabel.setVisibility(View.VISIBLE);
            }
            viewHolder.settlementType.setText(order.checkOutTypeDesc);
            viewHolder.settlementType.setText(order.checkOutTypeDesc);
        }
    }
}
