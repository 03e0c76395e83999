/*
 * Application delegate run through Tinker's DefaultApplicationLike. It installs multidex and
 * Tinker patching when the base context attaches, initialises app helpers and Bugly in onCreate,
 * and forwards memory, termination and configuration events to AppInitHelper.
 */
package com.cydarex.jyh.tinker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.Keep;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.library.umeng.ChannelUtils;

@Keep
public class AppLike extends DefaultApplicationLike {
    public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Multidex is installed first so that classes in secondary dex files can be loaded by the
        // Tinker setup that follows.
        AppInitHelper.installMultiDex(getApplication());
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application=getApplication();
        AppInitHelper.init(application);
        // 初始化热更新库
        Bugly.setIsDevelopmentDevice(application, false);

        CrashReport.UserStrategy strategy=
                new CrashReport.UserStrategy(application);
        // The crash-report strategy carries the install channel, or "unknown" when none is found.
        strategy.setAppChannel(ChannelUtils.getChannelOrDefault(application,"unknown"));
        // The last argument turns off Bugly's debug mode.
        Bugly.init(application,"YOUR_BUGLY_APP_ID",false);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory events stop the socket service.
        AppInitHelper.stopSocketService(getApplication());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Trim levels are passed unchanged to AppInitHelper.
        AppInitHelper.onTrimMemory(getApplication(), level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated environments, so this stop does not run on
        // real devices.
        AppInitHelper.stopConnectivityService(getApplication());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppInitHelper.onConfigurationChanged(getApplication(), newConfig);
    }


}
