/*
 * Records real-name verification and then fetches a pay-password page, in three chained requests.
 * doSubmit validates name, ID card and password from the view, with no mobile check, and toasts
 * the first failure. Otherwise it shows progress, requests a salt, sends it with the form to
 * addRealNameVerifyInfo and, on success, calls modifyPayPwd. Each handler of that last call passes
 * view.setUrl either the returned URL or null.
 */
package com.cydarex.jyh.ui.user.idverify.fragment.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.Validator;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.AddRealNameVerifyInfoRes;
import com.valnolor.cpb.domain.account.URLPathResponse;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.idverify.fragment.view.IdVerifyView;

public class RealNameVerifyPresenter extends BaseIdVerifyPresenter {

    public RealNameVerifyPresenter(IdVerifyView view, NavPage navigator) {
        super(view, navigator);
    }

    @Override
    public void doSubmit() {
        // Values are captured final before any request, so the nested callbacks use what was on
        // screen at submit time.
        final String name = view.getName();
        final String idCard = view.getIdCard();
        final String password = view.getPassword();
        // Validation stops at the first bad field; in that case no request is sent and progress is
        // never shown.
        if (!Validator.isValidNickname(name)) {
            ToastUtils.show("");
        } else if (!Validator.isIdCard(idCard)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.wrong_identify));
        } else if (!ValidationUtils.isValidPassword(password)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.pwd_trade_prompt1));
        } else {
            view.showProgress("");
            // 获取salt值
            ApiRequests.getSalt(new NetworkCallback<GetSalt>(navigator) {
                @Override
                public void ok(@NonNull GetSalt response) {
                    // The argument order differs from openAccount: password, salt from the first
                    // response, name, ID card, then an empty string.
                    ApiRequests.addRealNameVerifyInfo(new NetworkCallback<AddRealNameVerifyInfoRes>(navigator) {
                        @Override
                        public void ok(@NonNull AddRealNameVerifyInfoRes addRealNameVerifyInfoRes) {
                            // Verification has succeeded here, but progress stays up because the
                            // pay-password request that follows dismisses it in its onFinish.
                            ToastUtils.show("");
                            // Unlike the other requests, this one uses ApiCallback and takes no
                            // navigator argument.
                            ApiRequests.modifyPayPwd(new ApiCallback<URLPathResponse>() {
                                @Override
                                public void ok(@NonNull URLPathResponse response) {
                                    // A missing body is passed on as a null URL rather than
                                    // skipped, so the view is called on this path too.
                                    if (response.body != null) {
                                        view.setUrl(response.body.url);
                                    }else{
                                        view.setUrl(null);
                                    }
                                }

                                @Override
                                public boolean onHeadError(@NonNull Head head, URLPathResponse response) {
                                    ToastUtils.show(head.msg);
                                    // Each failure path here also calls setUrl(null), so every
                                    // handler in this callback ends with a setUrl call.
                                    view.setUrl(null);
                                    return true;
                                }

                                @Override
                                public boolean onCheckError(CheckResult checkResult, URLPathResponse response) {
                                    ToastUtils.show(checkResult.errorMsg);
                                    view.setUrl(null);

                                    return true;
                                }

                                @Override
                                public void onError(Exception exception) {
                                    // Null is set before super.onError, so the view is updated
                                    // before the base handler runs.
                                    view.setUrl(null);
                                    super.onError(exception);
                                }

                                @Override
                                public void onFinish() {
                                    // The only dismissal once the first two requests have
                                    // succeeded.
                                    view.dismissProgress("");
                                    super.onFinish();
                                }
                            });
                        }

                        @Override
                        public boolean onHeadError(@NonNull Head head, AddRealNameVerifyInfoRes addRealNameVerifyInfoRes) {
                            // Failure handlers of the first two requests dismiss progress
                            // directly, because the later callback that would do it is never
                            // created.
                            view.dismissProgress("");
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        @Override
                        public boolean onCheckError(CheckResult checkResult, AddRealNameVerifyInfoRes addRealNameVerifyInfoRes) {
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
                    }, password, response.body.salt, name, idCard, "");
                }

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
}
