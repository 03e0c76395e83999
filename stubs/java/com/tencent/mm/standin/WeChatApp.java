// Stand-in for the WeChat app, as the app reaches it through the WeChat OpenSDK's IWXAPI (the
// WeChat app is not on this machine). It is taken as installed, with one WeChat user signed in on
// this device (kept in preferences). A SendAuth request is granted at once and answered the way
// WeChat answers it: the app's <package>.wxapi.WXEntryActivity is started with the SendAuth.Resp,
// whose code ("<user>.<nonce>", one use) the WeChat token exchange (setting jyh.wx.apiUrl, served
// by the API stand-in) turns into that user's openid and a token. WeChatApi uses it when the
// setting jyh.wx.app is "standin".
package com.tencent.mm.standin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

public class WeChatApp implements IWXAPI {

    /** Marks the intents that carry this stand-in's answers. */
    private static final String EXTRA_ANSWER = "wechat_standin_answer";

    private final Context context;
    private String appId;

    public WeChatApp(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return registerApp(appId);
    }

    @Override
    public void unregisterApp() {
        appId = null;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        // Reports the OpenSDK's own Build.SDK_INT; the real IWXAPI reports the API level that the
        // installed WeChat supports.
        return Build.SDK_INT;
    }

    /** There is no WeChat screen to open. */
    @Override
    public boolean openWXApp() {
        return false;
    }

    /** Answers SendAuth requests only; other requests are not sent. */
    @Override
    public boolean sendReq(BaseReq req) {
        if (appId == null || !(req instanceof SendAuth.Req) || !req.checkArgs()) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = ((SendAuth.Req) req).state;
        resp.code = user() + "." + UUID.randomUUID().toString().replace("-", "");
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        intent.putExtras(answer);
        intent.putExtra(EXTRA_ANSWER, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        // Always false here; the real IWXAPI passes the response on to WeChat.
        return false;
    }

    /** Hands one of this stand-in's answers to the handler; other intents are not WeChat's. */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.getBooleanExtra(EXTRA_ANSWER, false)) {
            return false;
        }
        // Every answer is read back as a SendAuth.Resp; the real IWXAPI chooses between onReq and
        // onResp, and picks the response type, from the intent.
        handler.onResp(new SendAuth.Resp(intent.getExtras()));
        return true;
    }

    @Override
    public void detach() {
        appId = null;
    }

    /**
     * The log is ignored here; the real IWXAPI sends its SDK logging to it.
     */
    @Override
    public void setLogImpl(ILog log) {
    }

    /** The WeChat user signed in on this device. */
    private String user() {
        SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString("user", user).apply();
        }
        return user;
    }
}
