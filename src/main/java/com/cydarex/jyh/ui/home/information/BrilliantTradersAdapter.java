/*
 * Binds ExcellentTrader records into the item_master row layout through a MasterAdapter.MasterInfo
 * view model. setupBinding gives each new binding its info object, and bindItem refills that same
 * object for every item the row shows. It swaps in a fresh object first when the trader has no
 * member info. fillInfo then copies identity, plan name, a fixed label and the amount, and colours
 * the amount by its sign. setParams only stores three strings on public fields.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.infomation.ExcellentTrader;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;
import com.cydarex.jyh.ui.home.master.binding.MasterBinding;

public class BrilliantTradersAdapter extends BindingListAdapter<MasterBinding, ExcellentTrader> {

    public String firstValue;
    public String secondValue;
    public String thirdValue;

    @Override
    public int getLayoutId() {
        return R.layout.item_master;
    }

    @Override
    public void setupBinding(MasterBinding binding) {
        binding.setInfo(new MasterAdapter.MasterInfo());
    }

    @Override
    protected void bindItem(MasterBinding binding, @NonNull ExcellentTrader item) {
        // A reused binding still holds the previous trader's uid, avatar and nickname, and
        // replacing the info object is the only step here that clears them.
        if (item.memberInfo == null) {
            binding.setInfo(new MasterAdapter.MasterInfo());
        }
        fillInfo(binding.getInfo(), item);
    }

    /**
     * Null item or null memberInfo leaves the uid, avatar and nickname untouched; bindItem supplies
     * a fresh info for a null memberInfo.
     */
    private void fillInfo(MasterAdapter.MasterInfo info, ExcellentTrader item) {
        if (item != null) {
            if (item.memberInfo != null) {
                info.jyhUid.set(item.memberInfo.memberId);
                info.avatarUrl.set(item.memberInfo.headIcon);
                info.userNickname.set(item.memberInfo.nickname);
            }
            info.isBanner.set(false);
            info.planShortName.set(item.planShortName);
            info.dataName.set(ResourceUtils.getString(R.string.accumulated_manage_fee));
            info.dataValue.set(item.amount);
            // Negative amounts get light_green, and every other amount, including zero, gets
            // color_f53736. For example, "-12.5" turns green if NumberParser reads it as negative.
            if (NumberParser.isNegative(item.amount)) {
                info.valueColor.set(ResourceUtils.getColor(R.color.light_green));
            } else {
                info.valueColor.set(ResourceUtils.getColor(R.color.color_f53736));
            }
        }
    }

    public void setParams(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
