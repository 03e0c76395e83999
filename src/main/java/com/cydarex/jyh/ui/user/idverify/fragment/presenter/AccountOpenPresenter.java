/*
 * Opens an account in two requests after checking the form locally. doSubmit reads mobile, name,
 * ID card and password from the view and stops at the first field that fails validation, showing a
 * toast. Otherwise it shows progress, requests a salt, then sends that salt with the form values
 * to openAccount. A successful open hands the returned URL to view.setUrl, and progress stays up
 * across both requests until whichever handler ends the chain dismisses it.
 */
package com.cydarex.jyh.ui.user.idverify.fragment.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.Validator;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.OpenAccountRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.idverify.fragment.view.IdVerifyView;

/**
 * description：开户
 */
public class AccountOpenPresenter extends BaseIdVerifyPresenter {

    public AccountOpenPresenter(IdVerifyView view, NavPage navigator) {
        super(view, navigator);
    }

    @Override
    public void doSubmit() {
        // All four values are read once and held final, so both nested callbacks send what was on
        // screen when submit ran.
        final String mobile = view.getMobile();
        final String name = view.getName();
        final String idCard = view.getIdCard();
        final String password = view.getPassword();
        // Checks run in the order mobile, name, ID card, password; only the first failure is
        // toasted, and no request is sent or progress shown.
        if (!ValidationUtils.isMobile(mobile)) {
            ToastUtils.show("手机号验证失败");
        } else if (!Validator.isValidNickname(name)) {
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
                    // Arguments after the callback are mobile, the salt from the first response,
                    // password, ID card, name, then null.
                    ApiRequests.openAccount(new NetworkCallback<OpenAccountRes>(navigator) {
                        @Override
                        public void ok(@NonNull OpenAccountRes response) {
                            String url = response.body.url;
                            view.setUrl(url);
                        }

                        @Override
                        public void onFinish() {
                            // Progress is dismissed before super.onFinish, and this is the only
                            // dismissal on the success path of the whole chain.
                            view.dismissProgress("");
                            super.onFinish();
                        }

                        @Override
                        public boolean onHeadError(@NonNull Head head, OpenAccountRes response) {

                            // Header and check errors show the server's own message and return
                            // true, the pattern every error override in these presenters follows.
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        @Override
                        public boolean onCheckError(CheckResult checkResult, OpenAccountRes response) {
                            ToastUtils.show(checkResult.errorMsg);
                            return true;
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtils.show("");
                            super.onError(e);
                        }
                    }, mobile, response.body.salt, password, idCard, name, null);

                }

                @Override
                public boolean onHeadError(@NonNull Head head, GetSalt response) {
                    // Each salt failure handler dismisses progress itself, because the openAccount
                    // callback that would otherwise do it is never created.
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
