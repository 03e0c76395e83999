/*
 * Starts one ApiServer for the class and points the app at it through jyh.api.baseUrl. Before each
 * test the app is initialised and a bare activity is created to host a NavPage that does nothing
 * but return that activity. checkAccountAnswered gives the server an answer for the checkAccount
 * path with the chosen check-result code and calls FirmAccountOpenHelper.checkFirmAccount. It then
 * pumps the main looper until one of three outcomes appears: the callback ran, a ConfirmDialog is
 * showing, or the activity started another. Each test checks the outcome its code must give, and
 * since JUnit makes a new instance per test, accountOk starts false each time.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.ResultCallback;
import com.cydarex.jyh.ui.user.idverify.openaccount.OpenAccountActivity;
import com.cydarex.jyh.ui.user.idverify.realname.RealNameActivity;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.cpb.domain.incubator.CheckFirmAccountRes;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.standin.ApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The check-result codes of a firm-account check, as the server sends them, through ApiCallback,
 * FirmAccountOpenHelper and ResultErrorHelper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckResultRulesTest {

    private static ApiServer server;
    private Activity activity;
    private NavPage page;
    /**
     * Set only by the success callback of checkFirmAccount.
     */
    private boolean accountOk;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        server.start(0);
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later test classes do not inherit the address.
        System.clearProperty("jyh.api.baseUrl");
    }

    @Before
    public void startApp() {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).create().get();
        page = new NavPage() {
            @Override
            public void showMessage(String msg) {
            }

            @Override
            public void onDeactivate() {
            }

            @Override
            public void onActivate() {
            }

            @Override
            public boolean needsLogin() {
                return false;
            }

            @Override
            public Activity getHostActivity() {
                return activity;
            }
        };
    }

    private void checkAccountAnswered(String errorCode, String setPayPwdUrl) throws InterruptedException {
        server.failNext("/fxbtg/lv/checkAccount", 200, "{\"head\":{\"code\":100,\"serverTime\":\"1\"},"
                + "\"body\":{\"checkResult\":{\"errorCode\":\"" + errorCode + "\",\"errorMsg\":\"\"},"
                + "\"setPayPwdUrl\":" + (setPayPwdUrl == null ? "null" : "\"" + setPayPwdUrl + "\"") + "}}");
        FirmAccountOpenHelper.checkFirmAccount(page, new ResultCallback<CheckFirmAccountRes>() {
            @Override
            public void onResult(CheckFirmAccountRes response) {
                accountOk = true;
            }
        });
        // The deadline is 10 seconds of wall time; each pass sleeps so the network thread can
        // answer, then runs what it posted to the main looper. Nothing is asserted here, so a
        // timeout shows up in the test's own checks.
        long end = System.currentTimeMillis() + 10000;
        while (!accountOk && !(ShadowDialog.getLatestDialog() instanceof ConfirmDialog)
                && shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ShadowActivity.IntentForResult confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Finger.tap(dialog.findViewById(R.id.dialog_button_ok));
        // Returns the activity that the dialog's OK started for a result, or null when it started
        // none.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void codeOneLetsTheCallerGoOn() throws Exception {
        checkAccountAnswered("1", null);

        assertTrue(accountOk);
    }

    @Test
    public void codeTwoAsksToBindTheMobile() throws Exception {
        checkAccountAnswered("2", null);

        // Code 2 shows a ConfirmDialog whose OK starts OpenAccountActivity with request code 1001.
        ShadowActivity.IntentForResult started = confirmLatestDialog();
        assertEquals(1001, started.requestCode);
        assertEquals(OpenAccountActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void codeThreeAsksForTheRealName() throws Exception {
        checkAccountAnswered("3", null);

        ShadowActivity.IntentForResult started = confirmLatestDialog();
        // Code 3 leads the same way to RealNameActivity with request code 1002.
        assertEquals(1002, started.requestCode);
        assertEquals(RealNameActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void codeTwelveOpensThePayPasswordPage() throws Exception {
        checkAccountAnswered("12", "http://127.0.0.1/setPayPwd");

        // Code 12 starts WebViewPayActivity with setPayPwdUrl as its url extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewPayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/setPayPwd", started.getStringExtra("url"));
    }
}
