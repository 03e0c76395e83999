/*
 * Data-binding list adapter for trade records. When a row's binding is created it gets one
 * TransactionInfo view model. Each bind then copies an OrderRecord into that model's observable
 * fields, which the item_fx_transaction layout displays.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.fxsim.OrderRecord;
import com.cydarex.jyh.helper.Counter;
import com.cydarex.jyh.ui.binding.FxTransactionItemBinding;
import com.cydarex.jyh.vm.BaseViewModel;

import java.math.BigDecimal;
import java.util.Calendar;

public class TransactionsAdapter extends BindingListAdapter<FxTransactionItemBinding, OrderRecord> {
    public final Counter loadState = new Counter.CounterImpl(0);

    @Override
    public void setupBinding(FxTransactionItemBinding binding) {
        // Each binding gets one TransactionInfo, reused as the row is recycled. bindItem
        // overwrites its fields for each record.
        binding.setInfo(new TransactionInfo());
    }

    @Override
    protected void bindItem(FxTransactionItemBinding binding, @NonNull OrderRecord record) {
        binding.getInfo().set(record);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fx_transaction;
    }

    public static class TransactionInfo extends BaseViewModel {
        /**
         * Profit starts at zero, so a row shows zero until a record is set.
         */
        public ObservableField<BigDecimal> profit = new ObservableField<>(BigDecimal.ZERO);
        public ObservableField<String> symbolName = new ObservableField<>();
        public ObservableField<String> volume = new ObservableField<>();
        public ObservableField<String> openPrice = new ObservableField<>();
        public ObservableField<String> closePrice = new ObservableField<>();
        public ObservableField<Calendar> openTime = new ObservableField<>();
        public ObservableField<Calendar> closeTime = new ObservableField<>();
        public ObservableField<String> side = new ObservableField<>();

        public void set(OrderRecord record) {
            // A null record leaves every field as it was.
            if (record != null) {
                // The profit text is parsed into a BigDecimal by NumberParser.
                this.profit.set(NumberParser.parseDecimal(record.profit));
                // variety is dereferenced without a check, so every record must have one.
                this.symbolName.set(record.variety.name);
                this.volume.set(record.volume);
                this.side.set(record.side);
                this.openPrice.set(record.openPrice);
                this.closePrice.set(record.closePrice);
                // Open and close times are turned into Calendar values by the base view model's
                // createCalendarForAppService.
                this.openTime.set(this.createCalendarForAppService(record.openTime));
                this.closeTime.set(this.createCalendarForAppService(record.closeTime));
            }
        }
    }
}
