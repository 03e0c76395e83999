/*
 * Drives login for a LoginView through three routes: mobile and password, WeChat authorization,
 * and Weibo authorization. The password route first fetches a salt and then calls mobileLogin with
 * it. The two third-party routes end in loginThirdParty with an id, a token and a platform code.
 * Every successful route ends in handleLoginResult, which stores the account and then opens either
 * the main screen or lock verification. The Weibo route only completes if the host forwards its
 * activity results to onActivityResult, because that call is what hands them to the SsoHandler
 * created in weiboAuthorize.
 */
package com.cydarex.jyh.ui.user.login.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.sqlite.PhoneNumCache;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.JniEncrypt;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.user.login.UpdateDialogHelper;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.cpb.user.login.mode.SafeCheckRes;
import com.valnolor.cpb.user.mode.GetUserInfo;
import com.raltator.android.app.encrypt.EncryptUtils;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.GestureHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.WeChatApi;
import com.cydarex.jyh.ui.user.login.view.LoginView;
import com.cydarex.jyh.wxapi.WxAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录presenter的实现
 */
public class LoginPresenterImpl implements LoginPresenter {

    private LoginView view;
    /**
     * Read once from the launching intent. The value "lock_forget_pwd" forces handleLoginResult
     * onto the lock-verification path even when the gesture check passes.
     */
    private String lockForgetPwd;
    private AuthInfo authInfo;
    /**
     * Stays null until weiboAuthorize runs, and onActivityResult forwards nothing while it is
     * null.
     */
    private SsoHandler ssoHandler;
    /**
     * Created on the first WeChat login and reused by later ones.
     */
    private WxAuthListener wxHandler;

    public LoginPresenterImpl(LoginView view) {
        super();
        this.view = view;
        // Requires view.getIntent() to return the launching intent already during construction.
        readIntent();
    }


    public void readIntent() {
        lockForgetPwd = view.getIntent().getStringExtra("lockForgetPwd");
    }

    @Override
    public void checkSafety() {
        Context ctx = AppInitHelper.getAppContext();
        // The native check result, with a fixed suffix appended, is sent together with the package
        // name.
        final String signFingerPrint = JniEncrypt.getInstance().jniCheckAPP(ctx) + "2.2.0";
        ApiRequests.checkSafe(new ApiCallback<SafeCheckRes>() {
            @Override
            public void ok(@NonNull SafeCheckRes bean) {

            }

            @Override
            public boolean onCheckError(CheckResult cr, SafeCheckRes data) {
                // Any error code other than "1" opens the update dialog. Both branches return
                // true.
                if (!cr.errorCode.equals("1")) {
                    UpdateDialogHelper.showUpdateDialog(view.getActivity());
                }
                return true;
            }
        }, signFingerPrint, ctx.getPackageName());

    }

