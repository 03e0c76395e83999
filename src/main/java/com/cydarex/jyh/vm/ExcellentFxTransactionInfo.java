/*
 * Holds one featured FX order for display: the plan's show name and the order details.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;

import com.cydarex.jyh.domain.infomation.ExcellentOrder;
import com.cydarex.jyh.ui.fxsim.TransactionsAdapter;

public class ExcellentFxTransactionInfo extends BaseViewModel {

    public ObservableField<String> planName = new ObservableField<>();
    public ObservableField<TransactionsAdapter.TransactionInfo> order = new ObservableField<>(new TransactionsAdapter.TransactionInfo());

    public void set(ExcellentOrder excellentOrder) {
        planName.set(excellentOrder.planShowName);
        // Updates the TransactionInfo already held instead of replacing it, so the order
        // ObservableField itself raises no change here.
        order.get().set(excellentOrder.orderInfo);
    }
}
