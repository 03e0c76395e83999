/*
 * Shows the app name and version, and reports the result of an update check in versionCheckResult,
 * which reads "--" until a check answers. The check runs through VersionChecker in one of two
 * modes. The silent mode only updates the text. The prompting mode leaves the prompt to
 * VersionChecker, and sets and toasts the text only when the app is already up to date.
 */
package com.cydarex.jyh.vm;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.VersionChecker;

public class UpdateInfo extends BaseViewModel {
    public ObservableField<String> appVersion = new ObservableField<>();
    public ObservableField<String> versionCheckResult = new ObservableField<>("--");
    private final String appName;

    /**
     * The label is built once here; for example, "Demo" and "2.1.0" give "Demo-V2.1.0". No other
     * method changes appVersion.
     */
    public UpdateInfo(String appName, String version) {
        this.appName = appName;
        showVersion(version);
    }

    private void showVersion(String version) {
        this.appVersion.set(appName + "-V" + version);
    }

    /**
     * After logging the event, the tap handler always runs the prompting mode with the view's
     * context.
     */
    public void check(View view) {
        UmengAnalytics.onEvent(view.getContext(), GAEvents.MYACCOUNT_MYSETUP_ABOUT_CHECKVERSION
                .eventId);
        check(view.getContext(), true);
    }

    // promptResult: when true, the check prompts the user and toasts the result
    public void check(Context context, boolean promptResult) {
        if (!promptResult) {
            // In silent mode the four callbacks map to two texts. A newer version shows the
            // version_new string, a colon and that version, whether the update is required or
            // optional. Being up to date and a failed check both show version_new_already.
            VersionChecker.checkVersion(new VersionChecker.UpdateCheckListener() {
                @Override
                public void onUpdateRequired(String appVersion, String downloadUrl, String
                        releaseDesc) {
                    // For example, version "2.2.0" gives the version_new text followed by "
                    // :2.2.0".
                    String nextVersion = ResourceUtils.getString(R.string.version_new) + " :" +
                            appVersion;
                    versionCheckResult.set(nextVersion);
                }

                @Override
                public void onUpdateOptional(String appVersion, String downloadUrl, String
                        releaseDesc) {
                    String nextVersion = ResourceUtils.getString(R.string.version_new) + " :" +
                            appVersion;
                    versionCheckResult.set(nextVersion);
                }

                @Override
                public void onLatestVersion() {
                    String nextVersion = ResourceUtils.getString(R.string.version_new_already);
                    versionCheckResult.set(nextVersion);
                }

                @Override
                public void onCheckFailed() {
                    String nextVersion = ResourceUtils.getString(R.string.version_new_already);
                    versionCheckResult.set(nextVersion);
                }
            });
        } else {
            // Accept and decline leave versionCheckResult untouched, so after a prompt the text
            // keeps its earlier value.
            VersionChecker.checkAndPromptUpdate(context, new VersionChecker.UpdateListener() {
                @Override
                public void onUpdateAccepted(String appVersion, String downloadUrl, String s) {

                }

                @Override
                public void onUpdateDeclined(String appVersion, String downloadUrl, String
                        releaseDesc) {

                }


                // This is the only callback in prompting mode that writes and toasts the text.
                @Override
                public void onLatestVersion() {
                    String nextVersion = ResourceUtils.getString(R.string.version_new_already);
                    versionCheckResult.set(nextVersion);
                    ToastUtils.show(nextVersion);
                }
            }, true, false);
        }
    }
}
