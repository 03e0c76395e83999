/*
 * Shows the user's open silver orders in a paged list, lets them sell one through a confirmation
 * dialog, and keeps each row's state current while the panel is visible. Pages of ten come from
 * loadOrders, which replaces the list for the cursor "0" and otherwise merges the page into it;
 * the orders field then refers to the list the adapter was given. While the panel is shown, a
 * three-second poll sends every listed pId to the state endpoint, and updateOrderStates changes or
 * drops rows in place. A sale runs from a row's sell button through onClick and showOrderDialog to
 * sellAg, and then the list reloads from the first page. The inner adapter turns each order's
 * numeric state into button, text and color settings.
 */
package com.valnolor.cpb.agsh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.text.ColorUtil;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.account.tradeRecord.SilverOrderDetailActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.customview.CRecyclerViewAdapter;
import com.valnolor.cpb.domain.AgSellRes;
import com.valnolor.cpb.domain.AgTradeOrdersRes;
import com.valnolor.cpb.domain.AgTradeStateRes;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.comm.ConfirmDialog;
import com.valnolor.cpb.transaction.comm.OrderStateInfo;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 白银售出界面
 */

public class AgSellFragment extends NavPanelFragment implements View.OnClickListener {

    /**
     * Pull-to-refresh list whose refresh and load-more listeners call loadOrders; every reply,
     * success or error, clears its no-record view and ends its load-more indicator.
     */
    private CRecyclerView orderList;
    private AgSellPageAdapter adapter;
    /**
     * Read by polling, by updateOrderStates and by row clicks; after a first-page load it refers
     * to the list last passed to adapter.setData, and updateOrderStates edits it in place before
     * asking the adapter to redraw.
     */
    private List<AgTradeOrdersRes.Order> orders;
    /**
     * Holds the polling subscription; created in onCreateView and cleared in onPanelHidden, so
     * polling runs only while the panel is shown.
     */
    private CompositeDisposable disposables;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sell_gold_layout,
                container, false);
        // 白银购买记录list视图
        orderList = (CRecyclerView) rootView.findViewById(R.id.allOrderList);
        // 设置下拉刷新上拉加载监听
        orderList.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                // Pull-down always restarts from the first page, because the cursor "0" makes
                // loadOrders replace the list instead of merging into it.
                loadOrders("0");
            }
        });

        orderList.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With orders loaded, the next page is requested after the last order's pId; with
                // none, load-more falls back to a first-page request.
                if (orders != null && orders.size() > 0) {
                    loadOrders(orders.get(orders.size() - 1).pId);
                } else {
                    loadOrders("0");
                }
            }
        });

        adapter = new AgSellPageAdapter(getActivity().getApplicationContext(), this.orderList);
        // The adapter's list; loadOrders points this field at every list it hands the adapter.
        orders = adapter.getData();

        disposables = new CompositeDisposable();
        return rootView;
    }

    /**
     * Each showing starts a new poll. interval with a zero initial delay fires at once and then
     * every 3000 ms, so the first pollOrderStates runs before the first-page reply arrives and
     * sees whatever orders the list already holds. observeOn moves each tick to the main thread,
     * where pollOrderStates reads orders and the adapter.
     */
    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_SILVER_SELL.eventId);
        // The spinner is hidden by whichever loadOrders callback runs, success or error.
        showLoading("");
        loadOrders("0");
        // 每3秒轮询一次订单状态
        Disposable disposable = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        pollOrderStates();
                    }
                });
        // Each call adds one more subscription, and only onPanelHidden removes them.
        disposables.add(disposable);
    }

    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
        if(disposables != null){
            // clear disposes the poll timer but leaves the CompositeDisposable usable, so the next
            // onPanelShown can add a new timer; after dispose, any later add would be disposed at
            // once.
            disposables.clear();
        }
    }


    /**
     * Reached from each row's sell button, which OrderViewHolder wires to this fragment; the order
     * comes from the view tag that onBindViewHolder sets, and a view with no Order tag does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);

        Object tag = view.getTag();
        if (tag != null && tag instanceof AgTradeOrdersRes.Order) {
            final AgTradeOrdersRes.Order data = (AgTradeOrdersRes.Order) tag;
            showOrderDialog(data);

        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Requests ten orders after the cursor pId. The cursor "0" means first page, and the reply
     * replaces the list. Any other cursor, when the adapter already has rows, merges the page:
     * removeAll drops rows equal (by Order.equals) to any row in the page, and addAll appends the
     * page. A re-sent order therefore moves to the end and does not appear twice.
     */
    public void loadOrders(String pId) {
        ApiRequests.getAgTradeOrders(new PageCallback<AgTradeOrdersRes>(this) {

            @Override
            public void handleError(Exception ex) {
                // On error the failure is logged and the spinner and list indicators are reset;
                // the rows already shown stay as they are.
                AppLogger.logThrowable(ex);
                hideLoading("");
                orderList.clearNoRecord();
                orderList.finishLoadMore();
            }

            @Override
            public void ok(AgTradeOrdersRes res) {
                hideLoading("");
                orderList.clearNoRecord();
                orderList.finishLoadMore();
                if (adapter != null) {
                    List<AgTradeOrdersRes.Order> newOrderList = res.body.orders;
                    List<AgTradeOrdersRes.Order> data = adapter.getData();
                    // A non-first cursor with an empty list takes the replace branch, so load-more
                    // on an empty list acts like a first-page load.
                    if (!"0".equals(pId) && data != null && !data.isEmpty()) {
                        // Example: rows [A,B,C] and page [C,D]: removeAll leaves [A,B], and addAll
                        // gives [A,B,C,D].
                        data.removeAll(newOrderList);
                        data.addAll(newOrderList);
                        adapter.notifyDataChanged();
                    } else {
                        adapter.setData(newOrderList);
                        orders = newOrderList;
                        adapter.notifyDataChanged();
                    }
                }

            }
        }, pId, String.valueOf(10));//请求订单10条

    }

    /**
     * Asks the state endpoint about every listed order in one request, passing joinPIds over the
     * whole range 0 to orders.size(); nothing is sent while the list is null or empty. Only ok is
     * overridden, so a failed poll goes to PageCallback's own error handling, and the timer keeps
     * ticking.
     */
    private void pollOrderStates() {
        if (orders != null && orders.size() > 0) {
            ApiRequests.getAgTradeState(new PageCallback<AgTradeStateRes>(this) {
                @Override
                public void ok(AgTradeStateRes res) {
                    List<AgTradeStateRes.TradeState> records = res.body.records;
                    updateOrderStates(records);
                }
            }, AgTradeOrdersRes.joinPIds(this.orders, 0, this.orders.size()));
        }
    }

    /**
     * 更新购买记录状态
     *
     * @param tradeStatusRes 返回的订单状态
     */
    public void updateOrderStates(List<AgTradeStateRes.TradeState> tradeStatusRes) {
        // Does nothing while the list is empty; otherwise it expects a non-null records list,
        // because it reads the list's size directly.
        if (orders != null && orders.size() > 0) {
            // Each state record is matched to the first order with an equal pId, and records with
            // no matching order are skipped; pId.equals is called on the record's pId, so that pId
            // must be non-null.
            for (int i = 0; i < tradeStatusRes.size(); i++) {
                for (int j = 0; j < orders.size(); j++) {
                    if (tradeStatusRes.get(i).pId.equals(orders.get(j).pId)) {
                        // State 20 removes the order; any other state copies the description,
                        // state, latest price and floating profit or loss onto it. Example: orders
                        // [A,B,C] with records [B:20, C:3] leave [A,C], with C now in state 3.
                        if (tradeStatusRes.get(i).orderState == 20) {
                            orders.remove(j);
                        } else {
                            orders.get(j).orderStateDesc = tradeStatusRes.get(i).orderStateDesc;
                            orders.get(j).orderState = tradeStatusRes.get(i).orderState;
                            orders.get(j).newPrice = tradeStatusRes.get(i).newPrice;
                            orders.get(j).floatingProfitLoss = tradeStatusRes.get(i).floatingProfitLoss;
                        }
                        // Leaving the inner loop right after a match is what keeps
                        // orders.remove(j) safe here: the loop never goes on over the shifted
                        // indices.
                        break;
                    }
                }
            }
            // One redraw after all records are applied.
            adapter.notifyDataChanged();
        }
    }

    /**
     * 弹出确认卖出框
     *
     * @param order 实体
     */
    private void showOrderDialog(final AgTradeOrdersRes.Order order) {

        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        // buyType 1 picks the look-up button drawable and the red title word; every other value
        // gets look-down and green.
        int buyType = order.buyType;
        confirmDialog.setMessage(buildDialogTitle(buyType));
        confirmDialog.setMode(
                buyType == 1 ? R.drawable.transaction_look_up_btn : R.drawable.transaction_look_down_btn);
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(View view) {

                UmengAnalytics.onEvent(getContext(), GAEvents.JYH_SILVER_SELL_SELL.eventId);
                showLoading("");
                // Sends the sale for this order's pId; both success and failure reload the first
                // page, which replaces the list with the server's current orders.
                ApiRequests.sellAg(
                        new PageCallback<AgSellRes>(AgSellFragment.this) {
                            @Override
                            public void ok(AgSellRes res) {
                                hideLoading("");
                                loadOrders("0");
                            }

                            @Override
                            public void handleError(Exception ex) {
                                super.handleError(ex);
                                hideLoading("");
                                loadOrders("0");
                            }
                        },
                        order.pId, null, null);  //白银卖出

                // Until that reload arrives, only the row's description is set to the selling
                // label and redrawn; orderState is left unchanged, so applyItemState still lays
                // out the row by its old state.
                order.orderStateDesc = OrderStateInfo.GoldOrderStateInfo.SELLING.getName();
                adapter.notifyDataChanged();

            }

            @Override
            public void onCancel(View view) {
                // Cancel only dismisses the dialog and leaves the order unchanged.
                DialogUtils.dismissSafely(confirmDialog);

            }
        });
        confirmDialog.show();

    }

    /**
     * Joins part1, the middle word and part2, and colors each piece on its own: part1 and part2 in
     * page_white_bg, and the middle word red when status is 1 and green otherwise. Span bounds
     * follow the string lengths; for lengths 4, 2 and 3 the spans are [0,4), [4,6) and [6,9).
     */
    private SpannableString buildDialogTitle(int status) {
        String dialogTitle;
        if (status == 1) {
            dialogTitle = getString(R.string.make_more);
        } else {
            dialogTitle = getString(R.string.make_empty);
        }

        String part1 = getString(R.string.sell_affirm);
        String part2 = getString(R.string.sell_commit);

        SpannableString spannableString = new SpannableString(part1 + dialogTitle + part2);
        spannableString
                .setSpan(new ForegroundColorSpan(
                                ResourceUtils.getColor(getContext(), R.color.page_white_bg)),
                        0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With an empty middle word only part1 is colored, and part2 keeps the default text color.
        if (!TextUtils.isEmpty(dialogTitle)) {
            spannableString.setSpan(new ForegroundColorSpan(
                            ResourceUtils
                                    .getColor(getContext(), status == 1 ? R.color.profit_gain_red : R.color.profit_loss_green)),
                    part1.length(), part1.length() + dialogTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString
                    .setSpan(new ForegroundColorSpan(
                                    ResourceUtils.getColor(getContext(), R.color.page_white_bg)),
                            part1.length() + dialogTitle.length(), part1.length() + dialogTitle.length() + part2.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    public class AgSellPageAdapter extends CRecyclerViewAdapter<AgTradeOrdersRes.Order> {

        public AgSellPageAdapter(Context context, CRecyclerView mRecyclerView) {
            super(context, mRecyclerView);
        }


        /**
         * @param holder  viewHolder
         * @param state   订单状态
         * @param subText 订单状态text
         */
        private void applyItemState(OrderViewHolder holder, int state, String subText) {
            // Holders are recycled, so the arrow, the end price and both direction buttons are
            // first made visible and enabled again; without this, a row bound after a state-0 or
            // state-1 row would keep them hidden or disabled.
            holder.smallArrow.setVisibility(View.VISIBLE);
            holder.priceEnd.setVisibility(View.VISIBLE);
            holder.orderMoreButton.setEnabled(true);
            holder.orderEmptyButton.setEnabled(true);
            // Only state 3 shows the sell button; every other state hides it and shows a status
            // text instead.
            switch (state) {
                // States 0 and 1 have no price yet: the price, profit and stop-loss fields show
                // the no-data string, and the arrow and end price are hidden.
                case 0:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    holder.orderStateText.setText(subText);
                    holder.priceStart.setText(getStringRes(R.string.transaction_no_data));
                    holder.smallArrow.setVisibility(View.INVISIBLE);
                    holder.priceEnd.setVisibility(View.INVISIBLE);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_333333));
                    holder.profitLoss.setText(getStringRes(R.string.transaction_no_data));
                    holder.stopLossText.setText(getStringRes(R.string.stop_loss_limit) + getStringRes(R.string.transaction_no_data));
                    holder.orderMoreButton.setEnabled(false);
                    holder.orderEmptyButton.setEnabled(false);
                    break;
                case 1:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    holder.orderStateText.setText(subText);
                    holder.priceStart.setText(getStringRes(R.string.transaction_no_data));
                    holder.smallArrow.setVisibility(View.INVISIBLE);
                    holder.priceEnd.setVisibility(View.INVISIBLE);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_333333));
                    holder.profitLoss.setText(getStringRes(R.string.transaction_no_data));
                    holder.stopLossText.setText(getStringRes(R.string.stop_loss_limit) + getStringRes(R.string.transaction_no_data));
                    holder.orderMoreButton.setEnabled(false);
                    holder.orderEmptyButton.setEnabled(false);
                    break;
                // State 2 leaves the progress bar and the profit color as they were.
                case 2:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.orderStateText.setText(subText);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.sellButton.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.GONE);
                    holder.orderMoreButton.setEnabled(true);
                    holder.orderEmptyButton.setEnabled(true);
                    break;
                // States 4 to 6 ignore subText and show GoldOrderStateInfo's name for the state.
                case 4:
                case 5:
                case 6:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    String nameByState = OrderStateInfo.GoldOrderStateInfo.getNameByState(state);
                    holder.orderStateText.setText(nameByState);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMoreButton.setEnabled(false);
                    holder.orderEmptyButton.setEnabled(false);
                    break;
                case 7:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    holder.orderStateText.setText(subText);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMoreButton.setEnabled(false);
                    holder.orderEmptyButton.setEnabled(false);
                    break;
                // Any state not listed gets the same layout as state 7: subText with grey profit
                // text.
                default:
                    holder.sellButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.orderStateText.setVisibility(View.VISIBLE);
                    holder.orderStateText.setText(subText);
                    holder.profitLoss.setTextColor(getColorRes(R.color.text_color_666666));
                    holder.orderMoreButton.setEnabled(false);
                    holder.orderEmptyButton.setEnabled(false);
                    break;

            }
        }

        /**
         * Colors the prefix grey and the amount green; an empty amountStr returns after coloring
         * only the prefix.
         */
        private SpannableString buildProfitText(String prefix, String amountStr) {
            SpannableString spannableString = new SpannableString(prefix + amountStr);
            spannableString
                    .setSpan(new ForegroundColorSpan(
                            getColorRes(R.color.text_color_666666)
                    ), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (amountStr == null || amountStr.length() == 0) {
                return spannableString;
            }

            spannableString
                    .setSpan(new ForegroundColorSpan(getColorRes(R.color.profit_loss_green)),
                            prefix.length(), prefix.length() + amountStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        private String getStringRes(int string){
           return  context.getResources().getString(string);
        }
        private int getColorRes(int color){
            return ResourceUtils
                    .getColor(context, color);

        }
        /**
         * 金额文本格式化
         *
         * @param amountStr 金额
         * @return 带特殊样式的金额
         */
        private SpannableString buildAmountText(String amountStr) {
            // Whole numbers get ".00" so there is always a decimal point to split at; amountStr
            // must be non-null, and text that does not parse as a double throws
            // NumberFormatException.
            if (!amountStr.contains(".")) {
                amountStr += ".00";
            }

            boolean isGain = Double.parseDouble(amountStr) > 0;
            SpannableString sp = new SpannableString(amountStr);
            // The integer part before the point is drawn at 26dp, and the point with its decimals
            // at 14dp; "12" becomes "12.00", with [0,2) at 26dp and [2,5) at 14dp.
            int index = amountStr.indexOf(".");
            sp.setSpan(new AbsoluteSizeSpan(26, true), 0, index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sp.setSpan(new AbsoluteSizeSpan(14, true), index, amountStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ag_sell, parent, false);
            // Sets the inflated row's layout params to full width and content height.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new OrderViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof OrderViewHolder)) {
                return;
            }
            final OrderViewHolder viewHolder = (OrderViewHolder) holder;
            AgTradeOrdersRes.Order order = null;
            if (getData() != null && getData().size() > position) {
                order = getData().get(position);
            }
            // Position 0 with no order shows the empty-state note instead of an order row; a
            // missing order at any other position only shows the container.
            if (order == null && position == 0) {
                viewHolder.emptyNote.setVisibility(View.VISIBLE);
                viewHolder.itemContainer.setVisibility(View.GONE);
            } else {
                viewHolder.emptyNote.setVisibility(View.GONE);
                viewHolder.itemContainer.setVisibility(View.VISIBLE);
                // An order with no description returns after the container is made visible, so a
                // recycled holder keeps its previous order's values.
                if (order == null || order.orderStateDesc == null) {
                    return;
                }

                // This tag tells the fragment's onClick which order to sell.
                viewHolder.sellButton.setTag(order);
                viewHolder.orderTime.setText(DateUtils.formatClock(order.createTime));
                //更新加价、买空显示
                if (order.buyType == 1) {
                    // A buyType other than 1 or 2 changes neither view, so they keep the recycled
                    // holder's visibility.
                    viewHolder.orderMoreButton.setVisibility(View.VISIBLE);
                    viewHolder.orderEmptyButton.setVisibility(View.GONE);
                } else if (order.buyType == 2) {
                    viewHolder.orderMoreButton.setVisibility(View.GONE);
                    viewHolder.orderEmptyButton.setVisibility(View.VISIBLE);
                }
                viewHolder.priceStart.setText(order.buyPrice);
                viewHolder.priceEnd.setText(order.newPrice);
                // The profit color comes from the profit string, with grey as the fallback;
                // applyItemState runs afterwards and overrides it for states 0, 1, 4 to 7 and
                // unlisted states.
                int profitColor = ColorUtil.colorForString(order.floatingProfitLoss, Color.GRAY);
                viewHolder.profitLoss.setTextColor(profitColor);
                viewHolder.profitLoss
                        .setText(buildAmountText(order.floatingProfitLoss));
                viewHolder.stopLossText
                        .setText(buildProfitText(getStringRes(R.string.stop_loss_limit),
                                order.stopLossAmount + getStringRes(R.string.currency_unit)));
                applyItemState(viewHolder, order.orderState, order.orderStateDesc);


                // Tapping the row opens the order detail screen with the order's pId, but only for
                // orders in state 3; taps in other states do nothing.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (orders == null || orders.size() == 0) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        // Reads the holder's current adapter position, not the bound position,
                        // because rows can move after polling removes orders. A value out of range
                        // for orders.get is ignored.
                        int position = viewHolder.getAdapterPosition();
                        if (position < 0 || position >= orders.size()) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }
                        AgTradeOrdersRes.Order data = orders.get(position);
                        if (data.orderStateDesc == null) {
                            NBSEventTraceEngine.onClickEventExit();
                            return;
                        }

                        if (data.orderState == 3) {
                            Intent intent = new Intent(getActivity(), SilverOrderDetailActivity.class);
                            intent.putExtra("pId", data.pId);
                            startActivity(intent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

            }

        }

        private class OrderViewHolder extends RecyclerView.ViewHolder {

            public TextView emptyNote;
            public RelativeLayout itemContainer;
            public TextView orderTime;
            public TextView profitLoss;
            public TextView orderMoreButton;
            public TextView orderEmptyButton;
            public TextView stopLossText;
            public TextView priceStart;
            public TextView priceEnd;
            public TextView sellButton;
            public TextView orderStateText;
            public ProgressBar progressBar;
            public ImageView smallArrow;

            public OrderViewHolder(View itemView) {
                super(itemView);
                emptyNote = (TextView) itemView.findViewById(R.id.empty_note);
                itemContainer = (RelativeLayout) itemView.findViewById(R.id.item_container);
                orderTime = (TextView) itemView.findViewById(R.id.order_time);
                profitLoss = (TextView) itemView.findViewById(R.id.profit_loss);
                orderMoreButton = (TextView) itemView.findViewById(R.id.order_more);
                orderEmptyButton = (TextView) itemView.findViewById(R.id.order_empty);
                stopLossText = (TextView) itemView.findViewById(R.id.tv_stop_loss);
                priceStart = (TextView) itemView.findViewById(R.id.price_start);
                priceEnd = (TextView) itemView.findViewById(R.id.price_end);
                sellButton = (TextView) itemView.findViewById(R.id.sell_btn);
                orderStateText = (TextView) itemView.findViewById(R.id.order_state);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
                smallArrow = (ImageView) itemView.findViewById(R.id.small_arrow);
                // Every row's sell button shares the fragment as its click listener.
                sellButton.setOnClickListener(AgSellFragment.this);

            }
        }

    }

}
