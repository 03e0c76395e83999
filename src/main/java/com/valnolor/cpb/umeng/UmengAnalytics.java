/*
 * Forwards analytics event ids to MobclickAgent.onEvent, using either the caller's Context or the
 * application context from AppInitHelper.
 */
package com.valnolor.cpb.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.cydarex.jyh.helper.AppInitHelper;

/** 友盟分析*/
public final class UmengAnalytics {
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Convenience overload for callers without a Context at hand.
     */
    public static void onEvent(String eventId) {
        MobclickAgent.onEvent(AppInitHelper.getAppContext(), eventId);
    }
}
