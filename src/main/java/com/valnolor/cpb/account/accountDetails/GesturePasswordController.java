/*
 * Drives the gesture-lock switch and the change-gesture row, and allows a change only after a
 * pay-password check. Toggling the switch or tapping the row opens a PasswordInputDialog that is
 * given this controller's handler. Message 100 brings the entered password to startVerify, which
 * fetches a salt and then checks the password with the server. When the check passes, the
 * controller either opens the lock-setup screen (request 3) or disables the lock. The switch, the
 * row visibility and mode are then read again from GestureHelper. initViews must run first,
 * because it assigns slipButton and handler.
 */
package com.valnolor.cpb.account.accountDetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkResultInfo;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.comm.FragmentActivityBase;
import com.valnolor.cpb.comm.PasswordInputDialog;
import com.valnolor.cpb.customview.SlipButton;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.CheckPayPwd;
import com.valnolor.cpb.navigation.PageCallback;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.commonlib.WeakHandler;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.GestureHelper;
import com.cydarex.jyh.helper.IntentFactory;

public class GesturePasswordController implements View.OnClickListener {
    /**
     * Set by a row tap and cleared by a switch toggle; when it is true, a passing check goes to
     * the setup screen instead of disabling the lock.
     */
    private boolean changingGesture = false;
    private FragmentActivityBase activity;
    private Handler handler;
    /**
     * 1 means the lock is off and 2 that it is on; it is reset from GestureHelper after each
     * outcome and decides what a passing check does.
     */
    private int mode;
    /**
     * Switch state the user just toggled to; the gesture dialog's cancel listener restores its
     * opposite.
     */
    private boolean pendingGestureState;
    private String payPassword;
    private SlipButton slipButton;

    public GesturePasswordController(FragmentActivityBase activity) {
        this.activity = activity;
    }

    protected void initViews() {
        this.slipButton = (SlipButton) this.activity.findViewById(R.id.slb_gesture_password);
        // The row is visible only while the lock is on, but its click listener is attached in both
        // cases so it works once the row is shown again.
        if (GestureHelper.isLockEnabled()) {
            this.mode = 2;
            this.slipButton.setCheck(true);
        } else {
            this.mode = 1;
            this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
        }
        this.activity.findViewById(R.id.relativeLayout1).setOnClickListener(this);
        this.slipButton.setOnChangedListener(new SlipButton.OnChangedListener() {
            @Override // com.valnolor.cpb.customview.SlipButton.OnChangedListener
            public void onChanged(boolean CheckState) {
                UmengAnalytics.onEvent(GesturePasswordController.this.activity, GAEvents.JYH_USERCENTERDETAILS_SETGESTUREPWD.eventId);
                // Each toggle is a fresh on/off request, so a change-gesture flag left from an
                // earlier row tap is cleared.
                GesturePasswordController.this.pendingGestureState = CheckState;
                GesturePasswordController.this.changingGesture = false;
                GesturePasswordController.this.showGestureDialog();
            }
        });
        // Both dialog methods pass this handler to their dialogs, so neither should run before
        // initViews.
        this.handler = new GestureHandler(this);
    }

    public void startVerify() {
        // Salt errors dismiss this indicator directly, and a successful salt request reaches
        // checkPayPassword, whose callbacks all dismiss it.
        this.activity.showLoading();
        requestSalt();
    }

    private void requestSalt() {
        ApiRequests.getSalt(new PageCallback<GetSalt>(this.activity) {
            @Override
            public void ok(GetSalt response) {
                GesturePasswordController.this.checkPayPassword(GesturePasswordController.this.payPassword, response.body.salt);
            }

            @Override
            public boolean handleErrorCode(BaseRes baseRes) {
                GesturePasswordController.this.activity.dismissLoading();
                return super.handleErrorCode(baseRes);
            }

            @Override
            public void handleError(Exception e) {
                GesturePasswordController.this.activity.dismissLoading();
                super.handleError(e);
            }
        });
    }

