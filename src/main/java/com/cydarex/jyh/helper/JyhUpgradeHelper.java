/*
 * Offers a dialog that cannot be cancelled and that moves the user over to the launcher activity
 * of package com.cydarex.jyh. promptJyhUpgrade builds the launcher intent and shows the dialog on
 * the page's host activity only when the PackageManager resolves an activity for it. Pressing the
 * button broadcasts the exit-app action and then starts that package.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;

public class JyhUpgradeHelper {

    public static void promptJyhUpgrade(NavPage navPage) {
        if ("com.cydarex.jyh".equals("com.cydarex.jyh")) {
            return;
        }

        Intent intent = createJyhLaunchIntent();
        if (!CollectionUtils.isEmpty(IntentFactory.queryActivities(AppInitHelper.getAppContext(), intent))) {
            showUpgradeDialog(navPage.getHostActivity(), intent);
        }
    }

    private static void showUpgradeDialog(Activity activity, final Intent intent) {
        // With no host activity there is no dialog. Because setCancelable(false) is set and there
        // is only a positive button, the back key cannot dismiss it.
        if (activity != null) {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(R.string.title_upgrade_to_jyh)
                    .setMessage(R.string.replace_with_jyh)
                    .setPositiveButton(R.string.jump, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The exit broadcast goes out first, then the launch; the application
                            // context can start the launch intent because createJyhLaunchIntent
                            // adds FLAG_ACTIVITY_NEW_TASK.
                            Context appContext = AppInitHelper.getAppContext();
                            appContext.sendBroadcast(IntentFactory.createExitAppIntent());
                            appContext.startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    @NonNull
    private static Intent createJyhLaunchIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage("com.cydarex.jyh");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

}
