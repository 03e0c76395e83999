/*
 * Drives the SMS step of account opening against an OpenAccountView. sendSmsCode checks the mobile
 * number, sends a code to it, and reports the result through onSmsSent or onSmsSendFailed.
 * verifySmsCode checks the mobile and a six-digit code, validates the code with the server, and on
 * success hands the checked mobile back through setMobile. Both methods show progress before the
 * request and dismiss it in their callbacks.
 */
package com.cydarex.jyh.ui.user.idverify.openaccount.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.user.login.mode.SendSmsCodeJyhRes;
import com.valnolor.cpb.user.login.mode.ValidateSmsCode;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.idverify.openaccount.view.OpenAccountView;

public class SmsCodePresenterImpl implements SmsCodePresenter {

    private OpenAccountView view;
    private NavPage navigator;

    public SmsCodePresenterImpl(OpenAccountView view, NavPage navigator) {
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public void sendSmsCode() {
        final String mobile = view.getMobile();
        // An invalid number only shows a toast; no request is made and neither onSmsSent nor
        // onSmsSendFailed is called.
        if (!ValidationUtils.isMobile(mobile)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.mobile_input_invalid));
        } else {
            view.showProgress("");
            // The first argument is a fixed string, the same one passed to validateSmsCode below.
            ApiRequests.sendSmsCode("3", mobile, new NetworkCallback<SendSmsCodeJyhRes>(navigator) {
                @Override
                public void ok(@NonNull SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    view.onSmsSent();
                }

                @Override
                public boolean onHeadError(@NonNull Head head, SendSmsCodeJyhRes response) {
                    // Every failure handler calls onSmsSendFailed after dismissing progress,
                    // matching onSmsSent on success.
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    view.onSmsSendFailed();
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    ToastUtils.show(checkResult.errorMsg);
                    view.onSmsSendFailed();
                    return true;
                }

                @Override
                public void onError(Exception e) {
                    view.dismissProgress("");
                    view.onSmsSendFailed();
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void verifySmsCode() {
        // Held final because the server call sends only the code; this value is what gets set back
        // on success.
        final String mobile = view.getMobile();
        String code = view.getSmsCode();
        if (!ValidationUtils.isMobile(mobile)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.mobile_input_invalid));
        } else if (!ValidationUtils.isSixDigitCode(code)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.code_sms_length));
        } else {

            view.showProgress("");
            ApiRequests.validateSmsCode("3", code, new NetworkCallback<ValidateSmsCode>(navigator) {
                @Override
                public void ok(@NonNull ValidateSmsCode response) {
                    view.dismissProgress("");
                    // Passing the mobile to the view is the only success signal this method gives.
                    view.setMobile(mobile);
                }

                @Override
                public boolean onHeadError(@NonNull Head head, ValidateSmsCode response) {
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, ValidateSmsCode response) {
                    view.dismissProgress("");
                    ToastUtils.show(checkResult.errorMsg);
                    return true;
                }

                @Override
                public void onFinish() {
                    // This callback has no onError override; unlike the other presenters, it
                    // dismisses progress after super.onFinish.
                    super.onFinish();
                    view.dismissProgress("");
                }
            });
        }
    }
}
