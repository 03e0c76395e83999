/*
 * Adapter that shows FxBaseOrder trades, one row per order, in the item_trade_history layout.
 * onCreateViewHolder inflates a row and its holder caches the row's text views; onBindViewHolder
 * fills them from the order at that position, formatting times, colors and a signed profit. The
 * order list itself is set and read through the CRecyclerViewAdapter base class.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.ColorUtil;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.util.ViewUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SimpleOrderRecordAdapter extends CRecyclerViewAdapter<FxBaseOrder> {
    /**
     * One formatter instance is reused for every row's open and close time; times show month, day
     * and a 24-hour clock with no year.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);

    public SimpleOrderRecordAdapter(Context context, CRecyclerView parent) {
        super(context, parent);
    }

    @Override
    public void setData(List<FxBaseOrder> data) {
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.item_trade_history, parent, false);
        // The row's layout params type is chosen to match the parent's class; both variants fill
        // the width and wrap the content height.
        if (parent instanceof LinearLayout) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new OrderRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleOrderRecordAdapter.OrderRecordViewHolder) {
            final OrderRecordViewHolder vh = (OrderRecordViewHolder) holder;
            // position indexes straight into the base class's data list.
            final FxBaseOrder order = getData().get(position);

            vh.symbolNameView.setText(TextFormatter.textOrEmpty(ForeignCurrency.getCurrencyName(order.symbol, order.symbolName)));
            vh.sideView.setText(TextFormatter.textOrEmpty(ViewUtils.applySideColor(order.side, vh.sideView)));
            vh.volumeView.setText(TextFormatter.textOrEmpty(order.volume));
            // Volume copies whatever text color sideView has once the side line has run, so these
            // two lines must stay in this order.
            vh.volumeView.setTextColor(vh.sideView.getCurrentTextColor());
            // openTime and closeTime are strings parsed to a long, which Date reads as
            // milliseconds since the epoch.
            vh.openTimeView.setText(timeFormat.format(new Date(NumberParser.parseLong(order.openTime))));
            vh.closeTimeView.setText(timeFormat.format(new Date(NumberParser.parseLong(order.closeTime))));
            vh.beginPriceView.setText(TextFormatter.textOrEmpty(order.openPrice));
            vh.endPriceView.setText(TextFormatter.textOrEmpty(order.closePrice));
            // The profit color is derived from the profit string with black as the fallback; the
            // text gains a plus sign for positive amounts before dollar formatting.
            vh.profitView.setTextColor(ColorUtil.colorForString(order.profit, Color.BLACK));
            vh.profitView.setText(TextFormatter.formatDollar(formatProfit(order.profit)));
        }
    }

    /**
     * 格式化盈亏
     */
    private String formatProfit(String profit) {
        // Only a positive parsed amount gets a prefix, e.g. "12.5" becomes "+12.5"; "-3" and "0"
        // come back unchanged, and the second branch turns a null or empty string into an empty
        // one.
        BigDecimal amountInt = NumberParser.parseDecimal(profit);
        if (amountInt.signum() == 1) {
            profit = "+" + profit;
        } else if (TextUtils.isEmpty(profit)) {
            profit = "";
        }
        return profit;
    }

    /**
     * ViewHolder : OrderRecordHolder
     */
    class OrderRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView symbolNameView;
        private TextView openTimeView;
        private TextView closeTimeView;
        private TextView sideView;
        private TextView volumeView;
        private TextView beginPriceView;
        private TextView endPriceView;
        private TextView profitView;

        /**
         * Each text view is looked up once here, so binding a recycled row needs no further
         * searches.
         */
        public OrderRecordViewHolder(View itemView) {
            super(itemView);
            symbolNameView = (TextView) itemView.findViewById(R.id.tv_symbolName1);
            openTimeView = (TextView) itemView.findViewById(R.id.tv_opBeginTime1);
            closeTimeView = (TextView) itemView.findViewById(R.id.tv_opEndTime1);
            sideView = (TextView) itemView.findViewById(R.id.tv_side1);
            volumeView = (TextView) itemView.findViewById(R.id.tv_volume1);
            beginPriceView = (TextView) itemView.findViewById(R.id.tv_begin_price1);
            endPriceView = (TextView) itemView.findViewById(R.id.tv_end_price1);
            profitView = (TextView) itemView.findViewById(R.id.tv_profit1);
        }
    }
}
