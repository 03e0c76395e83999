/*
 * Takes the serializable item from the intent and shows four of its fields as rows, with its order
 * type as the title. This runs after the base class has built the row container that addRow writes
 * into.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.os.Bundle;

import com.valnolor.cpb.domain.account.tradeRecord.TradeDetail;
import com.cydarex.jyh.R;

/**
 * One movement of the trading account, passed as extra "itemArrayList".
 */
public class CpbTradeDetailsAcitvity extends RecordDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TradeDetail.Items item = (TradeDetail.Items) getIntent().getSerializableExtra("itemArrayList");
        setTitle(item.orderType);
        addRow(R.string.record_detail_tx_id, item.txId);
        addRow(R.string.record_detail_time, item.succeededTime);
        addRow(R.string.record_detail_amount, item.tradeOrderAmount);
        addRow(R.string.record_detail_balance, item.currentStatus);
    }
}
