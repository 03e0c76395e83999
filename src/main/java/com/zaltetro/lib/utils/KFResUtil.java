/*
 * Looks up resource ids by name and type in the context's own package at run time. getIdentifier
 * returns 0 for a name that does not exist.
 */
package com.zaltetro.lib.utils;

import android.content.Context;

/**
 * 按名称查找资源（客服资源名均以 zaltetro_ 开头）
 */
public class KFResUtil {

	private final Context context;

	private KFResUtil(Context context) {
		this.context = context;
	}

	public static KFResUtil getResofR(Context context) {
		// Each call wraps the given context in a new instance; nothing is cached.
		return new KFResUtil(context);
	}

	public int getId(String name) {
		return getResId(name, "id");
	}

	public int getLayout(String name) {
		return getResId(name, "layout");
	}

	public int getString(String name) {
		return getResId(name, "string");
	}

	public int getDrawable(String name) {
		return getResId(name, "drawable");
	}

	private int getResId(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
