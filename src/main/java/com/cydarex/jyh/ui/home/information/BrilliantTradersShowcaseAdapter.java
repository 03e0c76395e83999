/*
 * Binds ExcellentTrader records into the item_excellent_trader card, using the same
 * MasterAdapter.MasterInfo view model as BrilliantTradersAdapter. setupBinding installs one info
 * object per binding, and bindItem refills it for each item. The object is replaced with a fresh
 * one only when memberInfo is null, so stale identity fields from a reused row disappear. Unlike
 * that adapter, it sets no value colour and labels the amount with accum_manage_amount.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ItemExcellentTraderBinding;
import com.cydarex.jyh.domain.infomation.ExcellentTrader;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;

public class BrilliantTradersShowcaseAdapter extends BindingListAdapter<ItemExcellentTraderBinding, ExcellentTrader> {

    @Override
    public int getLayoutId() {
        return R.layout.item_excellent_trader;
    }

    @Override
    public void setupBinding(ItemExcellentTraderBinding binding) {
        binding.setInfo(new MasterAdapter.MasterInfo());
    }

    @Override
    protected void bindItem(ItemExcellentTraderBinding binding, @NonNull ExcellentTrader item) {
        if (item.memberInfo == null) {
            binding.setInfo(new MasterAdapter.MasterInfo());
        }
        fillInfo(binding.getInfo(), item);
    }

    /**
     * Null memberInfo leaves the identity fields untouched; bindItem supplies a fresh info for that case.
     */
    private void fillInfo(MasterAdapter.MasterInfo info, ExcellentTrader item) {
        if (item != null) {
            if (item.memberInfo != null) {
                info.jyhUid.set(item.memberInfo.memberId);
                info.avatarUrl.set(item.memberInfo.headIcon);
                info.userNickname.set(item.memberInfo.nickname);
            }
            // isBanner is forced false on every bind, so a reused info object never keeps an
            // earlier banner state.
            info.isBanner.set(false);
            info.planShortName.set(item.planShortName);
            info.dataName.set(ResourceUtils.getString(R.string.accum_manage_amount));
            info.dataValue.set(item.amount);
        }
    }

}
