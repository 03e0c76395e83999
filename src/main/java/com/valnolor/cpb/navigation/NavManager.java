/*
 * Tracks the one page currently in front and runs the switch sequence when it changes. Pages
 * report visibility through updatePageState, which routes to setCurrentPage; that tears down the
 * old page (LoadingDialogManager.dismissAll, onDeactivate, listeners' onDetached) before starting
 * the new one (JyhUpgradeHelper, then the login check or GestureHelper, onActivate, listeners'
 * onAttached). All state is static and several entry points are annotated @MainThread.
 */
package com.valnolor.cpb.navigation;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.cpb.account.AccountManager;
import com.cydarex.jyh.helper.GestureHelper;
import com.cydarex.jyh.helper.JyhUpgradeHelper;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.LoginFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavManager {

    private static NavPage currentPage;

    /**
     * Copy-on-write, so a listener may add or remove listeners inside a callback without
     * disturbing the loop that is notifying it.
     */
    private static List<NavListener> listeners = new CopyOnWriteArrayList<>();

    private static List<TimerTask> timerTasks = new ArrayList<>();

    @MainThread
    public static void updatePageState(NavPage page, boolean isCurrentPage) {

        // A page becomes current only when none is; if page B reports true while A is current,
        // nothing happens until A reports false. A non-current page reporting false is still
        // deactivated and announced as detached, but currentPage stays as it is.
        if (currentPage == null && isCurrentPage){
            setCurrentPage(page);
        } else if (!isCurrentPage){
            if (currentPage == page){
                setCurrentPage(null);
            } else {
                cancelTimers(page);
                page.onDeactivate();
                notifyRemoved(page);
            }
        }
    }

    private static void cancelTimers(NavPage page) {
        LoadingDialogManager.dismissAll();
    }

    private static void notifyRemoved(NavPage page) {
        long t = System.currentTimeMillis();
        String lastRemoved = String.valueOf(t);
        lastSwitchTime = "";
        // Each listener decides through shouldNotify whether it hears about this page.
        for (NavListener listener : listeners){
            if (listener.shouldNotify(page)){
                listener.onDetached(page);
            }
        }
    }

    private static void activatePage(NavPage page) {
        JyhUpgradeHelper.promptJyhUpgrade(page);
        // When the page needs login and there is no session, the login flow starts and
        // GestureHelper is skipped; setCurrentPage still calls onActivate and notifies listeners
        // afterwards.
        if (!redirectIfLoginNeeded(page)){

            GestureHelper.onPageChanged(page);
        }
        lastSwitchTime = String.valueOf(System.currentTimeMillis());

    }

    private static void notifyAdded(NavPage page) {
        for (NavListener listener : listeners){
            if (listener.shouldNotify(page)){
                listener.onAttached(page);
            }
        }
    }

    private static boolean redirectIfLoginNeeded(NavPage page) {
        if (page.needsLogin() && AccountManager.getSession() == null){
            LoginFlow.launchLoginFrom(page);
            return true;
        }
        return false;
    }

    @MainThread
    public static boolean isUserInteracting(@NonNull Context context) {
        boolean screenOn;
        // isInteractive exists from API 20; older releases fall back to isScreenOn, and a missing
        // PowerManager counts as screen off.
        if (Build.VERSION.SDK_INT >= 20) {
            final PowerManager pm = (PowerManager)
                    context.getSystemService(Context.POWER_SERVICE);
            screenOn = pm != null && pm.isInteractive();
        } else {
            //noinspection deprecation
            final PowerManager pm = (PowerManager)
                    context.getSystemService(Context.POWER_SERVICE);
            //noinspection deprecation
            screenOn = pm != null && pm.isScreenOn();
        }

        boolean locked;
        final KeyguardManager km = (KeyguardManager)
                context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked, so the result then rests on screen state
        // and the current page.
        if (Build.VERSION.SDK_INT >= 16) {
            locked = km != null && km.isKeyguardLocked();
        } else {
            //noinspection deprecation
            locked = km != null && km.inKeyguardRestrictedInputMode();
        }

        return screenOn && !locked && currentPage != null;
    }

    public static boolean hasActivePage() {
        return currentPage != null && currentPage.needsLogin();
    }

    public static NavPage getCurrentPage() {
        return currentPage;
    }


    @MainThread
    public static void setCurrentPage(@Nullable NavPage page) {
        // Passing the page that is already current does nothing, so activation is not re-run;
        // passing null only tears down the old page.
        if (currentPage != page){
            if (currentPage != null){
                cancelTimers(currentPage);
                currentPage.onDeactivate();
                notifyRemoved(currentPage);
            }
            currentPage = page;
            if (currentPage != null){
                activatePage(currentPage);
                currentPage.onActivate();
                notifyAdded(currentPage);
            }
        }
    }

    private static String lastSwitchTime;

    public static void addListener(NavListener listener) {

        listeners.add(listener);
    }

    public static void removeListener(NavListener removed) {
        listeners.remove(removed);
    }

    public interface NavListener {
        void onAttached(NavPage page);

        void onDetached(NavPage page);

        boolean shouldNotify(NavPage page);
    }

}
