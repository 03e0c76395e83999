/*
 * Keeps the app's gesture lock: it reads and writes the lock switch and pattern through EncInfo,
 * and decides when the lock screen must reappear after ten minutes without activity. Two clocks
 * work together: lastActiveTime in AppSettings, which markActive and onPageChanged stamp, and a
 * delayed message on a main-looper handler, which scheduleTimeout restarts. When the message
 * fires, the handler either shows the lock screen or zeroes lastActiveTime, so the next page that
 * needs login finds the period expired. initTimeoutHandler must run before any call that schedules
 * or cancels, because timeoutHandler is null until then.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.common.settings.AppSettings;

public class GestureHelper {
    private static final int MSG_GESTURE_TIMEOUT = 0;
    /**
     * Set only by initTimeoutHandler; every use below dereferences it without a null check.
     */
    private static Handler timeoutHandler;

    public static boolean checkGesture(String gesture) {
        return EncInfo.loadCurrent().verifyGesturePassword(gesture);
    }

    public static boolean changeGesture(String userId, String serverTime) {
        EncInfo encInfo = EncInfo.loadFor(userId);
        boolean hasGesture = encInfo.isGestureEnabled();
        // The gesture settings are saved again under the login's server time only when the user
        // already has the gesture lock on; the return value tells the caller whether that happened.
        if (hasGesture) { //需要手势，才更新
            encInfo.saveUnder(serverTime);
        }
        return hasGesture;
    }

    /**
     * A null or empty pattern changes nothing; otherwise the lock is switched on and the pattern
     * stored in a single save.
     */
    public static void lockWithPattern(String pattern) {
        if (!TextUtils.isEmpty(pattern)) {
            EncInfo.loadCurrent()
                    .setGestureEnabled(true)
                    .setGesturePassword(pattern)
                    .save();
        }
    }

    public static void disableLock() {
        EncInfo.loadCurrent()
                .setGestureEnabled(false)
                .save();
    }

    public static void enableLock() {
        EncInfo.loadCurrent()
                .setGestureEnabled(true)
                .save();
    }

    @MainThread
    public static void initTimeoutHandler() {
        timeoutHandler = new GestureTimeoutHandler(Looper.getMainLooper());
    }

    /**
     * Nothing is queued while the lock is off. Removing the pending message first keeps at most
     * one timeout queued, so each call restarts the full 600000 ms (ten minute) countdown.
     */
    public static void scheduleTimeout() {
        if (isLockEnabled()) {
            timeoutHandler.removeMessages(MSG_GESTURE_TIMEOUT);
            timeoutHandler.sendEmptyMessageDelayed(MSG_GESTURE_TIMEOUT, 10 * 60 * 1000);
        }
    }

    public static boolean isLockEnabled() {
        return EncInfo.loadCurrent().isGestureEnabled();
    }

    public static void cancelTimeout() {
        timeoutHandler.removeMessages(MSG_GESTURE_TIMEOUT);
    }

    /**
     * The range is inclusive: 3 and 10 fail, while 4 through 9 pass.
     */
    public static boolean isValidPatternLength(int length) {
        return isBetween(length, 4, 9);
    }

    public static boolean isBetween(int value, int left, int right) {
        return value >= left && value <= right;
    }

    /**
     * A stamp of zero makes the elapsed-time check in onPageChanged exceed ten minutes on the next
     * page that needs login.
     */
    public static void resetLastActive() {
        AppSettings.getInstance().lastActiveTime.setLong(0);
    }

    public static void markActive() {
        AppSettings.getInstance().lastActiveTime.setLong(System.currentTimeMillis());
        scheduleTimeout();
    }

    /**
     * Pages that don't need login drop the countdown, and a login page with no host activity
     * leaves both timer and stamp alone. Otherwise, if the user was last active 300000 ms ago, the
     * stamp is refreshed and the timer restarted; at 600000 ms or more the period counts as
     * expired and, with the lock on, the lock screen opens without the stamp being touched.
     */
    public static void onPageChanged(NavPage newPage) {
        Activity activity = newPage.getHostActivity();
        if (!newPage.needsLogin()) {
            cancelTimeout();
        } else if (activity != null) {
            long currentTime = System.currentTimeMillis();
            AppSettings appSettings = AppSettings.getInstance();
            boolean isGesturePeriodExpired = currentTime - appSettings.lastActiveTime.getLong() >= 10 * 60 * 1000;
            if (isGesturePeriodExpired) {
                //已设置手势锁时才要求验证
                if (isLockEnabled()) {
                    activity.startActivity(IntentFactory.createLockIntent(true));
                }
            } else {
                appSettings.lastActiveTime.setLong(currentTime);
                scheduleTimeout();
            }
        }
    }

    private static class GestureTimeoutHandler extends Handler {
        public GestureTimeoutHandler(Looper looper) {
            super(looper);
        }

        public GestureTimeoutHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper once a scheduled timeout's ten minutes have passed.
            if (!NavManager.isUserInteracting(AppInitHelper.getAppContext())) {
                //用户不在交互时重置最后活跃时间
                resetLastActive();
                return;
            }
            AppLogger.logFormat("GestureHelper", NavManager.hasActivePage());
            if (NavManager.hasActivePage()) {
                if (isLockEnabled()) {
                    Intent intent = IntentFactory.createLockIntent(true);
                    Activity activity = NavManager.getCurrentPage().getHostActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    } else {
                        // The application context is not an Activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start the lock screen from it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppInitHelper.getAppContext().startActivity(intent);
                    }
                } else {
                    // With the lock turned off, any timeout still queued is dropped.
                    cancelTimeout();
                }
            }
        }
    }
}
