/*
 * Shows settled silver orders in pages of ten, fetched through one shared callback, and links to
 * the silver trade record screen. refresh resets pageIndex to 0 and requests from cursor "0";
 * load-more increases pageIndex and requests after the last loaded orderId. showOrders then adopts
 * the first reply's list, clears and refills it when pageIndex is 0, or appends the page, and
 * hands the list to the adapter. The listeners and the callback share pageIndex and orders, so
 * pageIndex must be set before each request is sent.
 */
package com.valnolor.cpb.agsh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.tradeRecord.TradeRecordsActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;

import java.util.List;

/**
 * 结算界面
 */

public class AgSettleFragment extends NavPanelFragment {
    private CRecyclerView orderList;
    private SettlementListAdapter adapter;
    private List<AgCheckTradeOrdersRes.Order> orders;
    /**
     * 0 makes the next reply replace the list, and any higher value makes it append; only refresh
     * sets it back to 0.
     */
    private int pageIndex = 0;
    /**
     * One callback instance serves every request, so each reply goes through showOrders and reads
     * pageIndex as it stands when the reply arrives.
     */
    private NetClient.Callback<AgCheckTradeOrdersRes> resultCallback = new SettleResultCallback(this);
    private boolean refreshing = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settlement_layout,
                container, false);
        orderList = (CRecyclerView) rootView.findViewById(R.id.settlement_list);
        TextView recordMoreView = (TextView) rootView.findViewById(R.id.record_more);

        recordMoreView.setText(R.string.silver_sh_trade_record);
        recordMoreView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // isAdded guards the getActivity calls, since the fragment may no longer be
                // attached to an activity when the click arrives.
                if (isAdded()) {
                    Context applicationContext = getActivity().getApplicationContext();
                    UmengAnalytics
                            .onEvent(applicationContext, GAEvents.JYH_SILVER_SETTLEMENT_RECORD.eventId);
                    Intent intent = new Intent(applicationContext, TradeRecordsActivity.class);
                    intent.putExtra("RECORDS", 2);
                    getActivity().startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }

        });
        //设置下拉刷新上拉加载监听
        orderList.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                refreshing = true;
                refresh();
            }
        });
        orderList.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshing = false;
                pageIndex = pageIndex + 1;
                // With no orders loaded the cursor falls back to "0", but pageIndex is already
                // above 0, so the reply is appended to an existing empty list and does not trigger
                // a clear.
                if (CollectionUtils.isEmpty(orders)) {
                    requestOrders("" + 0, 10);
                } else {
                    requestOrders(orders.get(orders.size() - 1).orderId, 10);
                }
            }
        });

        adapter = new SettlementListAdapter(getActivity(), orderList);

        return rootView;
    }


    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(AppInitHelper.getAppContext(), GAEvents.JYH_SILVER_SETTLEMENT.eventId);
        showLoading("");
        refresh();
    }

    private void showOrders(AgCheckTradeOrdersRes res) {
        // The first reply's list becomes orders itself, and later replies copy their items into
        // it. Example: after a load-more with pageIndex 1, ten new orders follow the existing
        // ones; after refresh the list is cleared first.
        if (orders == null) {
            orders = res.body.orders;
        } else {
            if (pageIndex == 0) {
                orders.clear();
            }
            for (AgCheckTradeOrdersRes.Order order : res.body.orders) {
                orders.add(order);
            }
        }
        // The adapter is normally created in onCreateView; if it is null, it is created here
        // before the data is set.
        if (adapter == null) {
            adapter = new SettlementListAdapter(getActivity(), orderList);
            adapter.setData(orders);
            adapter.notifyDataChanged();
        } else {
            adapter.setData(orders);
            adapter.notifyDataChanged();
        }
    }

    private class SettleResultCallback extends NetworkCallback<AgCheckTradeOrdersRes> {

        public SettleResultCallback(NavPage page) {
            super(page);
        }

        /**
         * Resets the spinner and the list's load-more and no-record states once a request ends; ok
         * also hides the spinner before it shows the orders.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            hideLoading("");
            orderList.finishLoadMore();
            orderList.clearNoRecord();
        }

        @Override
        public void ok(@NonNull AgCheckTradeOrdersRes res) {
            hideLoading("");
            showOrders(res);
        }
    }

    public void requestOrders(String lastId, int limit) {
        ApiRequests.getAgCheckOrders(resultCallback, lastId, String.valueOf(limit));
    }

    public void refresh() {
        pageIndex = 0;
        requestOrders("" + 0, 10);
    }


}
