/*
 * Drives binding a mobile number. requestSmsCode checks the number and asks the server to send a
 * code. submitBind checks number, password and code, fetches a salt, then sends all four values to
 * the bind request. The view supplies the input and shows progress, toasts and results, and the
 * navigator is handed to each NetworkCallback. Submitting chains two requests: the bind call
 * starts only from the salt request's ok.
 */
package com.cydarex.jyh.ui.user.binds.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.util.ValidationUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.BindMobileRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.SendSmsCodeJyhRes;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.user.binds.view.BindMobileView;

public class BindPresenterImpl
    implements BindPresenter
{

    /**
     * The view gives the input fields and receives feedback; the navigator is passed only to the
     * NetworkCallback instances.
     */
    private BindMobileView view;
    private NavPage navigator;

    public BindPresenterImpl(BindMobileView bindmobileview, NavPage navpage)
    {
        view = bindmobileview;
        navigator = navpage;
    }

    @Override
    public void requestSmsCode()
    {
        // Spaces are stripped here as in submitBind, so a spaced number is checked the same way
        // by both.
        String s = view.getMobile().replaceAll(" ", "");
        // An invalid number returns silently with no toast, unlike submitBind, which toasts on
        // each failed check.
        if(ValidationUtils.isMobile(s))
        {
            // showProgress shows the loading dialog in the implementing view; the string is the dialog
            // text.
            view.showProgress("");
            // "3" is passed unchanged to sendSmsCode together with the cleaned number.
            ApiRequests.sendSmsCode("3", s, new NetworkCallback<SendSmsCodeJyhRes>(navigator) {

                @Override
                public boolean onCheckError(CheckResult checkresult, SendSmsCodeJyhRes sendsmscodejyhres)
                {
                    // Server-reported errors hide loading and show the server's own message from
                    // the CheckResult or Head.
                    view.hideLoading();
                    ToastUtils.show(checkresult.errorMsg);
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, SendSmsCodeJyhRes sendsmscodejyhres)
                {
                    view.hideLoading();
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public void onError(Exception exception)
                {
                    // A network failure hides loading, dismisses the dialog and shows a fixed
                    // toast before the base class handles the exception.
                    view.hideLoading();
                    view.dismissProgress("");
                    ToastUtils.show("验证码发送失败");
                    super.onError(exception);
                }

                @Override
                public void onFinish()
                {
                    view.dismissProgress("");
                    super.onFinish();
                }

                @Override
                public void ok(@NonNull SendSmsCodeJyhRes sendsmscodejyhres)
                {
                    // The countdown starts only after the server accepts the request.
                    view.showCountdown();
                }

            });
        }
    }

    @Override
    public void submitBind()
    {
        final String mobile = view.getMobile().replaceAll(" ", "");
        final String smsCode = view.getSmsCode();
        final String password = view.getPassword();
        // Checks run in a fixed order (mobile, then password, then SMS code). Only the first
        // failure is toasted, and no request is sent. For example, a bad number with an empty code
        // shows only the mobile message.
        if(!ValidationUtils.isMobile(mobile))
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.mobile_input_invalid));
        else
        if(!ValidationUtils.isValidPassword(password))
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.pwd_trade_prompt1));
        else
        if(!ValidationUtils.isSixDigitCode(smsCode))
        {
            ToastUtils.show(AppInitHelper.getAppContext().getString(R.string.code_sms_length));
        } else
        {
            view.showProgress("");
            // A salt is fetched for every submit and passed to bindMobile together with the
            // password.
            ApiRequests.getSalt(new NetworkCallback<GetSalt>(navigator) {

                @Override
                public boolean onCheckError(CheckResult checkresult, GetSalt getsalt)
                {
                    ToastUtils.show(checkresult.errorMsg);
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, GetSalt getsalt)
                {
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public void onError(Exception exception)
                {
                    ToastUtils.show("请求失败");
                    super.onError(exception);
                }

                @Override
                public void onFinish()
                {
                    // The dialog shown before getSalt is dismissed here, and again in the bind
                    // request's onFinish, with the same empty tag both times.
                    view.dismissProgress("");
                    super.onFinish();
                }

                @Override
                public void ok(@NonNull GetSalt getsalt)
                {
                    // mobile, smsCode and password are the final locals read at submit time, so
                    // edits to the fields after submitting don't change what is sent. The argument
                    // order is code, password, salt, mobile.
                    ApiRequests.bindMobile(smsCode, password, getsalt.body.salt, mobile, new ApiCallback<BindMobileRes>() {

                        // This callback is an ApiCallback, so unlike the outer ones it takes no
                        // navigator.
                        @Override
                        public boolean onCheckError(CheckResult checkresult, BindMobileRes bindmobileres)
                        {
                            ToastUtils.show(checkresult.errorMsg);
                            return true;
                        }

                        @Override
                        public boolean onHeadError(@NonNull Head head, BindMobileRes bindmobileres)
                        {
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        @Override
                        public void onError(Exception exception)
                        {
                            ToastUtils.show("请求异常");
                            super.onError(exception);
                        }

                        @Override
                        public void onFinish()
                        {
                            view.dismissProgress("");
                            super.onFinish();
                        }

                        @Override
                        public void ok(@NonNull BindMobileRes bindmobileres)
                        {
                            // Only a successful bind response reaches the view's success hook.
                            view.onBindSuccess();
                        }

                    });
                }

            });
        }
    }
}
