/*
 * Starts the app's process-wide services, but only in the main process: init compares the process
 * name with the package name, stores the Application and its context, runs a fixed series of
 * library setups, and registers activity callbacks that report resume and pause to Umeng
 * analytics. The stored context is shared through getAppContext with helpers such as EncInfo. The
 * remaining static methods each wrap one step for the Application class to call: stopping the
 * connectivity service, closing the JService socket connection, or installing MultiDex.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.socket.JService;
import com.liulishuo.filedownloader.FileDownloader;
import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.network.ConnectivityStateListener;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.statistics.StatisticsManager;
import com.valnolor.cpb.account.AccountManager;
import com.umeng.analytics.MobclickAgent;
import com.cydarex.commonlib.AppState;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ProcessUtils;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.util.TimeConstants;

public class AppInitHelper {


    private static final String TAG = "com.cydarex.jyh_App";

    /**
     * Set only by init in the main process; in any other process both fields stay null.
     */
    private static Context appContext;
    private static Application application;

    public static void init(final Application application) {
        // Secondary processes skip everything, so none of the libraries below are set up there.
        if (isMainProcess(application)) {
            AppInitHelper.application = application;
            // The context is stored before initSdks runs, so code reached during setup that calls
            // getAppContext already sees a non-null value.
            appContext = application.getApplicationContext();
            initSdks(appContext);
            registerLifecycleCallbacks(application);
        }
    }

    /**
     * Returns false when the process name cannot be found or differs from the package name,
     * ignoring case; a name such as the package plus a ":service" suffix fails the match.
     */
    public static boolean isMainProcess(Application application) {
        final int myPid = android.os.Process.myPid();
        String processName = ProcessUtils.getProcessName(application.getApplicationContext(), myPid);
        String mainProcessName = application.getPackageName();
        if (null == processName || !processName.equalsIgnoreCase(mainProcessName)) {
            Log.w(TAG, "enter the service process:"+ processName);
            return false;
        }
        return true;
    }

    /**
     * Runs each library setup in turn on the application context; restoreLoginSession comes after
     * AppState, NetClient and the statistics setup and before the WeChat and Umeng setups.
     */
    private static void initSdks(Context context) {
        AppState.init(context, false);
        // Sets the Beijing time zone and China locale as the defaults used by DateUtils.
        DateUtils.setDefaults(TimeConstants.beijingTimeZone, TimeConstants.chinaLocale);
        AppLogger.logContext(context);
        GestureHelper.initTimeoutHandler();
        StatisticsManager.getInstance().init(context);
        NetClient.init(context);
        FileDownloader.setup(context);
        restoreLoginSession(context);
        WeChatApi.registerApi(context);
        UmengInitializer.initUmeng(context);
        ProviderHelper.init(context);
        ImageLoader.init(context);
        RaltaRelApplication.initStyle(context);
        configureKefu(context);

        AppSettings appSettings = AppSettings.getInstance(context);
        // Each fresh start of the main process sets the stored last active time back to 0.
        appSettings.lastActiveTime.setLong(0L);
        AppLogger.info(TAG, "App onCreate init done");
    }

    /**
     * Only resume and pause do work, forwarding each activity to MobclickAgent; the other
     * callbacks are empty.
     */
    private static void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Picks the last member back up as current only when an id is stored and the stored EncInfo
     * record was built for that id.
     */
    private static void restoreLoginSession(Context context) {
        AppSettings appSettings = AppSettings.getInstance(context);
        String lastMemberId = appSettings.lastMemberId.get();
        // When the record is missing or not 480 characters long, loadCurrent yields EncInfo.EMPTY,
        // whose matchesUser is always false, so no member is set.
        if (!TextUtils.isEmpty(lastMemberId) && EncInfo.loadCurrent().matchesUser(lastMemberId)) {
            AccountManager.setCurrentMember(lastMemberId);
        }
    }

    /**
     * Turns off KFAPIs debug output and its IP server mode.
     */
    private static void configureKefu(Context context) {
        KFAPIs.DEBUG = false;
        KFAPIs.enableIPServerMode(false, context);
    }

    /**
     * Stops the ConnectivityStateListener service through the application context.
     */
    public static void stopConnectivityService(Application app) {
        Intent srv = new Intent(app.getApplicationContext(), ConnectivityStateListener.class);
        app.stopService(srv);
    }

    /**
     * Closes the connection held by the JService singleton.
     */
    public static void stopSocketService(Application app) {
        JService.getInstance().getConnection().close();
    }

    public static void onTrimMemory(Application app, int level) {
    }

    /**
     * MultiDex.install has to run before classes from secondary dex files are loaded, which is why
     * it is exposed on its own for early Application setup.
     */
    public static void installMultiDex(Application app) {
        MultiDex.install(app);
    }

    public static void onConfigurationChanged(Application application, Configuration newConfig) {
    }

    /**
     * Null until init has run in the main process.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
