/*
 * Reads and writes the app's own shared-preferences file, app_settings, through typed preference
 * fields. A single instance per process is built lazily and handed to every caller.
 */
package com.cydarex.jyh.common.settings;

import android.content.Context;

import com.cydarex.commonlib.AppState;
import com.cydarex.commonlib.Prefs;

/**
 * 应用偏好设置
 */
public class AppSettings extends Prefs {

    private static AppSettings instance;

    /** 接口请求号，只增不减 */
    public final LongPref requestNo = new LongPref("requestNo", 0);
    /**
     * The string passed to each preference is the key it is stored under. Renaming a field keeps
     * the saved values, but changing a key string loses them.
     */
    public final StringPref deviceId = new StringPref("deviceId");
    public final StringPref macAddressPref = new StringPref("macAddress");
    /** 最近登录的会员 */
    public final StringPref lastMemberId = new StringPref("lastMemberId");
    /** 当前用户的加密记录, see EncInfo */
    public final StringPref encInfo = new StringPref("encInfo");
    /** 最近一次活动时间，手势锁超时用 */
    public final LongPref lastActiveTime = new LongPref("lastActiveTime", 0);
    /** 首页选中的tab */
    public final IntPref homeTab = new IntPref("homeTab", 0);
    public final BooleanPref guideShown = new BooleanPref("guideShown", false);
    /** 登录用户的 jyhUid */
    public final StringPref userInfo = new StringPref("jyhUid");
    public final StringPref tradeInterface = new StringPref("tradeInterface");
    public final StringPref firmTradeSetting = new StringPref("firmTradeSetting");
    public final StringPref normalTradeSetting = new StringPref("normalTradeSetting");
    /**
     * Stored under firmBoard and reads as 100010 until something else is saved.
     */
    public final StringPref fxConfig = new StringPref("firmBoard", "100010");

    private AppSettings(Context context) {
        super(context.getSharedPreferences("app_settings", Context.MODE_PRIVATE));
    }

    /**
     * Usable before getInstance(Context) has run: it takes the context kept by AppState.
     */
    public static AppSettings getInstance() {
        return getInstance(AppState.getAppContext());
    }

    /**
     * Synchronized, so concurrent first calls still create one instance. Only the first caller's
     * context is used.
     */
    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so an activity passed in is not held alive by the
            // static instance.
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }
}
