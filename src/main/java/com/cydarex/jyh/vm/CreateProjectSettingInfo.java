/*
 * Coordinates project creation across three sub-models for name, money and date. load fetches the
 * creation prerequisites. Valid data fills the sub-models and decides whether raise mode is
 * forced, while invalid data or a request error closes the page. Submitting runs the name and
 * money checks, packs every field into ProjectCreateParameters and opens the signing screen for a
 * result, and only a success result from that screen leads to the success page. isRaiseMode and
 * accountId are set during load and by the money sub-model's slip button, then read when the
 * parameters are built.
 */
package com.cydarex.jyh.vm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.more.MyWebView;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.ResultCallback;
import com.cydarex.jyh.domain.projectCreate.FMZLimit;
import com.cydarex.jyh.domain.projectCreate.ProjectCreatePreRes;
import com.cydarex.jyh.ui.project.create.ProjectSignActivity;
import com.cydarex.jyh.ui.project.create.ProjectSuccessActivity;
import com.cydarex.jyh.vm.projectsCreate.ProjectDateInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectMoneyInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectNameInfo;

/**
 * 创建项目的VM
 */
public class CreateProjectSettingInfo extends BaseViewModel {

    private static final int REQUEST_CODE_SIGN = 1;

    public ProjectNameInfo nameInfo;
    public ProjectMoneyInfo moneyInfo;
    public ProjectDateInfo dateInfo;

    private boolean isRaiseMode = false;
    private String accountId;
    private BaseActivity activity;
    public static final int RESULT_CODE_SUCCESS = 2;

