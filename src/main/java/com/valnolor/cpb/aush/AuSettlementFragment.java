/*
 * Shows gold settlement orders in a list paged ten at a time, keyed by the last loaded orderId.
 * The refresh and load-more listeners set refreshing and pageIndex before calling loadSettlements.
 * Its callbacks read those fields to decide whether to clear the list and which list state to end.
 * The adapter is built on the first successful load and wraps the settlements list.
 */
package com.valnolor.cpb.aush;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.account.tradeRecord.TradeRecordsActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.transaction.gold.settlement.G_settlement;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;

import java.util.ArrayList;

public class AuSettlementFragment extends NavPanelFragment {
    private CRecyclerView listView;
    private ArrayList<AgCheckTradeOrdersRes.Order> settlements; // 记录条目
    private SettlementListAdapter adapter;


    /**
     * Only compared with 0 in the reply, to decide whether to clear the list; the request itself
     * is keyed by orderId.
     */
    private int pageIndex = 0;//页数

    /**
     * Chooses whether a reply ends the list state with clearNoRecord (true) or finishLoadMore
     * (false).
     */
    protected boolean refreshing = true;//是否是下拉刷新

    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_au_settlement, container, false);
        initViews();
        return rootView;
    }


    private void initViews() {
        listView = (CRecyclerView) rootView.findViewById(R.id.settlement_list);
        ((TextView) rootView.findViewById(R.id.record_more)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_SETTLEMENT_RECORD.eventId);
                Intent intent = new Intent(getActivity(), TradeRecordsActivity.class);
                intent.putExtra("RECORDS", 1);
                getActivity().startActivity(intent);
            }
        });

        listView.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                refreshing = true;
                pageIndex = 0;
                // pageIndex + "" yields "0", the same first-page id that onPanelShown uses.
                loadSettlements(pageIndex + "");
            }
        });
        listView.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (null != settlements && settlements.size() != 0) {
                    refreshing = false;
                    pageIndex++;
                    // The last orderId is sent as the paging key, while pageIndex only records
                    // that this is not the first page.
                    loadSettlements(settlements.get(settlements.size() - 1).orderId);
                } else {
                    // With nothing loaded there is no key to page from, so load-more just ends.
                    listView.finishLoadMore();
                }
            }
        });
    }


    /***
     * 获取平账列表
     */
    private void loadSettlements(String changeTradeId) {
        ApiRequests.getGoldCheckOutOrders(changeTradeId, 10, new PageCallback<G_settlement>(this) {
            @Override
            public void handleError(Exception e) {
                // Replies that arrive after the fragment is detached are dropped.
                if (isAdded()) {
                    hideLoading("");
                    if (refreshing) {
                        listView.clearNoRecord();
                    } else {
                        listView.finishLoadMore();
                    }
                }
            }

            @Override
            public void ok(G_settlement g_settlement) {
                if (isAdded()) {
                    hideLoading("");
                    if (settlements == null) {//第一次进入
                        // On the first load the list object comes from the response. Later pages
                        // are copied into it, and a refresh clears it first, so the object inside
                        // the adapter stays the same.
                        settlements = g_settlement.body.orders;
                    } else {
                        if (pageIndex == 0) {//下拉刷新
                            settlements.clear();
                        }
                        for (AgCheckTradeOrdersRes.Order item : g_settlement.body.orders) {//只添加当前实体
                            settlements.add(item);
                        }
                    }

                    //给listview设置Adapter
                    if (adapter == null) {
                        // Created once with the settlements list; later loads change that list in
                        // place, so notifyDataChanged is enough.
                        adapter = new SettlementListAdapter(getActivity(), settlements, listView);
                    }
                    adapter.notifyDataChanged();
                    if (refreshing) {
                        listView.clearNoRecord();
                    } else {
                        listView.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_SETTLEMENT.eventId);
        showLoading("");
        // Resume loads "0" as a refresh, so this result replaces the list and is released
        // through clearNoRecord.
        refreshing = true;
        pageIndex = 0;
        loadSettlements("0");
    }

    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
    }
}
