/*
 * Schedules work on the main thread through one lazily created Handler bound to the main Looper.
 * Background tasks run on a fixed pool of three threads.
 */
package com.cydarex.commonlib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static volatile Handler mainHandler;
    private static ExecutorService ioPool = Executors.newFixedThreadPool(3);
    private static ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    public static void post(Runnable action) {
        ensureMainHandler();
        mainHandler.post(action);
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        ensureMainHandler();
        mainHandler.postDelayed(action, delayMillis);
    }

    public static void removeCallbacks(Runnable action) {
        ensureMainHandler();
        mainHandler.removeCallbacks(action);
    }

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the handler
     * exists. The second check inside the lock stops two racing threads from both creating one.
     */
    private static void ensureMainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void submitBackground(Runnable task) {
        ioPool.submit(task);
    }

}
