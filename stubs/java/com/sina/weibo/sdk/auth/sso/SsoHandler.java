// Stand-in for the Sina Weibo SDK's sign-in (com.sina.weibo.sdk.auth.sso.SsoHandler). No Weibo
// client or server is reached: authorize() signs this device in at once and hands the listener
// the Bundle the SDK would, with "uid" (one per device and app key, kept in preferences) and a
// fresh "access_token".
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.Random;
import java.util.UUID;

public class SsoHandler {

    private final Activity activity;
    private final AuthInfo authInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(final WeiboAuthListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("weibo_sso", Activity.MODE_PRIVATE);
        String uid = prefs.getString(authInfo.getAppKey(), null);
        if (uid == null) {
            uid = String.valueOf(1000000000L + new Random().nextInt(Integer.MAX_VALUE));
            prefs.edit().putString(authInfo.getAppKey(), uid).apply();
        }
        final Bundle values = new Bundle();
        values.putString("uid", uid);
        // Only uid and access_token are filled in here; the SDK's bundle also carries expires_in
        // and refresh_token.
        values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** Hands on the result of the Weibo client's sign-in screen; this stand-in never opens it. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