    public CreateProjectSettingInfo(NavPage page) {
        super(page);
        activity = (BaseActivity) page.getHostActivity();
        nameInfo = new ProjectNameInfo(page, activity);
        moneyInfo = new ProjectMoneyInfo(page, activity);
        dateInfo = new ProjectDateInfo(page, activity);

        // Toggling the slip button in the money section pushes the new mode into all three
        // sub-models through updateProjectMode.
        moneyInfo.setOnSlipButtonStateChangedListener(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean bool) {
                updateProjectMode(bool);
            }
        });
    }

    public void load() {
        setBusy(true, "getProjectCreatePre");
        ApiRequests.getCreatePlanPre(
                new NetworkCallback<ProjectCreatePreRes>(getPage()) {
                    @Override
                    public boolean onCheckError(CheckResult checkResult, ProjectCreatePreRes obj) {
                        ToastUtils.show(checkResult.errorMsg);
                        // Shows the server message and returns false; onHeadError does the same
                        // with the head message.
                        return false;
                    }

                    @Override
                    public boolean onHeadError(@NonNull Head head, ProjectCreatePreRes obj) {
                        ToastUtils.show(head.msg);
                        return false;
                    }

                    @Override
                    public void ok(@NonNull ProjectCreatePreRes res) {
                        handleProjectCreatePre(res);
                    }

                    @Override
                    public void onFinish() {
                        setBusy(false, "getProjectCreatePre");
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed prerequisites request closes the page first, then falls through
                        // to the base error handling.
                        finishPage();
                        super.onError(e);
                    }
                }
        );
    }

    private void handleProjectCreatePre(ProjectCreatePreRes res) {
        if (!isPreInfoValid(res)) {
            ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
            finishPage();
        } else {
            // Reached only after isPreInfoValid passes, so body, accountId and crtLimitSummary are
            // non-null here.
            accountId = res.body.accountId;
            nameInfo.updateBrand(res.body.planShortName);
            moneyInfo.updateExchangeRate(res.body.exchangeRate);
            moneyInfo.updateAvaBalance(res.body.aviBalance);
            // Only the exact string "1" enables the exchange switch. Any other value, including
            // null, disables it.
            moneyInfo.updateExchangeSwitchEnable("1".equals(res.body.exchangeSwitch));
            dateInfo.updateDateLimit(res.body.crtLimitSummary);
            // Runs after updateDateLimit and before updateDefaultDisplayTime, so the default time
            // is set once both the date limit and the project mode are in place.
            setProjectModeAndPrompt(res);
            dateInfo.updateDefaultDisplayTime();
        }
    }

    private void setProjectModeAndPrompt(ProjectCreatePreRes res) {
        // check stays 0 unless the fmz check succeeds. A null fmzLimit or null crtCheck gives 0
        // with no prompt. Success gives 1 and leaves the mode alone. errorCode ERROR_EXISTED_PLAN
        // gives 0 with the server message as the prompt, and any other failure gives 0 with no
        // prompt.
        int check = 0;
        String prompt = null;
        FMZLimit fmzLimit = res.body.crtLimitSummary.fmzLimit;
        if (fmzLimit != null && fmzLimit.crtCheck != null) {
            if (fmzLimit.crtCheck.isSuccess()) {
                check = 1;
            } else if ("ERROR_EXISTED_PLAN".equals(fmzLimit.crtCheck.errorCode)) {
                check = 0;
                prompt = fmzLimit.crtCheck.errorMsg;
            }
        }

        // When check is 0, the slip button is set with (true, false) and raise mode is applied to
        // every sub-model.
        if (check == 0) {
            moneyInfo.updateSlipButtonState(true, false);
            updateProjectMode(true);
        }
        // Called in every case, so a null prompt is passed whenever there is no existing-plan
        // message.
        moneyInfo.updateOnlyRaiseEnabledPrompt(prompt);
    }

    private boolean isPreInfoValid(ProjectCreatePreRes res) {
        // All conditions must hold. A non-numeric exchangeRate or an unsuccessful crtCheck alone
        // makes the whole response invalid.
        return res.body != null
                && NumberParser.isNumeric(res.body.exchangeRate)
                && !TextUtils.isEmpty(res.body.accountId)
                && res.body.crtLimitSummary != null
                && res.body.crtLimitSummary.crtCheck != null
                && res.body.crtLimitSummary.crtCheck.isSuccess();
    }

    private void updateProjectMode(boolean isRaiseMode) {

        // Stored because toSignProtocol reads it later to choose planType.
        this.isRaiseMode = isRaiseMode;
        nameInfo.updateRaiseMode(isRaiseMode);
        moneyInfo.updateProjectMode(isRaiseMode);
        dateInfo.updateProjectMode(isRaiseMode);
    }

    private void finishPage() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void toExplianProtocol() {
        Intent intent = new Intent(activity, MyWebView.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderUrl", WebUrls.getIncubatorUrl());
        bundle.putString("titleL", ResourceUtils.getString(R.string.project_explain));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onClickSubmitButton() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_SIGNANDCONFIRM.eventId);

        if (checkInfoInvalid()) {
            toSignProtocol();
        }
    }

    private boolean checkInfoInvalid() {
        // Returns true only when all three sub-model checks return true. The checks short-circuit
        // in order, so a false brand check skips the other two.
        return nameInfo.chechBrandValid()
                && nameInfo.checkPlanNameValid()
                && moneyInfo.checkLeadMoneyValid();
    }

    private void toSignProtocol() {
        ProjectCreateParameters parameters = new ProjectCreateParameters();
        parameters.brokerId = "100010";
        parameters.accountId = accountId;
        // Uses "20" in raise mode and "10" otherwise.
        parameters.planType = isRaiseMode ? "20" : "10";
        nameInfo.updateProjectParametersName(parameters);
        moneyInfo.updateProjectParametersMoney(parameters);
        dateInfo.updateProjectParametersDate(parameters);

        Intent intent = new Intent(activity, ProjectSignActivity.class);
        intent.putExtra("bundle_req_info", parameters);
        // The result comes back through onActivityResult with REQUEST_CODE_SIGN.
        activity.startActivityForResult(intent, REQUEST_CODE_SIGN);
    }


    public void onActivityResult(int requestCode, int resultCode) {
        // The signing screen must return RESULT_CODE_SUCCESS, which is 2 and not
        // Activity.RESULT_OK. Any other result or request code is ignored, and the form stays
        // open.
        if (requestCode == REQUEST_CODE_SIGN && resultCode == RESULT_CODE_SUCCESS) {
            Intent intent = new Intent(activity, ProjectSuccessActivity.class);
            activity.startActivity(intent);
            finishPage();
        }
    }
}
