/*
 * Turns a server CheckResult error code into the user's next step. showError maps code 2 to an
 * open-account confirm dialog, 3 to a real-name one, and 12 to a request for a pay-password URL
 * that, once it arrives, is offered in a confirm dialog leading to a web view; prompt texts come
 * from an ErrorPrompts, and the dismiss listener goes along with each dialog. showErrorLegacy
 * handles the same codes with fixed dialogs and a URL supplied by the caller. Any other code shows
 * the server message, or a system-busy text when that message is empty.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.customview.WaitDialog;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.URLPathResponse;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;

public class ResultErrorHelper {

    /**
     * The dismiss listener is only attached on the dialog paths for codes 2, 3 and 12; the default
     * toast path never calls it.
     */
    public static void showError(@NonNull Activity activity, @NonNull CheckResult checkResult, @NonNull ErrorPrompts prompts, DialogInterface.OnDismissListener dismissListener) {
        String errorCode = checkResult.errorCode;
        String errorMsg = checkResult.errorMsg;
        switch (errorCode) {
            case "2":
                DialogUtils.showConfirmIntentDialogWithDismiss(activity, IntentFactory.createOpenAccountIntent(), prompts.mobileBindTip, dismissListener);
                break;
            case "3":
                DialogUtils.showConfirmIntentDialogWithDismiss(activity, IntentFactory.createRealNameIntent(), prompts.realnameTip, dismissListener);
                break;
            case "12": // 需要设置支付密码
                // Code 12 needs a URL from the server first, so the confirm dialog appears only
                // after the request in openRemoteUrl succeeds.
                openRemoteUrl(activity, prompts.pwdPayTip, dismissListener);
                break;
            default:
                // For example, code 7 with an empty message shows the system-busy string, while a
                // non-empty message is shown as is.
                ToastUtils.show(TextUtils.isEmpty(errorMsg) ? ResourceUtils.getString(R.string.system_busy) : errorMsg);
                break;
        }
    }

    /**
     * Shows a wait dialog, requests the pay-password page URL, and on success offers it in a
     * confirm dialog that opens a web view.
     */
    private static void openRemoteUrl(@NonNull Activity activity, String message, DialogInterface.OnDismissListener dismissListener) {
        final WaitDialog dialog = new WaitDialog(activity);
        // Shown before the request starts and closed in onFinish through dismissSafely.
        dialog.show();
        ApiRequests.modifyPayPwd(new ApiCallback<URLPathResponse>() {
            @Override
            public void onFinish() {
                DialogUtils.dismissSafely(dialog);
            }

            @Override
            public void ok(@NonNull URLPathResponse response) {
                // A missing body or empty URL shows a busy toast, and no dialog appears, so the
                // dismiss listener is not attached.
                if (null == response.body || TextUtils.isEmpty(response.body.url)) {
                    ToastUtils.show(ResourceUtils.getString(R.string.err_system_busy));
                    return;
                }
                DialogUtils.showConfirmIntentDialogWithDismiss(activity, IntentFactory.createWebViewPayIntent(response.body.url), message, dismissListener);
            }

            @Override
            public boolean onHeadError(@NonNull Head head, URLPathResponse response) {
                ToastUtils.show(head.msg);
                // Shows the head message first, then keeps ApiCallback's own handling by returning
                // what the superclass returns.
                return super.onHeadError(head, response);
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, URLPathResponse response) {
                // Same pattern as onHeadError: toast the check message, then defer to the
                // superclass for the return value.
                ToastUtils.show(checkResult.errorMsg);
                return super.onCheckError(checkResult, response);
            }
        });
    }

    @Deprecated
    public static void showErrorLegacy(Activity activity, CheckResult checkResult, String setPwdPayUrl) {
        String errorCode = checkResult.errorCode;
        String errorMsg = checkResult.errorMsg;
        switch (errorCode) {
            case "2":
                DialogUtils.showMobileBindDialog(activity, 1001);
                break;
            case "3":
                DialogUtils.showRealnameDialog(activity, 1002);
                break;
            case "12":
                // With a URL present, the web view starts only when IntentFactory finds the intent
                // available.
                if (!TextUtils.isEmpty(setPwdPayUrl)) {
                    IntentFactory.startIfAvailable(activity, IntentFactory.createWebViewPayIntent(setPwdPayUrl));
                } else {
                    // Without a URL the toast shows the system-busy text with the code appended,
                    // for example the busy string followed by 12.
                    ToastUtils.show(ResourceUtils.getString(R.string.system_busy) + errorCode);
                }
                break;
            default:
                ToastUtils.show(TextUtils.isEmpty(errorMsg) ? ResourceUtils.getString(R.string.system_busy) : errorMsg );
                break;
        }
    }

    /**
     * The field initializers run first, but the only constructor assigns all three fields, so the
     * resource defaults are always replaced, even by null arguments.
     */
    public static class ErrorPrompts {
        public String mobileBindTip = ResourceUtils.getString(R.string.mobile_bind_before_capital_use);
        public String realnameTip = ResourceUtils.getString(R.string.realname_before_capital);
        public String pwdPayTip = ResourceUtils.getString(R.string.pwd_pay_set_before);

        public ErrorPrompts(String mobileBindTip, String realnameTip, String pwdPayTip) {
            this.mobileBindTip = mobileBindTip;
            this.realnameTip = realnameTip;
            this.pwdPayTip = pwdPayTip;
        }
    }

}
