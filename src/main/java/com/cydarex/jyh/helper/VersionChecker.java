/*
 * Asks the server for the newest version and sorts the answer into exactly one of four outcomes:
 * required update, optional update, up to date, or failed. Optionally it turns that outcome into a
 * confirm dialog that downloads and installs the update. checkVersion only reports outcomes.
 * checkAndPromptUpdate adds the dialog and a failure toast on top of it. showUpdateDialog is
 * separate and only opens the download page.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.customview.ApkDownloadDialog;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.cpb.user.login.mode.VersionCheckingRes;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;

/**
 * Asks the server for the newest version. An update is there when the server's versionCode is
 * above the installed one; type "1" marks it as required.
 */
public class VersionChecker {

    /**
     * For each check, exactly one of these is called, from the API callback.
     */
    public interface UpdateCheckListener {
        void onUpdateRequired(String appVersion, String downloadUrl, String releaseDesc);

        void onUpdateOptional(String appVersion, String downloadUrl, String releaseDesc);

        void onLatestVersion();

        void onCheckFailed();
    }

    /**
     * Fed by the dialog, so it hears only the outcomes that reached a dialog, plus
     * onLatestVersion.
     */
    public interface UpdateListener {
        void onUpdateAccepted(String appVersion, String downloadUrl, String releaseDesc);

        void onUpdateDeclined(String appVersion, String downloadUrl, String releaseDesc);

        void onLatestVersion();
    }

    public static void checkVersion(final UpdateCheckListener listener) {
        ApiRequests.checkVersion(new ApiCallback<VersionCheckingRes>() {
            @Override
            public void ok(@NonNull VersionCheckingRes res) {
                VersionCheckingRes.Body body = res.body;
                // A response without a body counts as a failed check.
                if (body == null) {
                    listener.onCheckFailed();
                } else if (NumberParser.parseInt(body.versionCode) <= getInstalledVersionCode()) {
                    listener.onLatestVersion();
                } else if ("1".equals(body.type)) {
                    listener.onUpdateRequired(body.newestVersion, body.url, body.releaseNotes);
                } else {
                    listener.onUpdateOptional(body.newestVersion, body.url, body.releaseNotes);
                }
            }

            @Override
            public void onError(Exception e) {
                // The base class handles the error first, then the listener is told the check
                // failed.
                super.onError(e);
                listener.onCheckFailed();
            }
        });
    }

    /**
     * Checks and offers the update in a dialog; accepting downloads and installs it.
     *
     * @param promptOptional whether an optional update is offered too, not only a required one
     * @param silent         whether a failed check stays unreported
     */
    public static void checkAndPromptUpdate(final Context context, final UpdateListener listener,
                                            final boolean promptOptional, final boolean silent) {
        checkVersion(new UpdateCheckListener() {
            @Override
            public void onUpdateRequired(String appVersion, String downloadUrl, String releaseDesc) {
                promptUpdate(context, listener, true, appVersion, downloadUrl, releaseDesc);
            }

            @Override
            public void onUpdateOptional(String appVersion, String downloadUrl, String releaseDesc) {
                // When optional updates are not offered, the listener hears nothing at all for
                // this check.
                if (promptOptional) {
                    promptUpdate(context, listener, false, appVersion, downloadUrl, releaseDesc);
                }
            }

            @Override
            public void onLatestVersion() {
                listener.onLatestVersion();
            }

            @Override
            public void onCheckFailed() {
                // A failed check never reaches the UpdateListener; at most a toast is shown.
                if (!silent) {
                    ToastUtils.show(ResourceUtils.getString(R.string.version_check_failed));
                }
            }
        });
    }

    private static void promptUpdate(final Context context, final UpdateListener listener, boolean required,
                                     final String appVersion, final String downloadUrl, final String releaseDesc) {
        // A context that is not an Activity always gets a dialog. A closed activity gets none, and
        // the listener is not called.
        if (context instanceof Activity && CompatUtils.isActivityGone((Activity) context)) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText(ResourceUtils.getString(R.string.version_new) + " :" + appVersion);
        dialog.setMessage(releaseDesc);
        dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
        dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
        // A required update can only be answered with the buttons.
        dialog.setCancelable(!required);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // The listener hears of acceptance before the download dialog opens. The download
                // is prepared, shown and then started in that order.
                listener.onUpdateAccepted(appVersion, downloadUrl, releaseDesc);
                ApkDownloadDialog download = new ApkDownloadDialog(context);
                download.prepare(context, downloadUrl);
                download.show();
                download.start2();
            }

            @Override
            public void onCancel() {
                // The Cancel button reports a decline. Dismissing an optional update's dialog some
                // other way does not go through this path as shown.
                listener.onUpdateDeclined(appVersion, downloadUrl, releaseDesc);
            }
        });
        dialog.show();
    }

    /**
     * Tells the user that a newer version is needed; confirming opens the download page.
     */
    public static void showUpdateDialog(final Activity activity, String message) {
        // A closed activity shows no dialog, and the message is dropped.
        if (CompatUtils.isActivityGone(activity)) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(message);
        dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
        dialog.setCancelText(ResourceUtils.getString(R.string.cancel));
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Opens the download page in whatever app handles a VIEW of that URL.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WebUrls.getDownloadUrl())));
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Reads the installed code through the application context, so it does not depend on the
     * caller's context.
     */
    private static int getInstalledVersionCode() {
        Context context = AppInitHelper.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
