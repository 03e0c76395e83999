/*
 * Base screen that tells NavManager it is the current page on every resume and marks itself
 * inactive on pause. It also installs the layout's toolbar, closes on the up arrow, shows messages
 * as toasts and hides loading when a request fails. Subclasses override needsLogin and the
 * activation hooks.
 */
package com.valnolor.cpb.comm;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.base.BaseCompatActivity;

/**
 * Activity that is a navigation page: it is NavManager's current page while resumed.
 */
public class BaseActivity extends BaseCompatActivity implements NavPage {

    @Override
    protected void onResume() {
        super.onResume();
        NavManager.setCurrentPage(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NavManager.updatePageState(this, false);
    }

    /**
     * Uses the layout's toolbar (R.id.toolbar) as action bar when there is one; showBack adds the
     * up arrow, which closes the activity.
     */
    protected void initTitleBar(boolean showBack) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The action bar is checked on its own because a layout without a toolbar may still get
        // one from the theme, or have none at all.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that initTitleBar enables.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by requests made for this activity when they fail.
     */
    public void onRequestError() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onDeactivate() {
    }

    /**
     * By default a screen can be shown without logging in.
     */
    @Override
    public boolean needsLogin() {
        return false;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return this;
    }
}
