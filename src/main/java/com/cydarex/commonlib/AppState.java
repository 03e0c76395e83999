/*
 * Holds an application Context and a debug flag in static fields. Until init runs, getAppContext
 * returns null and isDebugMode returns false.
 */
package com.cydarex.commonlib;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Keeps app wide state and retrieval
 */
public class AppState {

    private static Context appContext;
    private static boolean debugMode;

    public static void init(@NonNull Context context, boolean debugMode) {
        appContext = context;
        AppState.debugMode = debugMode;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

}
