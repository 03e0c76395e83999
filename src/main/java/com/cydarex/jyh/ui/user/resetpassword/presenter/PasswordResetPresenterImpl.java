/*
 * Submits a new password on the last step of password reset. submit runs validatePassword, which
 * applies the password rules locally and toasts the first one broken. Only a password that passes
 * reaches the network. It then fetches a salt and passes it with the password to resetPayPwd,
 * whose success calls onPasswordReset on the view. The error callbacks of both requests dismiss
 * progress before any message or base handling.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.EmptyRes;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.resetpassword.view.PasswordResetView;

public class PasswordResetPresenterImpl implements PasswordResetPresenter {
    private PasswordResetView view;

    public PasswordResetPresenterImpl(PasswordResetView view) {
        this.view = view;
    }

    /**
     * Returns true only when all four checks pass; they run in order and stop at the first
     * failure, so one toast appears per attempt. Empty or null input returns false without any
     * toast. For example, "111111", if it passes the charset and length checks, stops at
     * isAllSameChar and shows character_same_no.
     */
    private boolean validatePassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            if (!ValidationUtils.hasValidCharset(password)) {
                ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.pwd_trade_prompt1));
            } else if (!ValidationUtils.hasValidLength(password)) {
                ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.pwd_trade_prompt2));
            } else if (ValidationUtils.isAllSameChar(password)) {
                ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.character_same_no));
            } else if (ValidationUtils.isSequential(password)) {
                ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.number_serial_no));
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void submit() {
        final String password = view.getPassword();
        // Nothing is shown or requested unless validatePassword returns true.
        if (validatePassword(password)) {
            view.showProgress("");
            ApiRequests.getSalt(new ApiCallback<GetSalt>() {

                @Override
                public void ok(@NonNull GetSalt response) {
                    // The new password goes to resetPayPwd together with the salt from the
                    // preceding request.
                    ApiRequests.resetPayPwd(password, response.body.salt, new ApiCallback<EmptyRes>() {
                        @Override
                        public void ok(@NonNull EmptyRes response) {
                            view.onPasswordReset();
                        }

                        @Override
                        public boolean onHeadError(@NonNull Head head, EmptyRes response) {
                            view.dismissProgress("");
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        // Unlike the head-error path, this returns whatever the base callback
                        // decides after the message is shown.
                        @Override
                        public boolean onCheckError(CheckResult checkResult, EmptyRes response) {
                            view.dismissProgress("");
                            ToastUtils.show(checkResult.errorMsg);
                            return super.onCheckError(checkResult, response);
                        }

                        @Override
                        public void onError(Exception e) {
                            view.dismissProgress("");
                            super.onError(e);
                        }
                    });
                }

                // Salt errors end the chain, so progress is dismissed here.
                @Override
                public boolean onHeadError(@NonNull Head head, GetSalt response) {
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, GetSalt response) {
                    view.dismissProgress("");
                    ToastUtils.show(checkResult.errorMsg);
                    return super.onCheckError(checkResult, response);
                }

                @Override
                public void onError(Exception e) {
                    view.dismissProgress("");
                    super.onError(e);
                }
            });
        }
    }
}
