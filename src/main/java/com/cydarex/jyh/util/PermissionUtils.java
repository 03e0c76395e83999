/*
 * Wraps Android runtime permission requests in RxJava observables through RxPermissions.
 * requestPermission checks whether any permission is still missing, may show a rationale dialog
 * built on a PublishSubject, and then requests the permissions. requestPermissions sends the
 * request straight away. permissionResultConsumer turns a false result into a dialog that leads to
 * this app's system settings page. Both dialogs are skipped when CompatUtils reports the activity
 * gone.
 */
package com.cydarex.jyh.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.valnolor.comm.log.AppLogger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.jyh.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class PermissionUtils {

    /**
     * 申请动态权限
     * @param confirmMessage
     * @param activity
     * @param permissions
     * @return
     */
    public static Observable<Boolean> requestPermission(final String confirmMessage, final Activity activity, final String... permissions) {
        final RxPermissions rxPermissions = new RxPermissions(activity);

        // One ungranted permission is enough to take the request path. When all are granted, the
        // observable emits true at once and shows no dialog.
        boolean needRequest = false;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest = true;
                break;
            }
        }

        if (!needRequest) {
            return Observable.just(true);
        }

        // When the rationale check emits true, the user has to confirm the dialog before the
        // system request runs. The boolean passed along is ignored by the next step.
        return rxPermissions.shouldShowRequestPermissionRationale(activity, permissions)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final Boolean shouldShowRationale) throws Exception {
                        AppLogger.logFormat("Permission", "should show ", shouldShowRationale);
                        // showConfirmDialog emits true only from its confirm button. Dismissing it
                        // any other way completes the stream without reaching the request step, so
                        // the subscriber gets no boolean at all.
                        return shouldShowRationale ? showConfirmDialog(activity, confirmMessage) : Observable.just(true);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        // RxPermissions folds the results for all listed permissions into one
                        // boolean, which is true only when every one is granted.
                        return rxPermissions.request(permissions);
                    }
                });
    }


    /**
     * Requests at once, with no granted check and no rationale dialog.
     */
    public static Observable<Boolean> requestPermissions(final Activity activity,final String... permissions){
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request(permissions);
    }

    /**
     * Adapter for subscribing to the observables above. True is forwarded to resultConsumer. False
     * is not forwarded and opens the settings prompt instead.
     */
    public static Consumer<Boolean> permissionResultConsumer(final Activity activity, final Consumer<Boolean> resultConsumer) {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    resultConsumer.accept(true);
                } else {
                    showPermissionDialog(activity);
                }
            }
        };
    }

    /**
     * 权限被拒绝dialog
     * @param activity
     */
    private static void showPermissionDialog(final Activity activity) {
        // Returns without building a dialog when CompatUtils reports the activity gone.
        if (CompatUtils.isActivityGone(activity)) {
            return;
        }

        // Confirm opens the system settings page for this app. Cancel only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("需要打开相应权限")
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        openAppSettings(activity);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * 是否允许dialog
     * @param activity
     * @param message
     * @return
     */
    private static Observable<Boolean> showConfirmDialog(final Activity activity, final String message) {
        // The subject bridges the dialog buttons into the Rx chain. Confirm emits true, and the
        // dismiss that follows completes the stream. It is returned before any button is pressed,
        // and its values arrive later from the click listeners.
        final PublishSubject<Boolean> subject = PublishSubject.create();

        if (CompatUtils.isActivityGone(activity)) {
            return subject;
        }

        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        subject.onNext(true);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        subject.onComplete();
                    }
                })
                .show();

        return subject;
    }

    private static void openAppSettings(final Activity activity) {
        // Opens the app details screen in system settings. The package URI built from this app's
        // package name selects which app is shown.
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(settingsIntent);
    }
}
