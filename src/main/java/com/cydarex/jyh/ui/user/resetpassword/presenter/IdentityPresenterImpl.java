/*
 * Verifies the ID card number the user entered on the identity step of password reset. verify
 * checks the format locally first, and a bad number only gets a toast with no request. A valid one
 * shows progress and fetches a salt, then passes that salt with the number to
 * validateIdentityCard, whose success calls onIdentityVerified. Every error callback of both
 * requests dismisses progress, while the salt request's success leaves it up for the second call.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.text.Validator;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.ValidateIdentityCard;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.resetpassword.view.IdentityView;

public class IdentityPresenterImpl implements IdentityPresenter {
    private IdentityView view;

    public IdentityPresenterImpl(IdentityView view) {
        this.view = view;
    }

    @Override
    public void verify() {
        final String identityCard = view.getIdentityCard();
        // Local format check via Validator.isIdCard; on failure the wrong_identify string resource
        // is shown and nothing is sent.
        if (!Validator.isIdCard(identityCard)) {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.wrong_identify));
        } else {
            view.showProgress("");
            ApiRequests.getSalt(new ApiCallback<GetSalt>() {
                @Override
                public void ok(@NonNull GetSalt response) {
                    // The salt from the first response is sent together with the card number
                    // captured before the requests started.
                    ApiRequests.validateIdentityCard(response.body.salt, identityCard, new ApiCallback<ValidateIdentityCard>() {
                        @Override
                        public void ok(@NonNull ValidateIdentityCard response) {
                            view.dismissProgress("");
                            view.onIdentityVerified();
                        }

                        @Override
                        public boolean onHeadError(@NonNull Head head, ValidateIdentityCard response) {
                            view.dismissProgress("");
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        // Head and check errors both show the server's message and return true
                        // rather than deferring to the base callback.
                        @Override
                        public boolean onCheckError(CheckResult checkResult, ValidateIdentityCard response) {
                            ToastUtils.show(checkResult.errorMsg);
                            view.dismissProgress("");
                            return true;
                        }

                        // Transport errors dismiss progress, then fall through to the base
                        // callback's handling.
                        @Override
                        public void onError(Exception e) {
                            view.dismissProgress("");
                            super.onError(e);
                        }
                    });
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
                    super.onError(e);
                }
            });
        }
    }
}
