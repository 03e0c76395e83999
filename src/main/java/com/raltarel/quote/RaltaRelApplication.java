/*
 * Holds the app-wide style. initStyle replaces it with a new GrayBlackDrawStyle built on
 * AppInitHelper's application context.
 */
package com.raltarel.quote;

import android.content.Context;

import com.cydarex.jyh.helper.AppInitHelper;

public class RaltaRelApplication {

	/**
	 * 全局样式
	 */
	public static BaseStyle style;
	/**
	 * 初始化样式
	 */
	public static void initStyle(Context context){
            style = new GrayBlackDrawStyle(AppInitHelper.getAppContext());
	}

}
