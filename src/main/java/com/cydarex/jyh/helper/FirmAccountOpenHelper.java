/*
 * Runs the incubator account check against the server and decides what the user sees next. Both
 * entry points go through checkAccountWithSkip, which shows a loading dialog, calls
 * ApiRequests.checkIncubatorAccount, and passes a complete response on to a ResultCallback. A
 * check error with code 15 opens the account-creation screen, either at once or behind a confirm
 * dialog depending on the SkipType the entry point chose; other codes go to
 * ResultErrorHelper.showErrorLegacy.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.CheckFirmAccountRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.ResultCallback;

public class FirmAccountOpenHelper {

    /**
     * Direct variant: a code 15 check error starts account creation without asking, and a good
     * result opens the project introduction screen unless the page no longer has a host activity.
     */
    public static void ensureFirmAccount(@NonNull final NavPage navPage) {
        checkFirmAccountDirect(navPage, new ResultCallback<CheckFirmAccountRes>() {
            @Override
            public void onResult(CheckFirmAccountRes response) {
                Activity activity = navPage.getHostActivity();
                if (null == activity) {
                    return;
                }
                activity.startActivity(IntentFactory.createProjectIntroduceIntent());
            }
        });
    }

    /**
     * Confirm-dialog variant: on code 15 the user is asked before account creation opens; a good
     * result goes to the given callback, which may be null.
     */
    public static void checkFirmAccount(NavPage navPage, ResultCallback<CheckFirmAccountRes> callback) {
        checkAccountWithSkip(navPage, SkipType.TYPE_SKIP_DIALOG, callback);
    }

    private static void checkFirmAccountDirect(NavPage navPage, ResultCallback<CheckFirmAccountRes> callback) {
        checkAccountWithSkip(navPage, SkipType.TYPE_DIRECT, callback);
    }

    /**
     * skipType only affects the code 15 branch; success and other errors are handled the same way
     * for both variants.
     */
    private static void checkAccountWithSkip(final NavPage navPage, final SkipType skipType, final ResultCallback<CheckFirmAccountRes> callback) {
        // Uses the same tag that onFinish passes when dismissing, so the loading dialog shown here
        // is the one closed when the request ends.
        LoadingDialogManager.showLoading(navPage, "checkAccount");
        ApiRequests.checkIncubatorAccount(new NetworkCallback<CheckFirmAccountRes>(navPage) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(navPage, "checkAccount");
            }

            @Override
            public void ok(@NonNull CheckFirmAccountRes response) {
                // A missing body or check result counts as a failed fetch: a toast is shown and
                // the callback is not called.
                if (null == response.body || null == response.body.checkResult) {
                    ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                    return;
                }
                if (null != callback) {
                    callback.onResult(response);
                }
            }

            @Override
            public boolean onHeadError(@NonNull Head head, CheckFirmAccountRes response) {
                // Head errors only show the server message as a toast; no navigation happens.
                ToastUtils.show(head.msg);
                return true;
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, CheckFirmAccountRes response) {
                Activity activity = navPage.getHostActivity();
                // If the page has lost its activity, nothing is shown and true is still returned.
                if (null == activity) {
                    return true;
                }
                switch (checkResult.errorCode) {
                    // Code 15 leads to account creation in the way skipType picks.
                    case "15": {
                        openFxbtgAccount(activity, skipType);
                        break;
                    }
                    default: {
                        // Other codes are passed to the legacy mapper, together with the
                        // set-pay-password URL from the response body.
                        ResultErrorHelper.showErrorLegacy(activity, response.body.checkResult, response.body.setPayPwdUrl);
                        break;
                    }
                }
                return true;
            }

        }, "100010");
    }

    private static void openFxbtgAccount(Context context, SkipType skipType) {
        launchWithSkip(skipType, context, IntentFactory.createAccountCreateIntent(), ResourceUtils.getString(R.string.to_open_fxbtg_account));
    }

    /**
     * TYPE_DIRECT starts the intent right away; TYPE_SKIP_DIALOG shows a confirm dialog with the
     * message that leads to it; neither current constant reaches the empty default.
     */
    private static void launchWithSkip(SkipType skipType, Context context, Intent intent, String message) {
        switch (skipType) {
            case TYPE_DIRECT:
                context.startActivity(intent);
                break;
            case TYPE_SKIP_DIALOG:
                DialogUtils.showConfirmIntentDialog(context, intent, message);
                break;
            default:

        }
    }

    /**
     * Chosen by the entry point, it picks how account creation is launched after a code 15 check
     * error.
     */
    private enum SkipType {
        TYPE_DIRECT, TYPE_SKIP_DIALOG
    }

}
