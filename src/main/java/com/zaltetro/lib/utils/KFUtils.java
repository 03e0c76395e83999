/*
 * Shows or hides the soft keyboard for an Activity, using the focused view or, when nothing has
 * focus, the window's decor view. The Context is cast, so it must be an Activity.
 */
package com.zaltetro.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KFUtils {

	/**
	 * 显示或隐藏系统软键盘
	 */
	public static void showSysSoftKeybord(Context context, boolean show) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		Activity activity = (Activity) context;
		View view = activity.getCurrentFocus();
		// The decor view still gives a window token, so hiding works even with no focused view.
		if (view == null) {
			view = activity.getWindow().getDecorView();
		}
		if (show) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
