/*
 * Debug logging under one tag. KFAPIs.DEBUG is checked on each call, so logging can be switched on
 * at run time.
 */
package com.zaltetro.lib.utils;

import android.util.Log;

import com.zaltetro.lib.interfaces.KFAPIs;

/**
 * 调试日志，仅在 KFAPIs.DEBUG 为 true 时输出
 */
public class KFLog {

	private static final String TAG = "KFLog";

	public static void d(String msg) {
		if (KFAPIs.DEBUG) {
			Log.d(TAG, msg);
		}
	}
}
