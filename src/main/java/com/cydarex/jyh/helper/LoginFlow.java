/*
 * Starts the login screen for a result from a page, a Navigable or a fragment, and can restart the
 * home screen on top of a cleared stack. The result goes to whichever screen started the login.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.navigation.Navigable;

/**
 * Opens the login screen. Its result comes back under request code 1025.
 */
public class LoginFlow {

    public static void launchLoginFrom(NavPage page) {
        Activity activity = page.getHostActivity();
        // A page without a host activity opens nothing.
        if (activity != null) {
            activity.startActivityForResult(IntentFactory.createLoginIntent(), 1025);
        }
    }

    public static void launchLoginFrom(Navigable navigable) {
        navigable.startActivityForResult(IntentFactory.createLoginIntent(), 1025);
    }

    /**
     * The login screen starts nextPage once the member has logged in.
     */
    public static void launchLoginFrom(Fragment fragment, Intent nextPage) {
        Intent intent = IntentFactory.createLoginIntent();
        // The next screen travels as a Parcelable extra under next_page.
        intent.putExtra("next_page", nextPage);
        fragment.startActivityForResult(intent, 1025);
    }

    /**
     * Back to the home screen, closing every screen above it.
     */
    public static void relaunchHome(Activity activity) {
        Intent intent = IntentFactory.createDefaultHomeIntent();
        // CLEAR_TOP closes the screens above an existing home screen. NEW_TASK is needed when
        // starting from the application context in the else branch, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (activity != null) {
            activity.startActivity(intent);
            // The calling screen is finished as well, in case it sits below home or outside its
            // task.
            activity.finish();
        } else {
            AppInitHelper.getAppContext().startActivity(intent);
        }
    }
}
