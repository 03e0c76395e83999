package com.cydarex.jyh.ui.fx;

import com.valnolor.biz.ForeignCurrency;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.helper.Counter;
import com.cydarex.jyh.ui.binding.ItemFxOrderHistoryBinding;
import com.cydarex.jyh.vm.FxOrderInfo;

public class FxHistoryAdapter extends BindingListAdapter<ItemFxOrderHistoryBinding, FxBaseOrder> {

    /**
     * Paging state for the list; starts at 0, and the fragment reads next() from it to pick the
     * page to request.
     */
    public final Counter state = new Counter.CounterImpl(0);

    @Override
    public int getLayoutId() {
        return R.layout.item_fx_order_history;
    }

    @Override
    public void setupBinding(ItemFxOrderHistoryBinding binding) {
        // Each row binding gets one FxOrderInfo here, and bindItem later reuses it by calling
        // set, so the info is never null there.
        binding.setInfo(new FxOrderInfo());
    }

    @Override
    protected void bindItem(ItemFxOrderHistoryBinding binding, FxBaseOrder order) {
        binding.getInfo().set(order);
        // The currency icon is loaded for every bind, so a recycled row always shows the icon of
        // its current order.
        ForeignCurrency.loadCurrencyIcon(order.symbol, order.iconPath, binding.imgCategory);
    }

}
