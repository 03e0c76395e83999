/*
 * Shows FinanceNews items in item_finance_news rows. setupBinding gives each binding one
 * FinanceNewsInfo, and bindItem refills it from each item, so all field mapping lives in
 * FinanceNewsInfo.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;

import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ItemFinanceNewsBinding;
import com.cydarex.jyh.domain.infomation.FinanceNews;
import com.cydarex.jyh.vm.FinanceNewsInfo;

public class FinanceNewsAdapter extends BindingListAdapter<ItemFinanceNewsBinding, FinanceNews> {

    @Override
    public int getLayoutId() {
        return R.layout.item_finance_news;
    }

    @Override
    public void setupBinding(ItemFinanceNewsBinding binding) {
        binding.setInfo(new FinanceNewsInfo());
    }

    @Override
    protected void bindItem(ItemFinanceNewsBinding binding, @NonNull FinanceNews item) {
        binding.getInfo().set(item);
    }
}
