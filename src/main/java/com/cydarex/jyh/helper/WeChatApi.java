/*
 * Holds the app's single WeChat API handle, created once by registerApi, and the event handler of
 * the latest in-app request. A request stores its listener and then opens the WeChat entry screen
 * with the request type as an extra. WeChat's answer is later routed through getEventHandler.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.standin.WeChatApp;
import com.cydarex.jyh.wxapi.WXEntryActivity;
import com.cydarex.jyh.wxapi.WxAuthListener;

/**
 * The app's WeChat API handle and the handler of the request in progress.
 */
public class WeChatApi {

    /**
     * The WeChat app id, the same one WxAuthListener asks the token with.
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Null until registerApi runs, and getApi returns null before then.
     */
    private static IWXAPI api;

    /**
     * A single slot, so a new request replaces the previous listener. Only the latest request's
     * listener can get an answer.
     */
    private static IWXAPIEventHandler eventHandler;

    public static void registerApi(Context context) {
        // The setting jyh.wx.app = "standin" talks to the WeChat app stand-in instead.
        api = "standin".equals(System.getProperty("jyh.wx.app"))
                ? new WeChatApp(context) : WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static IWXAPI getApi() {
        return api;
    }

    /**
     * Handler of WeChat's answers to the request in progress; null before any request.
     */
    public static IWXAPIEventHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * Opens the WeChat entry screen with the request type (e.g. "WX_SendAuth"); listener gets
     * WeChat's answer.
     */
    public static void startInAppRequest(String requestType, Activity activity, WxAuthListener listener, int flags) {
        // Stored before the screen starts, so the handler is in place when the entry screen asks
        // for it.
        eventHandler = listener;
        Intent intent = new Intent(activity, WXEntryActivity.class);
        intent.putExtra("IN_APP_REQUEST_TYPE_APP_REQ", requestType);
        // The caller's flags are added as given, for example NEW_TASK when the activity is not in
        // front.
        intent.addFlags(flags);
        activity.startActivity(intent);
    }
}
