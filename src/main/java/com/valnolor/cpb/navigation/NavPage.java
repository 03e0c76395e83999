/*
 * Contract a screen implements so NavManager can activate, deactivate and gate it behind login,
 * and callbacks can show messages on it.
 */
package com.valnolor.cpb.navigation;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

public interface NavPage {

    @MainThread
    void showMessage(String msg);

    @MainThread
    void onDeactivate();

    @MainThread
    void onActivate();

    boolean needsLogin();

    @Nullable
    Activity getHostActivity();
}
