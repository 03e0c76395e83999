/*
 * Handles the SMS step of password reset: sending a code to the entered phone and verifying the
 * code the user types. Both methods check the phone with isMobile first and only toast
 * mobile_input_invalid if it fails; verifySmsCode also requires isSixDigitCode. Codes are
 * requested and validated with type "2". A correct code leads to goToIdentityCheck when the
 * account has an ID card bound and to goToPasswordReset otherwise, so this presenter picks which
 * of the next two steps runs.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.user.login.mode.SendSmsCodeJyhRes;
import com.valnolor.cpb.user.login.mode.ValidateSmsCode;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.resetpassword.view.SmsView;

public class SmsPresenterImpl implements SmsPresenter {
    private SmsView view;

    public SmsPresenterImpl(SmsView view) {
        this.view = view;
    }

    @Override
    public void sendSmsCode() {
        String phone = view.getPhone();
        // Unlike registration, spaces are not stripped here; the number must pass isMobile as
        // typed and is sent unchanged.
        if (!ValidationUtils.isMobile(phone)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.mobile_input_invalid));
        } else {
            view.showProgress("");
            ApiRequests.sendSmsCode("2", phone, new ApiCallback<SendSmsCodeJyhRes>() {
                @Override
                public void ok(@NonNull SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    view.onSmsCodeSent();
                }

                @Override
                public boolean onHeadError(@NonNull Head head, SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    // Every failure path, including onError below, reports onSmsCodeFailed after
                    // dismissing progress, so the view learns the send did not succeed.
                    view.onSmsCodeFailed();
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    ToastUtils.show(checkResult.errorMsg);
                    view.onSmsCodeFailed();
                    return true;
                }

                @Override
                public void onError(Exception e) {
                    view.dismissProgress("");
                    view.onSmsCodeFailed();
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void verifySmsCode() {
        String phone = view.getPhone();
        String smsCode = view.getSmsCode();
        // The phone is checked first, then the code, and only the first failing check is toasted.
        if (!ValidationUtils.isMobile(phone)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.mobile_input_invalid));
        } else if (!ValidationUtils.isSixDigitCode(smsCode)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.code_sms_length));
        } else {
            view.showProgress("");
            // Only type "2" and the code are sent; the phone is checked above but not passed to
            // this request.
            ApiRequests.validateSmsCode("2", smsCode, new ApiCallback<ValidateSmsCode>() {
                @Override
                public void ok(@NonNull ValidateSmsCode response) {
                    // Both flags are compared with "1", so any other value, null included, counts
                    // as false; e.g. correct "1" with identityCardBinded "0" goes to password
                    // reset.
                    if ("1".equals(response.body.correct)) {
                        // A bound ID card is checked before the new password.
                        if ("1".equals(response.body.identityCardBinded)) {
                            view.goToIdentityCheck();
                        } else {
                            view.goToPasswordReset();
                        }
                    } else {
                        ToastUtils.show("");
                    }
                }

                // None of these callbacks dismiss progress; onFinish below does that for the
                // request.
                @Override
                public boolean onHeadError(@NonNull Head head, ValidateSmsCode response) {
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, ValidateSmsCode response) {
                    ToastUtils.show(checkResult.errorMsg);
                    return true;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.dismissProgress("");
                }
            });
        }
    }
}