    @Override
    public void login(final String mobileNo, final String password) {
        String uName = mobileNo;
        String pwd = password;
        // When either field is empty the method does nothing at all: no progress dialog and no
        // message.
        if (!TextUtils.isEmpty(uName) && !TextUtils.isEmpty(pwd)) {
            view.showProgress("");
            // Spaces are removed before sending, e.g. "138 1234 5678" becomes "13812345678".
            final String mobile = uName.replaceAll(" ", "");
            ApiRequests.getSalt(new ApiCallback<GetSalt>() {
                @Override
                public void ok(@NonNull GetSalt res) {
                    String salt = res.body.salt;
                    // The login request can only start after the salt request succeeds, because it
                    // needs the salt from that response.
                    ApiRequests.mobileLogin(mobile, password, salt, new ApiCallback<LoginJyhRes>() {
                        @Override
                        public void ok(@NonNull LoginJyhRes bean) {
                            view.dismissProgress("");
                            handleLoginResult(bean);
                        }


                        @Override
                        public boolean onHeadError(@NonNull Head head, LoginJyhRes res) {
                            view.dismissProgress("");
                            ToastUtils.show(head.msg);
                            return true;
                        }

                        @Override
                        public boolean onCheckError(CheckResult cr, LoginJyhRes data) {
                            view.dismissProgress("");
                            // The dialog shows the check error message. onConfirm opens
                            // registration and onCancel opens the forgotten-password screen.
                            DialogUtils.showCallbackDialog(view.getActivity(), "提示", cr.errorMsg, AppInitHelper.getAppContext().getString(R.string.confirm), AppInitHelper.getAppContext().getString(R.string.pwd_trade_forget), new DialogUtils.DialogCallback() {
                                @Override
                                public void onCancel() {
                                    view.goToForgetPassword();
                                }

                                @Override
                                public void onDismiss2() {

                                }

                                @Override
                                public void onConfirm() {
                                    view.goToRegister();
                                }
                            });
                            return true;
                        }

                        @Override
                        public void onError(Exception e) {
                            view.dismissProgress("");
                            // A failed login request also closes the view, unlike a failed salt
                            // request, which only shows a toast.
                            view.close();
                            super.onError(e);
                        }
                    });
                }

                @Override
                public boolean onHeadError(@NonNull Head head, GetSalt res) {
                    view.dismissProgress("");
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public boolean onCheckError(CheckResult cr, GetSalt data) {
                    view.dismissProgress("");
                    ToastUtils.show(cr.errorMsg);
                    return true;
                }

                @Override
                public void onError(Exception e) {
                    view.dismissProgress("");
                    // Shows a fixed "request failed" message and then falls through to the default
                    // error handling.
                    ToastUtils.show("请求失败");
                    super.onError(e);
                }
            });
        }
    }


    @Override
    public void loginWeChat() {
        if (wxHandler == null) {
            wxHandler = new WxAuthListener() {

                @Override
                public void requestAccessToken(Bundle bundle) {
                    // The bundle's "url" is requested as raw text. The reply must contain
                    // "access_token" and "openid"; if either is missing, the JSONException is only
                    // printed and loginThirdParty is never called.
                    String wxAuthUrl = bundle.getString("url");
                    ApiRequests.requestRaw(new ApiCallback<String>() {
                        @Override
                        public void ok(@NonNull String bean) {
                            try {
                                JSONObject obj = NBSJSONObjectInstrumentation.init(bean);
                                String accessToken = obj.getString("access_token");
                                String openId = obj.getString("openid");
                                // The WeChat path passes platform code "3"; the Weibo path passes
                                // "2".
                                loginThirdParty(openId, accessToken, "3");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onError(Exception e) {
                            super.onError(e);
                        }
                    }, wxAuthUrl);
                }
            };
        }
        WeChatApi.startInAppRequest("WX_SendAuth", view.getActivity(), wxHandler, 0);
    }

    @Override
    public void loginWeibo() {
        weiboAuthorize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The progress dialog is shown through ThreadUtils.post, while the result is forwarded to
        // the SsoHandler directly.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                view.showProgress("");
            }
        });
        if (ssoHandler != null)
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

    /**
     * Shared by the WeChat and Weibo callbacks. Success hands the result to handleLoginResult;
     * each error path dismisses the progress dialog first.
     */
    public void loginThirdParty(String openId, String accessToken, String platformId) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                view.showProgress("");
            }
        });
        ApiRequests.thirdPartyLogin(openId, accessToken, platformId, new ApiCallback<LoginJyhRes>() {
            @Override
            public void ok(@NonNull LoginJyhRes bean) {
                handleLoginResult(bean);
            }

            @Override
            public boolean onHeadError(@NonNull Head head, LoginJyhRes res) {
                view.dismissProgress("");
                ToastUtils.show(head.msg);
                return true;
            }

            @Override
            public boolean onCheckError(CheckResult cr, LoginJyhRes data) {
                view.dismissProgress("");
                ToastUtils.show(cr.errorMsg);
                return true;
            }

            @Override
            public void onError(Exception e) {
                view.dismissProgress("");
                super.onError(e);
            }
        });
    }

    /**
     * 通过微博授权登录
     */
    private void weiboAuthorize() {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                view.showProgress("");
            }
        });
        // authInfo and ssoHandler are rebuilt on every call, replacing the handler that
        // onActivityResult forwards to.
        authInfo = new AuthInfo(view.getActivity(), "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all&quick_auth=true");
        ssoHandler = new SsoHandler(view.getActivity(), authInfo);
        ssoHandler.authorize(new WeiboAuthCallback());
    }

    /**
     * Maps the Weibo "uid" and "access_token" to loginThirdParty with platform code "2".
     * Exceptions and cancellation are ignored.
     */
    class WeiboAuthCallback implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle bundle) {

            String uid = bundle.getString("uid");
            String accessToken = bundle.getString("access_token");
            loginThirdParty(uid, accessToken, "2");
        }

        @Override
        public void onWeiboException(WeiboException arg0) {
        }

        @Override
        public void onCancel() {
        }
    }

    private void handleLoginResult(LoginJyhRes bean) {
        // The gesture lock is enabled and the phone number is cached before the memberId check, so
        // both happen even when no memberId comes back.
        GestureHelper.enableLock();
        PhoneNumCache.getInstance(AppInitHelper.getAppContext()).savePhoneNum(bean.body.mobile, bean.body.headIconUrl, bean.head.serverTime);
        // When memberId is null, nothing further happens: no account is stored and no navigation
        // occurs.
        if (bean.body.memberId != null) {
            AccountManager.saveLoginRes(bean);
            AccountManager.setCurrentMember(bean.body.memberId);
            boolean changeGesture = GestureHelper.changeGesture(bean.body.memberId, bean.head.serverTime);
            // The main screen opens only when changeGesture returns true and the login did not
            // come from the forgotten-password lock flow.
            if (changeGesture && !"lock_forget_pwd".equals(lockForgetPwd)) {
                view.goToMain();
            } else {
                String memId = EncryptUtils.encryptWithDeviceKey(bean.body.memberId);
                new GetUserInfo.Body(bean.body.nickname, bean.body.mobile, bean.body.headIconUrl, memId);
                // Lock verification receives the plain memberId and the server time as extras.
                Intent intent = IntentFactory.createLockVerifyIntent(true);
                intent.putExtra("memId", bean.body.memberId);
                intent.putExtra("serverTime", bean.head.serverTime);
                view.startActivity(intent);
            }
        }
    }

}
