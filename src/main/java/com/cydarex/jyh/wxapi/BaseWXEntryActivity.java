/*
 * Serves as the app's WeChat callback screen. Each launch or new intent is sorted by its request
 * type. A login request sends a WeChat authorisation request, while any other intent goes to the
 * event handler held by WeChatApi. The screen shows nothing of its own and calls finish after each
 * dispatch.
 */
package com.cydarex.jyh.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.WeChatApi;

/**
 * 微信回调入口：发起授权或分发微信返回的消息
 */
public abstract class BaseWXEntryActivity extends WechatHandlerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchIntent(getIntent());
    }

    /**
     * Dispatching here as well as in onCreate means an intent delivered to a running instance is
     * handled like the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatchIntent(intent);
    }

    /**
     * An intent tagged "WX_SendAuth" starts a login request and closes this screen. Any other
     * intent goes to the registered event handler, and is dropped when none is set; the screen
     * closes after either.
     */
    private void dispatchIntent(Intent intent) {
        String action = intent.getStringExtra("IN_APP_REQUEST_TYPE_APP_REQ");
        if ("WX_SendAuth".equals(action)) {
            requestAuth();
            finish();
        } else {
            // The handler is read from static state in WeChatApi when the intent arrives, and
            // whatever handler is registered at that moment receives the onReq or onResp
            // callbacks.
            final IWXAPIEventHandler handler = WeChatApi.getEventHandler();
            if (handler != null) WeChatApi.getApi().handleIntent(intent, handler);
            finish();
        }
    }

    /**
     * Sends the request only when WeChat is installed and its supported API level is at least
     * Build.SDK_INT. Otherwise a toast asks the user to install WeChat and the screen closes.
     */
    private void requestAuth() {
        if (WeChatApi.getApi().isWXAppInstalled() && WeChatApi.getApi().getWXAppSupportAPI() >= Build.SDK_INT) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            WeChatApi.getApi().sendReq(req);
        } else {
            ToastUtils.show(getString(R.string.please_install_wechat_app));
            finish();
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
        }
    }
}
