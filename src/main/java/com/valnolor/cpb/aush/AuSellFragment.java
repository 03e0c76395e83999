/*
 * Shows the user's open gold orders in a paged list and lets each one be sold after a confirmation
 * dialog. loadOrders fetches ten orders at a time. A page id of "0" replaces the shared orders
 * list, and any other page id appends to it; the adapter draws from that same list. While the
 * panel is shown, a three-second interval calls refreshOrderStates, which writes state, price and
 * profit into the loaded orders in place or drops them. A row's sell button reaches onClick
 * through the order stored in its tag, and any sell reply reloads from page "0".
 */
package com.valnolor.cpb.aush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.ColorUtil;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.account.tradeRecord.GoldOrderDetailActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.customview.CRecyclerViewAdapter;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.comm.ConfirmDialog;
import com.valnolor.cpb.transaction.comm.OrderStateInfo;
import com.valnolor.cpb.transaction.gold.order.mode.G_sell;
import com.valnolor.cpb.transaction.gold.order.mode.G_tradeOrders;
import com.valnolor.cpb.transaction.gold.order.mode.G_tradeState;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the sell button on every row; each SellItemHolder registers this
 * fragment, and the order travels on the button's tag.
 */
public class AuSellFragment extends NavPanelFragment implements View.OnClickListener {
    private CRecyclerView orderList;
    private AuSellPageAdapter adapter;
    /**
     * The fragment and the adapter share this list. setData hands the adapter this same object,
     * and refreshOrderStates changes it in place, so edits show after notifyDataChanged. It stays
     * null until a non-empty page "0" arrives.
     */
    private List<G_tradeOrders.Order> orders;

