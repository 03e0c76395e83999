/*
 * Mirrors the gold detail screen with a different request and reply type: a fixed title, one
 * request for the order id in the intent, and rows built only in the reply handler.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.AgOrderDetailsRes;
import com.cydarex.jyh.R;

/**
 * 沪银 order detail (settlement detail) of the order in extra "pId".
 */
public class SilverOrderDetailActivity extends RecordDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.silver_title);
        ApiRequests.getAgOrderDetails(new NetworkCallback<AgOrderDetailsRes>(this) {
            @Override
            public void ok(@NonNull AgOrderDetailsRes res) {
                AgOrderDetailsRes.Body order = res.body;
                // Clearing before adding keeps a repeated reply from stacking a second copy of the
                // rows. The order number here comes from orderNo, whereas the gold reply names it
                // no.
                clearRows();
                addRow(R.string.record_detail_product, order.productName);
                addRow(R.string.record_detail_order_no, order.orderNo);
                addRow(R.string.record_detail_buy_time, order.buyTime);
                addRow(R.string.record_detail_buy_price, order.buyPrice);
                addRow(R.string.record_detail_sell_time, order.sellTime);
                addRow(R.string.record_detail_sell_price, order.sellPrice);
                addRow(R.string.record_detail_profit, order.profitLoss);
                addRow(R.string.record_detail_settle_type, order.clearTypeDesc);
            }
        }, getIntent().getStringExtra("pId"));
    }
}
