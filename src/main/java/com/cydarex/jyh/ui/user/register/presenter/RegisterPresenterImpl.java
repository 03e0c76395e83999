/*
 * Drives the registration screen by reading input from a RegisterView, calling ApiRequests and
 * pushing results back to the same view. sendSmsCode checks the phone and strips its spaces before
 * requesting a code with type "1". register fetches a salt and only then submits the registration
 * with it. Each chain shows progress first; the terminal callbacks of its last request dismiss it,
 * while a successful salt fetch leaves it up for the follow-up call. A check error with code "2"
 * opens a dialog that lets the user go to login or change the number.
 */
package com.cydarex.jyh.ui.user.register.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.RegisteredJyhRes;
import com.valnolor.cpb.user.login.mode.SendSmsCodeJyhRes;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.ui.user.register.view.RegisterView;

public class RegisterPresenterImpl implements RegisterPresenter {
    /**
     * Set once in the constructor; every callback below reports back through it.
     */
    private RegisterView view;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
    }

    /**
     * 发送短信
     */
    @Override
    public void sendSmsCode() {
        final String phone = view.getPhone();
        // Empty or invalid numbers return silently, with no progress and no message;
        // isMobileIgnoringSpaces lets numbers typed with spaces pass.
        if (!TextUtils.isEmpty(phone) && ValidationUtils.isMobileIgnoringSpaces(phone)) {
            view.showProgress("");

            // The server gets the number without spaces, e.g. "123 456 7890" becomes "1234567890";
            // the same stripped value appears in the dialog message below.
            final String mobileNumber = phone.replaceAll(" ", "");
            // Registration requests codes with type "1", whereas the password-reset SMS step uses
            // "2".
            ApiRequests.sendSmsCode("1", mobileNumber, new ApiCallback<SendSmsCodeJyhRes>() {
                @Override
                public void ok(@NonNull SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    view.showSmsCodeSent();
                }

                @Override
                public boolean onHeadError(@NonNull Head head, SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    return true;
                }

                /**
                 * 提示更换手机号码,或者直接登录
                 */
                @Override
                public boolean onCheckError(CheckResult checkResult, SendSmsCodeJyhRes response) {
                    view.dismissProgress("");
                    // Every check error clears the code input before the error is shown.
                    view.resetSmsInput();
                    // Code "2" gets a two-choice dialog whose message includes the number; confirm
                    // leads to goToLogin and cancel to changePhoneNumber. Any other code is shown
                    // as its errorMsg toast.
                    if (checkResult.errorCode.equals("2")) {
                        DialogUtils.showCallbackDialog(view.getActivity(), "", "" + mobileNumber + "已是交易汇账号，是否选择登录？", "", "换手机号注册", new DialogUtils.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                //去登陆
                                view.goToLogin();
                            }

                            @Override
                            public void onCancel() {
                                //换手机号注册
                                view.changePhoneNumber();
                            }

                            // Closing the dialog without choosing either button does nothing.
                            @Override
                            public void onDismiss2() {

                            }
                        });
                    } else {
                        ToastUtils.show(checkResult.errorMsg);
                    }
                    return true;
                }

                @Override
                public void onError(Exception e) {
                    // A failed send also clears the code input and shows a fixed failure toast,
                    // then leaves the rest of error handling to the base callback.
                    view.resetSmsInput();
                    view.dismissProgress("");
                    ToastUtils.show("验证码发送失败");
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void register() {
        // No client-side checks run here; the phone is space-stripped as in sendSmsCode, and the
        // code and password are passed on as entered.
        view.showProgress("");

        final String mobileNumber = view.getPhone().replaceAll(" ", "");
        final String smsCode = view.getSmsCode();
        final String password = view.getPassword();
        // A fresh salt is fetched on each attempt and fed into mobileRegister, so the registration
        // call only starts once the salt response arrives.
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(@NonNull GetSalt response) {
                // Progress stays visible through this nested call, and its callbacks dismiss it.
                ApiRequests.mobileRegister(smsCode, password, response.body.salt, mobileNumber, new ApiCallback<RegisteredJyhRes>() {
                    @Override
                    public void ok(@NonNull RegisteredJyhRes response) {
                        view.dismissProgress("");
                        // A response without memberId counts as a failure: onRegistered is called
                        // only when memberId is set.
                        if (response.body.memberId != null) {
                            view.onRegistered(response);
                        } else {
                            ToastUtils.show("");
                        }
                    }

                    @Override
                    public boolean onHeadError(@NonNull Head head, RegisteredJyhRes response) {
                        view.dismissProgress("");
                        ToastUtils.show(head.msg);
                        return true;
                    }

                    @Override
                    public boolean onCheckError(CheckResult checkResult, RegisteredJyhRes response) {
                        view.dismissProgress("");
                        // Same dialog handling as in sendSmsCode, except that the code input is
                        // not reset here.
                        if (checkResult.errorCode.equals("2")) {
                            DialogUtils.showCallbackDialog(view.getActivity(), "", "" + mobileNumber + "已是交易汇账号，是否选择登录？", "", "换手机号注册", new DialogUtils.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    //去登陆
                                    view.goToLogin();
                                }

                                @Override
                                public void onCancel() {
                                    //换手机号注册
                                    view.changePhoneNumber();
                                }

                                @Override
                                public void onDismiss2() {

                                }
                            });
                        } else {
                            ToastUtils.show(checkResult.errorMsg);
                        }
                        return true;
                    }

                    @Override
                    public void onError(Exception e) {
                        view.dismissProgress("");
                        super.onError(e);
                    }
                }, "");
            }

            // A failed salt fetch ends the chain, so each error path here dismisses progress
            // itself.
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
                return true;
            }

            @Override
            public void onError(Exception e) {
                view.dismissProgress("");
                ToastUtils.show("");
                super.onError(e);
            }
        });
    }
}
