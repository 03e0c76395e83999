/*
 * Shows the app name and installed version, and starts an update check through UpdateInfo.
 * UpdateInfo and the NavigationHandler are bound into the data-binding layout, which drives the
 * screen's links.
 */
package com.cydarex.jyh.ui;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.AboutBinding;
import com.cydarex.jyh.vm.NavigationHandler;
import com.cydarex.jyh.vm.UpdateInfo;

/**
 * 关于: the app's version and a check for a newer one, the version history, the WeChat public
 * account, sharing the app and logging out.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        initTitleBar(true);
        // Stays null if the package lookup fails; the error is only logged.
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logThrowable(e);
        }
        // The UpdateInfo gets a null version when the lookup above failed.
        UpdateInfo update = new UpdateInfo(getString(R.string.app_name), version);
        binding.setNav(new NavigationHandler(this, this));
        binding.setUpdate(update);
        // Runs only after the binding already holds update, with false as the second argument.
        update.check(this, false);
    }
}