    /**
     * This is cleared in onPanelHidden and takes the next poll when the panel is shown again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_au_sell, container, false);
        orderList = (CRecyclerView) rootView.findViewById(R.id.allOrderList);
        orderList.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                AppLogger.debug("AusellFragment", "onrefresh");
                // Pull-to-refresh restarts from page id "0", which makes loadOrders replace the
                // list instead of appending to it.
                loadOrders("0");
            }
        });
        orderList.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (null != orders && orders.size() > 0) {
                    // Paging is keyed by the pId of the last loaded order, not by a page number:
                    // if the last row has pId "812", the next request passes "812" as its page id.
                    String changeTradeId = orders.get(orders.size() - 1).pId;
                    loadOrders(changeTradeId);
                } else {
                    // With nothing loaded there is no last pId, so load-more falls back to a
                    // first-page request.
                    loadOrders("0");
                }
            }
        });

        // The adapter starts without data; setData gives it the orders list once a first page
        // arrives.
        adapter = new AuSellPageAdapter(getActivity().getApplicationContext(), orderList);

        return rootView;
    }


    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
        // The interval added in onPanelShown is only cancelled here. Without this,
        // refreshOrderStates would keep running every 3 seconds after the panel leaves the screen.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_SELL.eventId);
        // The "RefreshOrders" tag pairs this loading indicator with the hideLoading calls in both
        // loadOrders callbacks.
        showLoading("RefreshOrders");
        loadOrders("0");

        // The interval fires at once (initial delay 0) and then every 3000 ms. Ticks are moved to
        // the main thread because refreshOrderStates touches the shared list and the adapter. Each
        // show adds a new subscription, so only the clear in onPanelHidden stops earlier ones.
        Disposable ui_Cycle = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // refresh order status
                        refreshOrderStates();
                    }
                });
        disposables.add(ui_Cycle);
    }

    /**
     * Requests ten orders for pageId, where "0" means the first page. An empty or null page leaves
     * the current list unchanged. Success and error both end the loading indicator and the list's
     * refresh and load-more states.
     */
    public void loadOrders(final String pageId) {
        ApiRequests.getGoldTradeOrders(this.getActivity(),
                pageId, 10, new NetworkCallback<G_tradeOrders>(this, true) {
                    @Override
                    public void ok(@NonNull G_tradeOrders g_tradeOrders) {
                        List<G_tradeOrders.Order> orders = g_tradeOrders.body.orders;
                        // This is a string comparison, so pageId must be exactly "0" to count as a
                        // refresh.
                        if (pageId.equals("0")) {
                            if (orders != null && orders.size() > 0) {
                                AuSellFragment.this.orders = orders;
                                adapter.setData(AuSellFragment.this.orders);
                                adapter.notifyDataChanged();
                            }
                        } else {
                            if (orders != null && orders.size() > 0) {
                                AuSellFragment.this.orders.addAll(orders);
                                adapter.setData(AuSellFragment.this.orders);
                                adapter.notifyDataChanged();
                            }
                        }
                        // Runs after both branches, so the indicator also ends when the page comes
                        // back empty.
                        hideLoading("RefreshOrders");
                        orderList.clearNoRecord();
                        // clearNoRecord and finishLoadMore are both called whatever gesture
                        // started the load, so the call ends either list state.
                        orderList.finishLoadMore();
                    }

                    @Override
                    public void onError(Exception e) {
                        AppLogger.logThrowable(e);
                        hideLoading("RefreshOrders");
                        orderList.clearNoRecord();
                        orderList.finishLoadMore();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // The event is logged for every sell-button tap, before the tag is checked.
        UmengAnalytics.onEvent(getActivity().getApplicationContext(), GAEvents.JYH_GOLD_SELL_SELL.eventId);
        Object order = v.getTag();
        // The tag is the Order set in onBindViewHolder; a view without that tag type is ignored.
        if (order != null && order instanceof G_tradeOrders.Order) {
            showOrderDialog((G_tradeOrders.Order) order);
        }
    }

    /**
     * 显示订单确认dialog
     *
     * @param order
     */
    private void showOrderDialog(final G_tradeOrders.Order order) {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // A buyType of 1 selects the make-more wording and the look-up icon; any other value gets
        // the make-empty wording and the look-down icon.
        int buyType = order.buyType;
        dialog.setMessage(buildSellText(buyType));

        dialog.setMode(buyType == 1 ? R.drawable.transaction_look_up_btn : R.drawable.transaction_look_down_btn);
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(View v) {
                showLoading("");
                // Success and failure both reload from page "0", so the list takes the server's
                // state of the order after the sell attempt.
                ApiRequests.sellGold(order.pId, new PageCallback<G_sell>(AuSellFragment.this) {
                    @Override
                    public void ok(G_sell g_sell) {
                        hideLoading("");
                        loadOrders("0");
                    }

                    @Override
                    public void handleError(Exception e) {
                        hideLoading("");
                        loadOrders("0");
                    }
                });
                // This is set right after the request is sent, before any reply, so the row shows
                // the selling state at once. A later state poll or reload may overwrite it.
                order.orderStateDesc = OrderStateInfo.GoldOrderStateInfo.SELLING.getName();
                adapter.notifyDataChanged();
            }

            @Override
            public void onCancel(View v) {
                DialogUtils.dismissSafely(dialog);
            }
        });
        dialog.show();
    }

    /**
     * 刷新未完成单子状态
     */
    private void refreshOrderStates() {
        // 开始查询订单状态, 需要获得当前展示的列表
        if (orders != null && orders.size() > 0) {
            // All loaded pIds, from index 0 to orders.size(), are joined into one request, so each
            // poll covers every order now in the list.
            final String PIDs = G_tradeOrders.joinPIds(orders, 0, orders.size());
            ApiRequests.getGoldTradeState(new PageCallback<G_tradeState>(this) {
                @Override
                public void ok(G_tradeState g_tradeState) {
                    // Each returned state is matched to a loaded order by pId; state 20 removes
                    // the order, any other state is copied onto it.
                    for (G_tradeState.OrderState state : g_tradeState.body.records) {
                        // Breaking right after remove(j) keeps this index loop valid. Without the
                        // break, the next j would skip the element that shifted into j. For
                        // example, a record for pId "A" with state 20 drops "A" from the shared
                        // list.
                        for (int j = 0; j < orders.size(); j++) {
                            if (state.pId.equals(orders.get(j).pId)) {
                                if (state.orderState == 20) {
                                    orders.remove(j);
                                } else {
                                    orders.get(j).orderStateDesc = state.orderStateDesc;
                                    orders.get(j).orderState = state.orderState;
                                    orders.get(j).newPrice = state.newPrice;
                                    orders.get(j).floatingProfitLoss = state.floatingProfitLoss;
                                }
                                break;
                            }
                        }
                    }
                    // Notified once after all records are applied, even when none of them matched.
                    adapter.notifyDataChanged();
                }

                @Override
                public void handleError(Exception e) {
                    // Poll errors are only logged; the list keeps its last states, and the next
                    // interval tick asks again.
                    AppLogger.logThrowable(e);
                }
            }, PIDs);
        }
    }

    /**
     * 生成确认卖出提示内容
     *
     * @param buyType
     * @return
     */
    private SpannableString buildSellText(int buyType) {
        String moreOrEmpty;
        if (buyType == 1) {
            moreOrEmpty = getString(R.string.make_more);
        } else {
            moreOrEmpty = getString(R.string.make_empty);
        }
        String sellStart = getString(R.string.sell_affirm);
        String sellEnd = getString(R.string.sell_commit);
        // The text is built as sellStart + direction + sellEnd, and each part is coloured by
        // offset. With lengths 4, 2 and 3, the spans cover 0–4, 4–6 and 6–9.
        String text = sellStart + moreOrEmpty + sellEnd;
        SpannableString sellText = new SpannableString(text);

        sellText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), R.color.page_white_bg)), 0, sellStart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The direction and tail spans are set only when the direction text is non-empty;
        // otherwise the tail stays uncoloured.
        if (!TextUtils.isEmpty(moreOrEmpty)) {
            // A buyType of 1 gets the gain red, and any other value the loss green.
            sellText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), buyType == 1 ? R.color.profit_gain_red : R.color.profit_loss_green)), sellStart.length(), sellStart.length() + moreOrEmpty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sellText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(getContext(), R.color.page_white_bg)), sellStart.length() + moreOrEmpty.length(), sellStart.length() + moreOrEmpty.length() + sellEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sellText;
    }

    /**
     * An inner class, so row clicks can read the fragment's orders list and start activities from
     * the fragment.
     */
    public class AuSellPageAdapter extends CRecyclerViewAdapter<G_tradeOrders.Order> {

        public AuSellPageAdapter(Context context, CRecyclerView crc) {
            super(context, crc);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sell_list_gold_item, parent, false);
            // Layout params are set explicitly so each row spans the list width and wraps its
            // height.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SellItemHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holderOri, int position) {
            if (holderOri instanceof SellItemHolder) {
                SellItemHolder holder = (SellItemHolder) holderOri;
                final G_tradeOrders.Order order = getData().get(position);
                // A null item at position 0 shows the empty-list note in place of a row.
                if (order == null && position == 0) {
                    holder.emptyNote.setVisibility(View.VISIBLE);
                    holder.itemContainer.setVisibility(View.GONE);
                } else {
                    holder.emptyNote.setVisibility(View.GONE);
                    holder.itemContainer.setVisibility(View.VISIBLE);
                    // orderStateDesc 为空, 认为是无效数据
                    if (order == null || order.orderStateDesc == null) {
                        return;
                    }

                    // This tag is how the fragment's onClick finds the order behind a sell button.
                    holder.sellButton.setTag(order);
                    holder.orderTime.setText(DateUtils.formatClock(order.createTime));
                    // A buyType of 1 shows the more label and 2 the empty label; any other value
                    // leaves both as the recycled view had them.
                    if (order.buyType == 1) {
                        holder.orderMore.setVisibility(View.VISIBLE);
                        holder.orderEmpty.setVisibility(View.GONE);
                    } else if (order.buyType == 2) {
                        holder.orderMore.setVisibility(View.GONE);
                        holder.orderEmpty.setVisibility(View.VISIBLE);
                    }
                    holder.priceStart.setText(order.buyPrice);
                    holder.priceEnd.setText(order.newPrice);
                    // The colour is derived from the profit string, with gray passed as the
                    // fallback.
                    holder.profitLoss.setTextColor(ColorUtil.colorForString(order.floatingProfitLoss, Color.GRAY));
                    holder.profitLoss.setText(buildPriceText(order.floatingProfitLoss));
                    // buildProfitText styles the label part and, separately, the amount joined
                    // with the currency unit.
                    holder.stopLossText.setText(buildProfitText(getStringRes(R.string.stop_loss_limit), order.stopLossAmount + getStringRes(R.string.currency_unit)));


                    // Called last so each state branch can override the price, profit and
                    // stop-loss text set above, as states 0 and 1 do.
                    updateStateView(holder, order.orderState, order.orderStateDesc);

                    // Each bind sets a new listener. It reads the position at click time because
                    // the row may have moved since binding.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null == orders || orders.size() == 0)
                                return;
                            int adapterPosition = holderOri.getAdapterPosition();
                            if (adapterPosition == RecyclerView.NO_POSITION)
                                return;
                            // Indexes the fragment's orders list directly, which is the same list
                            // the adapter was given.
                            G_tradeOrders.Order go = orders.get(adapterPosition);
                            if (go.orderStateDesc == null) {
                                return;
                            }
                            // Only orders in state 3, the same state that shows the sell button,
                            // open the detail screen, keyed by pId.
                            if (go.orderState == 3) {
                                Intent intent = new Intent(getActivity(), GoldOrderDetailActivity.class);
                                intent.putExtra("pId", go.pId);
                                startActivity(intent);
                            }
                        }
                    });
                }

            }
        }

        private int getColorRes(int colorId) {
            return ResourceUtils.getColor(context, colorId);
        }

        /**
         * Holders are recycled, so the arrow, current price and direction labels are reset first,
         * and each case sets only what differs. State 3 is the only case that shows the sell
         * button. Every other state hides it and shows a state label; states 4 to 6 take that
         * label from the state table instead of the server text.
         */
        private void updateStateView(SellItemHolder holder, int orderState, String stateDesc) {
            // 初始化状态
            holder.smallArrow.setVisibility(View.VISIBLE);
            holder.priceEnd.setVisibility(View.VISIBLE);
            holder.orderMore.setEnabled(true);
            holder.orderEmpty.setEnabled(true);

            switch (orderState) {
                // States 0 and 1 replace the buy price, profit and stop loss with the no-data text
                // and hide the arrow and the current price.
                case 0:
                case 1:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progress.setVisibility(View.GONE);
                    holder.orderState.setVisibility(View.VISIBLE);
                    holder.orderState.setText(stateDesc);
                    holder.priceStart.setText(getStringRes(R.string.transaction_no_data));
                    holder.smallArrow.setVisibility(View.INVISIBLE);
                    holder.priceEnd.setVisibility(View.INVISIBLE);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_333333));
                    holder.profitLoss.setText(getStringRes(R.string.transaction_no_data));
                    holder.stopLossText.setText(getStringRes(R.string.stop_loss_limit) + getStringRes(R.string.transaction_no_data));
                    holder.orderMore.setEnabled(false);
                    holder.orderEmpty.setEnabled(false);
                    break;
                // State 2 leaves the progress bar as the recycled view had it.
                case 2:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.orderState.setText(stateDesc);
                    holder.orderState.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 5:
                case 6:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progress.setVisibility(View.GONE);
                    holder.orderState.setVisibility(View.VISIBLE);
                    holder.orderState.setText(OrderStateInfo.GoldOrderStateInfo.getNameByState(orderState));
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMore.setEnabled(false);
                    holder.orderEmpty.setEnabled(false);
                    break;
                case 7:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progress.setVisibility(View.GONE);
                    holder.orderState.setVisibility(View.VISIBLE);
                    holder.orderState.setText(stateDesc);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMore.setEnabled(false);
                    holder.orderEmpty.setEnabled(false);
                    break;
                case 3:
                    holder.sellButton.setVisibility(View.VISIBLE);
                    holder.progress.setVisibility(View.GONE);
                    holder.orderState.setVisibility(View.GONE);
                    holder.orderMore.setEnabled(true);
                    holder.orderEmpty.setEnabled(true);
                    break;
                default:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progress.setVisibility(View.GONE);
                    holder.orderState.setVisibility(View.VISIBLE);
                    holder.orderState.setText(stateDesc);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMore.setEnabled(false);
                    holder.orderEmpty.setEnabled(false);
                    break;
            }
        }

        private class SellItemHolder extends RecyclerView.ViewHolder {
            public TextView orderTime;
            public TextView orderMore;
            public TextView orderEmpty;
            public TextView priceStart;
            public TextView priceEnd;
            public TextView profitLoss;
            public TextView stopLossText;
            public TextView sellButton;
            public TextView orderState;
            public ProgressBar progress;
            public TextView emptyNote;
            public RelativeLayout itemContainer;
            public ImageView smallArrow;

            public SellItemHolder(View itemView) {
                super(itemView);
                emptyNote = ((TextView) itemView.findViewById(R.id.empty_note));
                itemContainer = (RelativeLayout) itemView.findViewById(R.id.item_container);
                orderTime = (TextView) itemView.findViewById(R.id.order_time);
                profitLoss = (TextView) itemView.findViewById(R.id.profit_loss);
                orderMore = (TextView) itemView.findViewById(R.id.order_more);
                orderEmpty = (TextView) itemView.findViewById(R.id.order_empty);
                stopLossText = (TextView) itemView.findViewById(R.id.tv_stop_loss);
                priceStart = (TextView) itemView.findViewById(R.id.price_start);
                priceEnd = (TextView) itemView.findViewById(R.id.price_end);
                sellButton = (TextView) itemView.findViewById(R.id.sell_btn);

                orderState = (TextView) itemView.findViewById(R.id.order_state);
                progress = (ProgressBar) itemView.findViewById(R.id.progress);
                smallArrow = (ImageView) itemView.findViewById(R.id.small_arrow);
                sellButton.setOnClickListener(AuSellFragment.this);
            }
        }

        /**
         * 生成显示的金价
         *
         * @param priceStr
         * @return
         */
        private SpannableString buildPriceText(String priceStr) {
            // A value without a dot gets ".00" appended, so dotIndex is found. For example, "12"
            // becomes "12.00": characters 0–2 get size 26 and ".00" gets size 14.
            if (!priceStr.contains(".")) {
                priceStr += ".00";
            }
            final int BIG_SIZE = 26, SMALL_SIZE = 14;
            double value = Double.parseDouble(priceStr);

            SpannableString ss = new SpannableString(priceStr);
            int dotIndex = priceStr.indexOf(".");
            // Sizes are in dp because the second constructor argument is true.
            ss.setSpan(new AbsoluteSizeSpan(BIG_SIZE, true), 0, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(SMALL_SIZE, true), dotIndex, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        /**
         * 生成盈亏文本
         */
        private SpannableString buildProfitText(String title, String value) {
            // The title span is always set with text_color_666666; the value span is added only
            // for a non-empty value.
            SpannableString ss = new SpannableString(title + value);
            ss.setSpan(new ForegroundColorSpan(getColorRes(R.color.text_color_666666)), 0, title.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (value != null && value.length() != 0) {
                ss.setSpan(new ForegroundColorSpan(getColorRes(R.color.profit_loss_green)), title.length(),
                        title.length() + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }

        // 读取string资源
        private String getStringRes(int sRes) {
            return this.context.getResources().getString(sRes);
        }
    }
}
