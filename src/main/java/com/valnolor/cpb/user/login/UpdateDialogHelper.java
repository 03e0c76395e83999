/*
 * Shows a confirm dialog telling the user the app must be downloaded again. Confirming opens the
 * URL from WebUrls.getDownloadUrl() with an ACTION_VIEW intent, and cancelling finishes the
 * activity. The dialog is returned so the caller can keep or dismiss it.
 */
package com.valnolor.cpb.user.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.cydarex.commonlib.CompatUtils;

public class UpdateDialogHelper {
    public static ConfirmDialog showUpdateDialog(final Activity activity){
        // Returns null without building a dialog when a non-null activity is already gone; a null
        // activity is not caught here and reaches the ConfirmDialog constructor.
        if (activity!=null&&CompatUtils.isActivityGone(activity)){
            return null;
        }
        final ConfirmDialog mDialog =  new ConfirmDialog(activity);
        mDialog.setCancelable(true);
        mDialog.setConfirmText("确定");
        mDialog.setMessage("交易汇出现错误,需要重新下载,点击确定下载");
        mDialog.setCancelText("取消");
        // Back press can still dismiss the dialog, but a tap outside it cannot.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Uri uri = Uri.parse(WebUrls.getDownloadUrl());
                Intent downIntent = new Intent(Intent.ACTION_VIEW, uri);
                // The intent is started only when an activity exists; otherwise confirming does
                // nothing.
                if (null != activity){
                    activity.startActivity(downIntent);
                }
            }

            @Override
            public void onCancel() {
                if (null != activity){
                    activity.finish();
                }
            }
        });
        return mDialog;
    }
}
