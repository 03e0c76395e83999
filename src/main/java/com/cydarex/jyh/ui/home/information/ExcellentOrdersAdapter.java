/*
 * Shows ExcellentOrder records in item_excellent_fx_transaction rows and leaves all field mapping
 * to ExcellentFxTransactionInfo.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;

import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ItemExcellentFxTransactionBinding;
import com.cydarex.jyh.domain.infomation.ExcellentOrder;
import com.cydarex.jyh.vm.ExcellentFxTransactionInfo;

public class ExcellentOrdersAdapter extends BindingListAdapter<ItemExcellentFxTransactionBinding, ExcellentOrder> {

    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public int getLayoutId() {
        return R.layout.item_excellent_fx_transaction;
    }

    @Override
    public void setupBinding(ItemExcellentFxTransactionBinding binding) {
        // Each binding gets one info object here, which bindItem then reuses for every order the
        // row displays.
        binding.setInfo(new ExcellentFxTransactionInfo());
    }

    @Override
    protected void bindItem(ItemExcellentFxTransactionBinding binding, @NonNull ExcellentOrder item) {
        // Relies on setupBinding having run for this binding first, since the generated getInfo()
        // returns null until an info object is set.
        binding.getInfo().set(item);
    }

    public void setParams(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
