/*
 * Keeps at most one loading dialog per activity: showLoading makes a new one only when none is
 * showing, dismissLoading drops it, and onDestroy dismisses it before the activity goes away.
 */
package com.cydarex.jyh.ui.base;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;

import com.valnolor.comm.text.DialogUtils;

/**
 * Base of the app's activities; owns one loading dialog.
 */
public class BaseCompatActivity extends AppCompatActivity {

    private Dialog loadingDialog;

    /**
     * Shows the loading dialog unless it is already showing.
     */
    public void showLoading() {
        // A dialog that was already closed some other way is replaced instead of being shown
        // again.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.showLoadingDialog(this);
        }
    }

    public void dismissLoading() {
        DialogUtils.dismissSafely(loadingDialog);
        // Set to null so that the next showLoading always builds a new dialog.
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
