/*
 * Requests the order detail once on create and keeps the reply's body in a field. refreshViews
 * then sets the stock name as the title and rebuilds the rows from that field. Replies that do not
 * report success become a centered message dialog and stop there, so refreshViews runs only on the
 * path through ok.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.transaction.stock.page.mode.StockOrderDetailRes;
import com.cydarex.jyh.R;

/**
 * Stock order detail of the order in extra "pId".
 */
public class StockOrderDetail extends RecordDetailActivity {

    StockOrderDetailRes.Body orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiRequests.getStockOrderDetail(getIntent().getStringExtra("pId"), new NetworkCallback<StockOrderDetailRes>(this) {
            @Override
            public boolean handleResult(@NonNull Head head, StockOrderDetailRes res) {
                // Returning true here stops further handling of a failed reply after the dialog;
                // successful replies are passed on to super.handleResult.
                if (!res.isSuccess()) {
                    showError(null, head.msg);
                    return true;
                }
                return super.handleResult(head, res);
            }

            @Override
            public void ok(@NonNull StockOrderDetailRes res) {
                orderDetail = res.body;
                refreshViews();
            }
        });
    }

    void showError(String title, String msg) {
        DialogUtils.showMessageDialog(this, title, msg, Gravity.CENTER);
    }

    /**
     * Reads orderDetail, so it must run only after ok has stored a body; the rows are cleared and
     * rebuilt on each call.
     */
    void refreshViews() {
        setTitle(orderDetail.stockName);
        clearRows();
        addRow(R.string.record_detail_product, orderDetail.productName);
        addRow(R.string.record_detail_order_no, orderDetail.orderNo);
        addRow(R.string.record_detail_buy_time, orderDetail.buyTime);
        addRow(R.string.record_detail_buy_price, orderDetail.buyPrice);
        addRow(R.string.record_detail_sell_time, orderDetail.sellTime);
        addRow(R.string.record_detail_sell_price, orderDetail.sellPrice);
        addRow(R.string.record_detail_profit, orderDetail.checkOutProfitLoss);
        addRow(R.string.record_detail_settle_type, orderDetail.checkOutState);
    }
}
