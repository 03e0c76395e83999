/*
 * Keeps the silver settlement list as it is and changes only two hooks: tapping an order opens
 * GoldOrderDetailActivity and is logged as JYH_GOLD_SETTLEMENT_ORDER. The constructor loads the
 * given orders at once.
 */
package com.valnolor.cpb.aush;

import android.content.Context;

import com.valnolor.cpb.account.tradeRecord.GoldOrderDetailActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;
import com.valnolor.cpb.umeng.GAEvents;

import java.util.List;

/**
 * The gold settlement list: the silver list's rows, opening the gold order detail.
 */
public class SettlementListAdapter extends com.valnolor.cpb.agsh.SettlementListAdapter {

    public SettlementListAdapter(Context context, List<AgCheckTradeOrdersRes.Order> data, CRecyclerView listView) {
        super(context, listView);
        setData(data);
    }

    @Override
    protected Class<?> orderDetail() {
        return GoldOrderDetailActivity.class;
    }

    @Override
    protected GAEvents orderEvent() {
        return GAEvents.JYH_GOLD_SETTLEMENT_ORDER;
    }
}
