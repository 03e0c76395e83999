package com.valnolor.cpb.account.tradeRecord;

import android.support.annotation.NonNull;

import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.transaction.stock.page.mode.StockOrderDetailRes;

class StockOrderDetail$1 extends NetworkCallback<StockOrderDetailRes> {
    final StockOrderDetail this$0;

    StockOrderDetail$1(StockOrderDetail detail, NavPage page) {
        super(page);
        this.this$0 = detail;
    }

    @Override
    public boolean handleHead(@NonNull Head head, StockOrderDetailRes res) {
        if (!res.isSuccess()) {
            this.this$0.showError(null, head.msg);
            return true;
        }
        return super.handleHead(head, res);
    }

    @Override
    public void ok(@NonNull StockOrderDetailRes res) {
        this.this$0.orderDetail = res.body;
        this.this$0.refreshViews();
    }
}
