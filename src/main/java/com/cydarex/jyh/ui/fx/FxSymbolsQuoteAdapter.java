/*
 * Adapts a list of forex quotes into RecyclerView rows showing name, icon, ask and bid. setQuotes
 * first compares each incoming quote's bid with its match in the previous list and stores non-zero
 * deltas in priceChanges by quoteId, then swaps the list. On binding, a row with a pending delta
 * flashes a faint red (up) or green (down) background once, and the delta is dropped. Tapping a
 * row opens the order screen; tapping its chart icon opens the quote detail screen with the whole
 * list and the row's position.
 */
package com.cydarex.jyh.ui.fx;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.TradeTextUtils;
import com.cydarex.jyh.ui.binding.FxVarietyQuoteItemBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FxSymbolsQuoteAdapter extends RecyclerView.Adapter {
    /**
     * Never null after setQuotes, which swaps in a new empty list for empty input.
     */
    private List<Quote> quotes = new ArrayList<>();
    private String source;
    /**
     * Non-zero bid changes waiting to be flashed, keyed by quoteId; each entry is removed once its
     * row is bound.
     */
    private Map<String, BigDecimal> priceChanges = new HashMap<>();

    public FxSymbolsQuoteAdapter(String source) {
        this.source = source;
    }

    /**
     * Does not notify the adapter, so the caller must do so afterwards; empty or null input
     * records no changes and leaves older pending entries in place.
     */
    public void setQuotes(List<Quote> quotes) {
        if (CollectionUtils.isEmpty(quotes)) {
            this.quotes = new ArrayList<>();
        } else {
            recordPriceChanges(quotes);
            this.quotes = quotes;
        }
    }

    // Record the price changes so that it can be used by onBindViewHolder later.
    private void recordPriceChanges(List<Quote> newQuotes) {
        for (Quote q : newQuotes) {
            // Matching relies on Quote's equals; quotes with no match in the old list get no
            // entry. If the bids parse to 1.1000 before and 1.1005 now, the stored delta is
            // 0.0005.
            int index = quotes.indexOf(q);
            if (index > -1) {
                BigDecimal priceBefore = NumberParser.parseDecimal(quotes.get(index).bid);
                BigDecimal priceNow = NumberParser.parseDecimal(q.bid);
                // Zero deltas are not stored, so an unchanged price leaves any earlier pending
                // delta for that quoteId in place.
                if (priceNow.subtract(priceBefore).signum() != 0) {
                    priceChanges.put(q.quoteId, priceNow.subtract(priceBefore));
                }
            }
        }
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FxVarietyQuoteItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fx_variety_quote_item, parent, false);

        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuoteViewHolder(binding);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Ignores the argument and always enables stable ids.
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The symbol's hash gives each row an identity that survives list swaps; an out-of-range
        // position or null symbol falls back to super, which returns NO_ID.
        if (position >= 0 && position < quotes.size() && quotes.get(position).symbol != null) {
            return quotes.get(position).symbol.hashCode();
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof QuoteViewHolder) {
            final QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
            FxVarietyQuoteItemBinding binding = viewHolder.binding;
            final Quote quote = getQuotes().get(position);

            binding.tvSymbolName.setText(TextFormatter.textOrEmpty(quote.symbolName));
            ForeignCurrency.loadCurrencyIcon(TextFormatter.textOrEmpty(quote.symbol), TextFormatter.textOrEmpty(quote.iconPath), binding.ivSymbolIcon);

            TradeTextUtils.setTruncatedText(binding.tvAsk, TextFormatter.textOrEmpty(quote.ask));
            TradeTextUtils.setTruncatedText(binding.tvBid, TextFormatter.textOrEmpty(quote.bid));

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_CHALLENGE_EXCHANGE.eventId);
                    // source is passed on as the trade mode of the order screen.
                    Intent intent = IntentFactory.createFxPlaceOrderIntent(source, quote.brokerId, quote.symbol);
                    v.getContext().startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            binding.ivMarketFigure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UmengAnalytics.onEvent(v.getContext(), GAEvents.JYH_CHALLENGE_CHART.eventId);
                    // getAdapterPosition is read at click time, so the index matches the row's
                    // current place even if the list moved after binding.
                    Intent intent = IntentFactory.createFxQuoteDetailIntent(source, getQuotes(), viewHolder.getAdapterPosition());
                    v.getContext().startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            highlightPriceChange(viewHolder, quote);

            // Removing the delta after the flash means each change animates once; rebinding on
            // scroll does not replay it.
            priceChanges.remove(quote.quoteId);
        }
    }

    private void highlightPriceChange(QuoteViewHolder viewHolder, Quote quote) {
        BigDecimal delta = priceChanges.get(quote.quoteId);
        if (delta != null && delta.signum() != 0) {
            // A positive delta picks red, a negative one green. For 0.0005, 0xffff0000 masked to
            // its RGB and given alpha 0x15 becomes 0x15ff0000, a faint red.
            int baseColor = delta.signum() > 0 ? 0xffff0000 : 0xff00ff00;
            animateBackground(viewHolder.itemView, 0, (baseColor & 0x00ffffff) | 0x15000000);
        }
    }

    private void animateBackground(View target, int from, int to) {
        // Runs from transparent to the tint for 400 ms, then repeats once in reverse, so the row
        // fades back to transparent after 800 ms in all, replacing any earlier background color.
        ValueAnimator va = ObjectAnimator.ofInt(target, "backgroundColor", from, to);
        va.setDuration(400);
        va.setRepeatCount(1);
        va.setRepeatMode(ValueAnimator.REVERSE);
        va.setEvaluator(new ArgbEvaluator());
        va.start();
    }

    @Override
    public int getItemCount() {
        return quotes == null ? 0 : quotes.size();
    }

    class QuoteViewHolder extends RecyclerView.ViewHolder {
        FxVarietyQuoteItemBinding binding;

        public QuoteViewHolder(FxVarietyQuoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
