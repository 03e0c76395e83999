/*
 * Starts Umeng analytics for a phone device type in the normal scenario; call it once the context
 * is available.
 */
package com.cydarex.jyh.helper;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts Umeng analytics; the app key and channel come from the manifest.
 */
public class UmengInitializer {

    public static void initUmeng(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
