/*
 * Base fragment for a trade panel. While the panel is shown, it calls the subclass's loadData
 * every three seconds and lists orders together with account assets. Subclasses do the loading,
 * cancelling and closing in the abstract hooks and feed results back through updateOrders,
 * updateAssetInfo and release. OrderAdapter keeps only orders whose status is "1" or "2" and
 * carries each row's expanded flag (isSelect) across refreshes. It routes the row button to a
 * confirmation dialog that ends in cancelOrder for status "1" or closeOrder for status "2".
 * removeOrder and restoreRemovedOrder let a subclass take one row out and put it back later.
 */
package com.cydarex.jyh.ui.fx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.transaction.comm.ExtendedConfirmDialog;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.domain.fx.TradeAccountAssetInfo;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.OrderTextUtils;
import com.valnolor.cpb.util.ViewUtils;
import com.cydarex.jyh.ui.binding.FragmentFxTradeBinding;
import com.cydarex.jyh.ui.binding.ItemFxOrderTradeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// 交易页面基类：定时刷新订单列表并展示账户资产
public abstract class FxTradeFragment extends NavPanelFragment {

    /**
     * Assigned in onCreateView and null before it, which is why release checks it before use.
     */
    protected FragmentFxTradeBinding binding;
    /**
     * Reset to 0 on every onPanelShown; subclasses read it when they page.
     */
    protected int page;
    private OrderAdapter adapter = new OrderAdapter();
    /**
     * The row last taken out by removeOrder, kept so restoreRemovedOrder can reinsert it.
     */
    private FxBaseOrder removedOrder;
    /**
     * Former position of removedOrder; -1 means there is nothing to restore.
     */
    private int removedIndex = -1;
    /**
     * Created lazily on the first onPanelShown and reused after onPanelHidden, so every timer
     * subscription goes into one container.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fx_trade, container, false);

        setupViews();

        return binding.getRoot();
    }

    /**
     * Load-more is switched off, so the only pull gesture is refresh. That gesture calls loadData
     * at once, independently of the polling timer.
     */
    protected void setupViews() {
        binding.tkRefreshLayout.setEnableLoadmore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void onPanelHidden() {
        // Null until the first onPanelShown. clear disposes the running timer but keeps the
        // container usable, so the next show can add a fresh timer to it.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPanelShown() {
        // prepareLoad runs before the timer is created, so subclass setup is finished before the
        // tick-0 loadData that fires immediately.
        prepareLoad();
        page = 0;
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        // With an initial delay of 0, interval emits tick 0 at once, then ticks 1, 2, … every 3000
        // ms on a background scheduler. observeOn moves each tick to the main thread, so loadData
        // and the loading dialog touch views there.
        Disposable subscription = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only tick 0 shows the loading dialog, so it appears once per show rather
                        // than every three seconds. release is what dismisses it.
                        if (aLong == 0) {
                            // 第一次显示“正在加载”
                            LoadingDialogManager.showLoading(getLoadingHost());
                        }

                        loadData();
                    }
                });
        disposables.add(subscription);
    }

    protected abstract void prepareLoad();

    protected abstract void loadData();

    /**
     * Called only after the user confirms the dialog on a status "1" row, with that row's
     * extOrderNo and brokerId.
     */
    protected abstract void cancelOrder(String orderId, String brokerId);

    /**
     * Called only after confirming on a status "2" row. It passes the closePrice string the row
     * held when it was bound.
     */
    protected abstract void closeOrder(String orderId, String closePrice, String brokerId);

    protected abstract void onOrderClicked();

    protected abstract void onPendingOrderClick();

    protected abstract void onHoldingOrderClick();

    protected abstract void onModifyClick();

    /**
     * Forwarded to IntentFactory when a row opens the quote-detail or modify screen.
     */
    protected abstract String getTradeMode();

    /**
     * Matches by extOrderNo and removes only the first matching row. The row and its index are
     * remembered for restoreRemovedOrder, and a null orderNo leaves everything untouched.
     */
    protected void removeOrder(String orderNo) {
        if (orderNo == null) {
            return;
        }

        // Forget any earlier removal first, so a search that finds nothing leaves nothing to
        // restore.
        removedOrder = null;
        removedIndex = -1;

        for (int i = 0; i < adapter.getOrders().size(); ++i) {
            if (orderNo.equals(adapter.getOrders().get(i).extOrderNo)) {
                removedOrder = adapter.getOrders().remove(i);
                removedIndex = i;
                break;
            }
        }
        // Notifies even when no row matched; the list is then unchanged.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reinserts the remembered row at its old index. For example, with [A, B, C], removeOrder on B
     * stores index 1, and restoring gives [A, B, C] again. The contains check (which relies on
     * FxBaseOrder.equals) skips the insert when a refresh has already brought the row back. The
     * remembered fields are not cleared afterwards.
     */
    protected void restoreRemovedOrder() {
        if (removedIndex >= 0 && removedOrder != null && !adapter.getOrders().contains(removedOrder)) {
            adapter.getOrders().add(removedIndex, removedOrder);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * For each incoming order, any equal order already in the adapter donates its isSelect, so
     * rows the user expanded stay expanded across the three-second refresh. Orders not found keep
     * the isSelect they arrived with. A null list leaves the current rows as they are.
     */
    protected void updateOrders(List<FxBaseOrder> orders) {
        if (orders != null) {
            Observable.fromIterable(orders)
                    .doOnNext(new Consumer<FxBaseOrder>() {
                        @Override
                        public void accept(FxBaseOrder order) throws Exception {
                            // keep selection
                            int index = adapter.getOrders().indexOf(order);
                            // indexOf compares with FxBaseOrder.equals, so what counts as the
                            // "same" order depends on that class.
                            if (index != -1) {
                                order.isSelect = adapter.getOrders().get(index).isSelect;
                            }
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<FxBaseOrder>>() {
                        @Override
                        public void accept(List<FxBaseOrder> fxBaseOrders) throws Exception {
                            // No scheduler is involved, so this whole chain runs synchronously on
                            // the caller's thread before updateOrders returns. setOrders then
                            // applies the status filter.
                            adapter.setOrders(fxBaseOrders);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * assetInfo must be non-null. Each plain field passes dash_line as its fallback resource.
     */
    protected void updateAssetInfo(TradeAccountAssetInfo assetInfo) {
        binding.tvBalance.setText(TextFormatter.textOrResource(assetInfo.balance, R.string.dash_line));
        binding.tvPrepayment.setText(TextFormatter.textOrResource(assetInfo.marginAmount, R.string.dash_line));

        // A value that cannot be parsed becomes null here, and the row then shows dash_line.
        BigDecimal profit = NumberParser.parseDecimal(assetInfo.sumProfit, null);
        CharSequence profitText;
        if (profit == null) {
            profitText = ResourceUtils.getString(R.string.dash_line);
        } else if (profit.signum() == 1) {
            profitText = TextFormatter.redText("+".concat(assetInfo.sumProfit));
        } else if (profit.signum() == -1) {
            // A negative profit keeps its own minus sign, e.g. "-3.20", and is styled with
            // darkFallText.
            profitText = TextFormatter.darkFallText(assetInfo.sumProfit);
        } else {
            // Zero, e.g. "0.00", is shown as the raw string with no styling.
            profitText = assetInfo.sumProfit;
        }
        binding.tvProfitLoss.setText(profitText);

        binding.tvNetValue.setText(TextFormatter.textOrResource(assetInfo.equity, R.string.dash_line));
        binding.tvAvailablePrepayment.setText(TextFormatter.textOrResource(assetInfo.availableMargin, R.string.dash_line));
        binding.tvPrepaymentRate.setText(TextFormatter.textOrResource(assetInfo.marginRate, R.string.dash_line));
    }

    /**
     * Subclasses call this when a load finishes. It closes the tick-0 loading dialog and stops any
     * pull-to-refresh animation.
     */
    protected void release() {
        LoadingDialogManager.dismissLoading(this);
        if (binding != null && binding.tkRefreshLayout != null) {
            binding.tkRefreshLayout.finishRefreshing();
        }
    }

    private class OrderAdapter extends RecyclerView.Adapter {

        /**
         * Never null: setOrders either clears this list or replaces it with a newly built one.
         */
        @NonNull
        private List<FxBaseOrder> orders = new ArrayList<>();

        /**
         * A null argument empties the list in place. Otherwise the field is replaced by a new list
         * containing only orders with status "1" or "2", so a list reference obtained earlier from
         * getOrders is no longer the adapter's.
         */
        public void setOrders(List<FxBaseOrder> orders) {
            if (orders == null) {
                this.orders.clear();
            } else {
                Observable.fromIterable(orders)
                        .filter(new Predicate<FxBaseOrder>() {
                            @Override
                            public boolean test(FxBaseOrder order) throws Exception {
                                // Orders with any other status, or with a null status, are dropped
                                // here and never reach onBindViewHolder.
                                return "1".equals(order.status)
                                        || "2".equals(order.status);
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<FxBaseOrder>>() {
                            @Override
                            public void accept(List<FxBaseOrder> fxBaseOrders) throws Exception {
                                OrderAdapter.this.orders = fxBaseOrders;
                            }
                        });
            }
        }

        public List<FxBaseOrder> getOrders() {
            return orders;
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            ItemFxOrderTradeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fx_order_trade, parent, false);
            // Forces the row to span the RecyclerView's width whatever the item layout's root
            // declares.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OrderViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof OrderViewHolder) {
                final ItemFxOrderTradeBinding binding = ((OrderViewHolder) holder).binding;
                // orders is read at bind time, so the row shows whatever list setOrders installed
                // last.
                final FxBaseOrder order = orders.get(position);

                ForeignCurrency.loadCurrencyIcon(
                        TextFormatter.textOrEmpty(order.symbol),
                        TextFormatter.textOrEmpty(getOrders().get(position).iconPath),
                        binding.imgCategory
                );
                binding.tvOrderCategory.setText(ForeignCurrency.getCurrencyName(order.symbol, order.symbolName));
                binding.tvBullishBearish.setText(OrderTextUtils.orderSideLabelWithPrice(order.side, order.volume));
                // 待成交单隐藏盈亏，保留占位
                if (order.status.equals("1")) {
                    binding.tvProfitLossTotal.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvProfitLossTotal.setVisibility(View.VISIBLE);
                }
                // The profit text is set even while hidden, so a row that later turns status "2"
                // only needs to become visible.
                binding.tvProfitLossTotal.setText(ViewUtils.formatAmount(order.profit));
                binding.btnCloseOut.setText(OrderTextUtils.orderStatusText(order.status));
                binding.tvPriceOpen.setText(TextFormatter.textOrEmpty(order.openPrice));
                binding.tvPriceClose.setText(TextFormatter.textOrEmpty(order.closePrice));
                // Visibility is rebuilt from isSelect on every bind (0 means collapsed), so a
                // recycled holder never keeps the previous row's expanded state.
                setActionVisibility(binding, order.isSelect == 0 ? View.GONE : View.VISIBLE);
                binding.tvStopLoss.setText(
                        ResourceUtils.getString(R.string.stop_loss).concat(":").concat(
                                TextFormatter.textOrEmpty(order.sl)
                        )
                );
                binding.tvStopProfit.setText(
                        ResourceUtils.getString(R.string.stop_surplus).concat(":").concat(
                                TextFormatter.textOrEmpty(order.tp)
                        )
                );

                // Listeners are re-attached on every bind and capture this row's order and
                // binding, not the position.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOrderClicked();
                        // The subclass hook runs before the row toggles.
                        toggleSelect(binding, order);
                    }
                });
                binding.btnCloseOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCloseOutClick(order);
                    }
                });
                binding.btnModify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onModifyClick();
                        openDetail(order);
                    }
                });
                binding.imgCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(IntentFactory.createFxQuoteDetailIntent(getTradeMode(), order.brokerId, order.symbol));
                    }
                });
            }
        }

        /**
         * Opens the modify screen for this row's order, identified by trade mode, trade type,
         * broker and extOrderNo.
         */
        private void openDetail(FxBaseOrder order) {
            startActivity(IntentFactory.createFxModifyOrderIntent(getTradeMode(), order.tradeType, order.brokerId, order.extOrderNo));
        }

        /**
         * Status "1" offers the confirm_to_delete action and status "2" the confirm_to_close
         * action. Any other status shows no dialog.
         */
        private void onCloseOutClick(final FxBaseOrder order) {
            final CharSequence buildConfirmText = buildConfirmText(order);
            String warning = ResourceUtils.getString(R.string.market_risk_warning);

            if (order.status.equals("1")) {
                onPendingOrderClick();
                // 撤单
                showConfirmDialog(buildConfirmText, warning, order, ResourceUtils.getString(R.string.confirm_to_delete));
            } else if (order.status.equals("2")) {
                // 平仓
                onHoldingOrderClick();
                showConfirmDialog(buildConfirmText, warning, order, ResourceUtils.getString(R.string.confirm_to_close));
            }
        }

        /**
         * The current state is read from btnModify's visibility rather than from isSelect. The new
         * state is written to isSelect so later binds and updateOrders keep it. Each tap also logs
         * an analytics event.
         */
        private void toggleSelect(ItemFxOrderTradeBinding binding, FxBaseOrder order) {
            UmengAnalytics.onEvent(GAEvents.JYH_CHALLENGE_SELL_ORDER.eventId);
            if (binding.btnModify.getVisibility() == View.GONE) {
                order.isSelect = 1;

                fadeIn(binding.btnModify);
                fadeIn(binding.tvStopLoss);
                fadeIn(binding.tvStopProfit);
            } else {
                order.isSelect = 0;

                fadeOut(binding.btnModify);
                fadeOut(binding.tvStopLoss);
                fadeOut(binding.tvStopProfit);
            }
        }

        private void setActionVisibility(ItemFxOrderTradeBinding binding, int visibility) {
            binding.btnModify.setVisibility(visibility);
            binding.tvStopLoss.setVisibility(visibility);
            binding.tvStopProfit.setVisibility(visibility);
        }

        /**
         * Builds one string from three parts: confirm + currency name, then the side label, then
         * volume + unit + status text + "?". The first and last parts are coloured page_white_bg
         * and the middle part gets the side's colour.
         */
        private SpannableString buildConfirmText(FxBaseOrder order) {
            String text1 = ResourceUtils.getString(R.string.confirm).concat(ForeignCurrency.getCurrencyName(order.symbol, order.symbolName));
            String text2 = ViewUtils.getSideLabel(order.side);

            String text3 = TextFormatter.textOrEmpty(order.volume)
                    .concat(ResourceUtils.getString(R.string.transaction_unit)).concat(OrderTextUtils.orderStatusText(order.status)).concat("?");

            int len1 = text1.length();
            // End of the side label. For example, if text1 has 8 characters and text2 has 2, the
            // spans cover 0–8, 8–10 and 10 to 10 + text3's length.
            int len2 = text1.length() + text2.length();

            int color = ViewUtils.getColorForSide(order.side);

            SpannableString content = new SpannableString(text1.concat(text2).concat(text3));
            TextFormatter.setColor(content, 0, len1, ResourceUtils.getColor(R.color.page_white_bg));
            TextFormatter.setColor(content, len1, len2, color);
            TextFormatter.setColor(content, len2, len2 + text3.length(), ResourceUtils.getColor(R.color.page_white_bg));
            return content;
        }

        /**
         * The Runnable is run immediately on the calling thread. The view is set GONE right away
         * while a 200 ms fade from opaque is attached to it.
         */
        private void fadeOut(final View view) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(1f, 0f);
                    anim.setDuration(200);
                    view.setAnimation(anim);
                    anim.startNow();
                    view.setVisibility(View.GONE);
                }
            };
            r.run();
        }

        /**
         * Same pattern as fadeOut, but fades from transparent over 1000 ms while the view is made
         * VISIBLE at once.
         */
        private void fadeIn(final View view) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation anim = new AlphaAnimation(0f, 1f);
                    anim.setDuration(1000);
                    view.setAnimation(anim);
                    anim.startNow();
                    view.setVisibility(View.VISIBLE);
                }
            };
            r.run();
        }

        /**
         * The order's status is checked again when the user confirms, so the action matches the
         * status the captured order holds at that moment. Cancel does nothing beyond closing the
         * dialog.
         */
        private void showConfirmDialog(CharSequence title, CharSequence content, final FxBaseOrder order, String okLabel) {
            ExtendedConfirmDialog dialog = new ExtendedConfirmDialog(getContext());
            dialog.setMessage(title);
            dialog.setSubMessage(content.toString());
            dialog.setOkText(okLabel);
            dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
            dialog.setListener(new ExtendedConfirmDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm(View v) {
                    if (order != null) {
                        if ("1".equals(order.status)) {
                            // 撤单
                            cancelOrder(order.extOrderNo, order.brokerId);
                        } else if ("2".equals(order.status)) {
                            // 平仓
                            closeOrder(order.extOrderNo, order.closePrice, order.brokerId);
                        }
                    }

                }

                @Override
                public void onCancel(View v) {

                }
            });
            dialog.show();
        }

        /**
         * Holds the item binding so onBindViewHolder can reach row views without findViewById.
         */
        private class OrderViewHolder extends RecyclerView.ViewHolder {

            public ItemFxOrderTradeBinding binding;

            public OrderViewHolder(ItemFxOrderTradeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
