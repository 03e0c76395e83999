/*
 * Adapts a list of MasterRes.RankInfo items to item_master rows through MasterBinding. Each
 * binding gets a MasterInfo when it is set up, and every later bind copies the row's RankInfo into
 * that MasterInfo, whose observable fields the binding pushes to the views. Banner rows also have
 * their banner image loaded directly into ivBanner. getLastLoadCase reads the adapter's current
 * items to find the most recent non-empty loadCase.
 */
package com.cydarex.jyh.ui.home.master.adapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.ui.home.master.binding.MasterBinding;
import com.cydarex.jyh.ui.home.master.model.MasterRes;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.List;

public class MasterAdapter extends BindingListAdapter {

    @Override
    public void setupBinding(ViewDataBinding binding) {
        // Gives the binding its MasterInfo before items are bound; bindRankInfo dereferences
        // getInfo() without a null check.
        ensureInfo((MasterBinding) binding);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, @NonNull Object item) {
        // The adapter's items must be MasterRes.RankInfo and its bindings MasterBinding, or these
        // casts throw ClassCastException.
        bindRankInfo((MasterBinding) binding, (MasterRes.RankInfo) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Nullable
    public String getLastLoadCase(){
        List<MasterRes.RankInfo> master = getItems();
        if (!CollectionUtils.isEmpty(master)){
            for (int i = master.size()-1;i>=0;i--){
                if (!TextUtils.isEmpty(master.get(i).loadCase)){
                    return master.get(i).loadCase;
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_master;
    }

    /**
     * Creates a MasterInfo only if the binding has none, so a repeat call keeps the existing
     * instance and its values.
     */
    public void ensureInfo(MasterBinding binding) {
        if (binding.getInfo() == null) {
            binding.setInfo(new MasterInfo());
        }
    }

    /**
     * Requires ensureInfo to have run for this binding. Updating the info drives all text, avatar
     * and visibility changes; for non-banner items ivBanner is hidden through the isBanner binding
     * instead.
     */
    protected void bindRankInfo(MasterBinding binding, @NonNull MasterRes.RankInfo item) {
        ImageView imageView = binding.ivBanner;
        boolean banner = item.isBanner();
        binding.getInfo().setMaster(item);
        if (banner) {
            BaseViewModel.loadImage(imageView, item.bannerUrl);
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        super.bindViewHolder(holder, position);

    }

    public static class MasterInfo extends BaseViewModel {
        public ObservableBoolean isBanner = new ObservableBoolean(false);
        public ObservableBoolean isRoll = new ObservableBoolean(false);
        public ObservableField<String> jyhUid = new ObservableField<>();
        public ObservableField<String> planShortName = new ObservableField<>();
        public ObservableField<String> userNickname = new ObservableField<>();
        public ObservableField<String> mngrSignature = new ObservableField<>();
        public ObservableField<String> avatarUrl = new ObservableField<>();
        public ObservableField<String> dataName = new ObservableField<>();
        public ObservableField<String> dataValue = new ObservableField<>();
        public ObservableInt valueColor = new ObservableInt();

        /**
         * A null master leaves every display field as it was and only sets isRoll to false.
         */
        public void setMaster(MasterRes.RankInfo master) {
            if (master != null) {
                jyhUid.set(master.jyhUid);
                planShortName.set(master.planShortName);
                mngrSignature.set(master.mngrSignature);
                isBanner.set(master.isBanner());
                avatarUrl.set(master.headIcon);
                userNickname.set(master.nickname);
                // Only the first plan entry is shown; with no entries, dataName, dataValue and
                // valueColor are cleared.
                if(!CollectionUtils.isEmpty(master.planDatas)){
                    MasterRes.PlanData planData = master.planDatas.get(0);
                    dataName.set(planData.dataName);
                    dataValue.set(planData.dataValue);
                    // Any value NumberParser.isNegative does not report as negative takes the else
                    // branch and gets color_f53736.
                    if (NumberParser.isNegative(planData.dataValue)){
                        valueColor.set(ResourceUtils.getColor(R.color.light_green));
                    }else {
                        valueColor.set(ResourceUtils.getColor(R.color.color_f53736));

                    }
                } else {
                    dataName.set(null);
                    dataValue.set(null);
                    // As an ARGB int, 0 is fully transparent, so tvValue's text becomes invisible.
                    valueColor.set(0);
                }
            }
            // True only with two or more plan entries: 3 entries give true, while 1 entry, none or
            // a null master give false.
            isRoll.set(master != null
                    && !CollectionUtils.isEmpty(master.planDatas)
                    && master.planDatas.size() != 1);
        }
    }

}
