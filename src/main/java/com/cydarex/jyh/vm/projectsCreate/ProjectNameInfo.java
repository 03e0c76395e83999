/*
 * View model for the name part of the same form. It holds the plan name and brand name, checks the
 * plan name against a pattern, requires a brand only for raise projects, and sends the user to
 * brand creation when one is missing. The check methods show their own dialogs and return whether
 * the input passed. updateProjectParametersName then copies the plan name into the request
 * parameters.
 */
package com.cydarex.jyh.vm.projectsCreate;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.project.create.BrandCreateActivity;
import com.cydarex.jyh.vm.BaseViewModel;

public class ProjectNameInfo extends BaseViewModel {

    public ObservableField<CharSequence> planName = new ObservableField<>();

    public ObservableField<CharSequence> brandName = new ObservableField<>();

    /**
     * Starts true, so the brand check passes until updateBrand receives an empty name.
     */
    public ObservableBoolean isBrandExisted = new ObservableBoolean(true);   // 判断是否完善了品牌名称

    /**
     * Read only by chechBrandValid.
     */
    private boolean isRaiseMode = false; // 是否为融资项目

    private static final String REGEXP_PLAN_NAME = "^[0-9a-zA-Z\u4E00-\u9FA5]{1,8}$";

    private BaseActivity activity;

    public ProjectNameInfo(NavPage nav, BaseActivity ctx) {
        super(nav);
        this.activity = ctx;
    }

    public void updateBrand(String brandName) {
        if (TextUtils.isEmpty(brandName)) {
            // An empty name marks the brand as missing but leaves the earlier brandName text in
            // place.
            isBrandExisted.set(false);
        } else {
            isBrandExisted.set(true);
            this.brandName.set(brandName);
        }
    }

    public void updateRaiseMode(boolean isRaiseMode) {
        this.isRaiseMode = isRaiseMode;
    }

    public void updateProjectParametersName(ProjectCreateParameters parameters) {
        // Calls toString on planName without a null check; checkPlanNameValid rejects empty text,
        // so it should pass first.
        parameters.planName = planName.get().toString();
    }

    // 检查融资方案的名称是否合法
    public boolean checkPlanNameValid() {
        boolean res = false;
        CharSequence temp = planName.get();
        // Empty or null text is rejected before the pattern is tried.
        if (TextUtils.isEmpty(temp) || !temp.toString().matches(REGEXP_PLAN_NAME)) {
            String msg = ResourceUtils.getString(R.string.plan_name_format_err);
            DialogUtils.showRemindDialog(activity, msg);
        } else {
            res = true;
        }
        return res;
    }

    // 检查品牌是否有了
    public boolean chechBrandValid() {
        boolean res = false;
        // Non-raise projects pass with or without a brand.
        if (isBrandExisted.get() || !isRaiseMode) {
            res = true;
        } else {
            showToSetBrandPrompt();
        }
        return res;
    }

    // 提示用户去设置品牌名
    private void showToSetBrandPrompt() {
        // Only confirming acts; cancel and dismiss do nothing.
        DialogUtils.showCallbackDialog(activity, ResourceUtils.getString(R.string.to_set_brand_name),
                ResourceUtils.getString(R.string.confirm), ResourceUtils.getString(R.string.cancel),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        toSetBrandName();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss2() {
                    }
                });
    }

    // 前往品牌设置页
    public void toSetBrandName() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_SETNAME.eventId);
        // The analytics event is sent even when there is no activity to start the page from.
        if (activity != null) {
            final Intent intent = new Intent(activity, BrandCreateActivity.class);
            intent.putExtra("page_from", 1);
            activity.startActivity(intent);
        }
    }
}