    private void showGestureDialog() {
        PasswordInputDialog dialog = new PasswordInputDialog(this.activity);
        dialog.setHandler(this.handler);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialog2) {
                // revert the switch to its state before the toggle
                GesturePasswordController.this.slipButton.setCheck(GesturePasswordController.this.pendingGestureState ? false : true);
            }
        });
    }

    private void checkPayPassword(String payPwd, String salt) {
        ApiRequests.checkPayPwd(payPwd, salt, new PageCallback<CheckPayPwd>(this.activity) {
            @Override
            public void ok(CheckPayPwd response) {
                GesturePasswordController.this.activity.dismissLoading();
                CheckResult checkResult = response.body.checkResult;
                // A response whose head code is not SUCCESS only dismisses the loading indicator.
                if (response.head.code == NetworkResultInfo.SUCCESS.getValue()) {
                    // errorCode "1" is the passing case; any other code sets the switch back to
                    // the stored lock state, shows errorMsg and reopens the dialog.
                    if ("1".equals(checkResult.errorCode)) {
                        // Both turning the lock on (mode 1) and changing the gesture lead to the
                        // setup screen; request code 3 must match the check in onActivityResult.
                        if (GesturePasswordController.this.mode == 1 || GesturePasswordController.this.changingGesture) {
                            Intent intent = IntentFactory.createLockVerifyIntent(false);
                            GesturePasswordController.this.activity.startActivityForResult(intent, 3);
                            return;
                        } else if (GesturePasswordController.this.mode != 2) {
                            return;
                        } else {
                            // Mode 2 with no change in progress means the switch was turned off,
                            // so the lock is disabled and the UI is rebuilt from the state
                            // GestureHelper reports.
                            GestureHelper.disableLock();
                            ToastUtils.showLong("\u8bbe\u7f6e\u6210\u529f");
                            if (GestureHelper.isLockEnabled()) {
                                GesturePasswordController.this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                                GesturePasswordController.this.slipButton.setCheck(true);
                                GesturePasswordController.this.mode = 2;
                                return;
                            }
                            GesturePasswordController.this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
                            GesturePasswordController.this.slipButton.setCheck(false);
                            GesturePasswordController.this.mode = 1;
                            return;
                        }
                    }
                    if (GestureHelper.isLockEnabled()) {
                        GesturePasswordController.this.mode = 2;
                        GesturePasswordController.this.slipButton.setCheck(true);
                    } else {
                        GesturePasswordController.this.mode = 1;
                        GesturePasswordController.this.slipButton.setCheck(false);
                    }
                    GesturePasswordController.this.activity.showMessage(checkResult.errorMsg);
                    // The dialog reopens for another try unless CompatUtils reports the activity
                    // as gone.
                    if (!CompatUtils.isActivityGone(GesturePasswordController.this.activity)) {
                        GesturePasswordController.this.showGestureDialog();
                    }
                }
            }

            @Override
            public boolean handleErrorCode(BaseRes baseRes) {
                GesturePasswordController.this.activity.dismissLoading();
                return super.handleErrorCode(baseRes);
            }

            @Override
            public void handleError(Exception e) {
                GesturePasswordController.this.activity.dismissLoading();
                super.handleError(e);
            }
        });
    }

    /**
     * Opened from the row: cancelling leaves the switch as it is, because the switch was never
     * toggled.
     */
    private void showVerifyDialog() {
        PasswordInputDialog dialog = new PasswordInputDialog(this.activity);
        dialog.setHandler(this.handler);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialog2) {
            }
        });
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The tracing enter and exit calls surround the switch, so every path must still reach the
        // exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.relativeLayout1:
                UmengAnalytics.onEvent(this.activity, GAEvents.JYH_USERCENTERDETAILS_CHANGEGESTUREPWD.eventId);
                // Marks the flow as a gesture change, so a passing check opens the setup screen
                // even though mode is 2.
                this.changingGesture = true;
                showVerifyDialog();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The hosting activity must forward its results here. For request 3, RESULT_OK enables the
     * lock, and after any result the row, switch and mode are reset from GestureHelper, so a
     * cancelled setup keeps the earlier state. Request 2 reopens the gesture dialog.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showLong("\u8bbe\u7f6e\u6210\u529f");
                this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                GestureHelper.enableLock();
            }
            if (GestureHelper.isLockEnabled()) {
                this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                this.slipButton.setCheck(true);
                this.mode = 2;
                return;
            }
            this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
            this.slipButton.setCheck(false);
            this.mode = 1;
        } else if (requestCode == 2) {
            showGestureDialog();
        }
    }

    /**
     * Passes each message it receives to handleMessage on the controller.
     */
    private static class GestureHandler extends WeakHandler<GesturePasswordController> {
        public GestureHandler(GesturePasswordController controller) {
            super(controller);
        }

        @Override // com.cydarex.commonlib.WeakHandler
        protected void onMessage(Message msg, @NonNull GesturePasswordController controller) {
            controller.handleMessage(msg);
        }
    }

    /**
     * Message 100 carries the entered password as a String in obj and starts verification. Message
     * 101 only resets the row, switch and mode from GestureHelper, and other codes are ignored.
     */
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                this.payPassword = (String) msg.obj;
                startVerify();
                return;
            case 101:
                if (GestureHelper.isLockEnabled()) {
                    this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.VISIBLE);
                    this.slipButton.setCheck(true);
                    this.mode = 2;
                    return;
                }
                this.activity.findViewById(R.id.relativeLayout1).setVisibility(View.GONE);
                this.slipButton.setCheck(false);
                this.mode = 1;
                return;
            default:
                return;
        }
    }
}
