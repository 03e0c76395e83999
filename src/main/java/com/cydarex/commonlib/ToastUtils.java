/*
 * Shows toasts built from the application context held in AppState, and each show first cancels
 * the previously recorded toast. Calls from other threads are moved to the main thread through
 * ThreadUtils. A delayed task clears the record once the toast's display time has passed.
 */
package com.cydarex.commonlib;

import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.StringRes;
import android.util.Log;
import android.widget.Toast;

/**
 * Basic utils for show or cancel toast
 */
public class ToastUtils {

    private static Toast currentToast;

    public static void show(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showResource(@StringRes int textResourceId) {
        showResourceWithDuration(textResourceId, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_LONG);
    }

    private static void showWithDuration(CharSequence text, int duration) {
        final Toast toast = Toast.makeText(appContext(), text, duration);
        showOnMainThread(toast);
    }

    private static void showResourceWithDuration(@StringRes int textResourceId, int duration) {
        final Toast toast = Toast.makeText(appContext(), textResourceId, duration);
        showOnMainThread(toast);
    }

    private static void showOnMainThread(final Toast toast) {
        if (ThreadUtils.isMainThread()) {
            showToast(toast);
        } else {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    showToast(toast);
                }
            });
        }
    }

    @MainThread
    public static void showToast(final Toast toast) {
        if (!ThreadUtils.isMainThread()) {
            Log.w("Pop", "call toast show outside of main thread");
        } else {
            cancel();
            toast.show();
            currentToast = toast;
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clears the record only if no newer toast has replaced it, so an expired
                    // timer cannot forget a later toast.
                    if (currentToast == toast) {
                        currentToast = null;
                    }
                }
            }, durationMillis(toast));
        }
    }

    private static long durationMillis(Toast toast) {
        // Any duration other than LENGTH_LONG is timed as the short case.
        return (toast.getDuration() == Toast.LENGTH_LONG) ? 3500 : 2000;
    }

    public static void cancel() {
        // A toast whose view has no window token is not on screen, so it is not cancelled. Text
        // toasts have no view from Android 11 (targetSdk 30) on; those are cancelled.
        if (currentToast != null && (currentToast.getView() == null || currentToast.getView().getWindowToken() != null)) {
            currentToast.cancel();
            Log.d("toast", "canceled a toast");
        }
    }

    private static Context appContext() {
        return AppState.getAppContext();
    }

}
