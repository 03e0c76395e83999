/*
 * Drives the user screens end to end under Robolectric: password login, registration, password
 * reset, real-name and account verification, mobile binding, Weibo and WeChat sign-in, and the
 * gesture lock. One ApiServer runs for the whole class, and system properties point the app at it
 * before each test initializes the app and waits for its session. Tests build screens with
 * Robolectric, tap and type into them, and poll for their answers while idling the main looper,
 * because server replies come back asynchronously. The server is also read directly to check
 * stored members, sent SMS codes and received forms.
 */
package com.cydarex.jyh.ui.user;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.databinding.FragmentLoginBinding;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.GestureHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoginFlow;
import com.cydarex.jyh.ui.user.binds.BindMobileAcitivity;
import com.cydarex.jyh.ui.user.idverify.openaccount.OpenAccountActivity;
import com.cydarex.jyh.ui.user.idverify.realname.RealNameActivity;
import com.cydarex.jyh.ui.user.login.LoginActivity;
import com.cydarex.jyh.ui.user.register.RegisterActivity;
import com.cydarex.jyh.ui.user.resetpassword.ResetPasswordActivity;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.wxapi.WXEntryActivity;
import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.account.WebViewPayActivity;
import com.valnolor.cpb.account.accountDetails.MyAccountDetailActivity;
import com.valnolor.cpb.comm.CEditText1;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.lock.LockPatternActivity;
import com.valnolor.cpb.lock.LockPatternSmallView;
import com.valnolor.cpb.lock.LockPatternView;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;
import com.valnolor.standin.ApiServer;
import com.valnolor.standin.ApiStandIn;
import com.valnolor.standin.Member;
import com.valnolor.standin.Secrets;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user flows from their starting screens against the API stand-in and the sign-in stand-ins.
 * AppImpl is not used: the app is started with AppInitHelper.init, as AppImpl's AppLike does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserFlowsTest {

    /**
     * Shared by every test in the class; the tests that create members each use a mobile that no
     * other test registers.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        // Started first because the URLs written into the properties below are read back from the
        // running server.
        server.start(0);
        // Set once for the class, so they are in place before any test's startApp initializes the
        // app; the WeChat URL uses the server root rather than the API base URL.
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
        System.setProperty("jyh.wx.apiUrl", server.getRootUrl());
        System.setProperty("jyh.wx.app", "standin");
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the properties keeps later test classes in the same JVM from picking up the URL
        // of a stopped server.
        server.stop();
        System.clearProperty("jyh.api.baseUrl");
        System.clearProperty("jyh.wx.apiUrl");
        System.clearProperty("jyh.wx.app");
    }

    @Before
    public void startApp() throws Exception {
        // Robolectric gives each test a fresh application, so the app is initialized again before
        // every test.
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        ApiStandIn.awaitStartSession();
    }

    @Test
    public void loginWithPasswordAsksForGestureThenStartsNextPage() throws Exception {
        // The next_page extra carries an ACTION_VIEW intent with no component, so the test can
        // recognise it later only by its action.
        Intent next = new Intent(Intent.ACTION_VIEW);
        Intent launch = IntentFactory.createLoginIntent().putExtra("next_page", next);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        type(login, R.id.act_mobile, "13800000002");
        passwordOf(login).setText("abc12345");
        click(login, R.id.btn_login);

        // A password login does not finish at once: it first starts the gesture screen, and the
        // exact extras it sends for this member are checked here.
        Intent gesture = awaitStarted(LockPatternActivity.class);
        assertEquals("1017010100000002", AccountManager.getMemberId());
        assertEquals(20, gesture.getIntExtra("isSet", 0));
        assertEquals(0x1, gesture.getIntExtra("lock_flag", 0));
        assertEquals("1017010100000002", gesture.getStringExtra("memId"));

        // the gesture is set: login ends, the waiting page opens
        ShadowActivity shadow = shadowOf(login);
        // receiveResult matches the result to the intent login started the gesture screen with, so
        // that same intent object is passed back.
        shadow.receiveResult(gesture, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // awaitStarted already consumed the gesture intent, so the next recorded start is the page
        // from the next_page extra.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // the member's push client id goes to the server
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Member member = server.members().byId("1017010100000002");
                return member.pushDeviceToken != null && !member.pushDeviceToken.isEmpty();
            }
        });
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.act_mobile, "13800000003");
        passwordOf(login).setText("wrong999");
        click(login, R.id.btn_login);

        // Waits for a showing dialog that contains the wrong-credentials message; hasText matches
        // substrings anywhere in the dialog's view tree.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && hasText(ShadowDialog.getLatestDialog(), "手机号或密码错误");
            }
        });
        // getNextStartedActivity returns null only when no start is left unread, so this proves
        // nothing was started at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registeredMemberLogsInWithNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Register is opened from login, so login later receives its result through receiveResult.
        click(login, R.id.btn_register);
        Intent open = awaitStarted(RegisterActivity.class);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();

        // a member's mobile is refused, and the code button keeps its word
        input(register, R.id.cit_mobile).setText("13800000001");
        // A mobile that already belongs to a member must bring up a dialog that names it.
        click(register, R.id.cdbtn_numbercode);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && hasText(ShadowDialog.getLatestDialog(), "13800000001");
            }
        });
        // Compared with the gain_sms string: any other text would mean the button began counting
        // down for the refused mobile.
        assertEquals(register.getString(R.string.gain_sms), ((TextView) register.findViewById(R.id.cdbtn_numbercode)).getText().toString());

        final String mobile = "13900000011";
        input(register, R.id.cit_mobile).setText(mobile);
        click(register, R.id.cdbtn_numbercode);
        // The code is read from what the server recorded as sent to this mobile, after polling
        // until one exists.
        String code = awaitSmsCode(mobile);
        input(register, R.id.cit_numbercode).setText(code);
        input(register, R.id.cit_password).setText("pass8642");
        click(register, R.id.btn_register);
        // Registration ends by finishing the screen; the new member must then exist on the server.
        awaitFinishing(register);
        assertNotNull(server.members().byMobile(mobile));

        // back on the login screen with the mobile filled in
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        // Spaces are removed before comparing because the field may show the mobile grouped with
        // spaces.
        assertEquals(mobile, ((TextView) login.findViewById(R.id.act_mobile)).getText().toString().replace(" ", ""));
        passwordOf(login).setText("pass8642");
        click(login, R.id.btn_login);
        awaitStarted(LockPatternActivity.class);
        // The logged-in member id must be the one the server assigned to the newly registered
        // mobile.
        assertEquals(server.members().byMobile(mobile).memberId, AccountManager.getMemberId());
    }

    @Test
    public void resetPasswordChecksSmsAndIdCard() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The typed mobile travels to the reset screen as its mobile extra, which is checked
        // below.
        type(login, R.id.act_mobile, "13800000001");
        click(login, R.id.btn_resetpassword);
        Intent open = awaitStarted(ResetPasswordActivity.class);
        assertEquals("13800000001", open.getStringExtra("mobile"));
        final ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, open).setup().get();

        click(reset, R.id.cdbtn_numbercode);
        input(reset, R.id.cit_numbercode).setText(awaitSmsCode("13800000001"));
        click(reset, R.id.btn_next);
        // member 1 has an ID card on file: it is asked next
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reset.findViewById(R.id.cit_idcard) != null;
            }
        });
        input(reset, R.id.cit_idcard).setText("110101199003071234");
        click(reset, R.id.btn_next);
        // The set-password button appears only on the last step, after the ID card is accepted.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reset.findViewById(R.id.btn_setpassword) != null;
            }
        });
        input(reset, R.id.cit_password).setText("newpw2468");
        click(reset, R.id.btn_setpassword);
        awaitFinishing(reset);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // A refused login leaves response null, because only ok sets it; the old password must now
        // be refused and the new one accepted.
        assertNull(serverLogin("13800000001", "abc12345").response);
        assertEquals("1017010100000001", serverLogin("13800000001", "newpw2468").response.body.memberId);
    }

    @Test
    public void realNameVerificationOpensPayPasswordPage() throws Exception {
        // Logs in over the API and saves the result in AccountManager, so the screen opens with a
        // member present without going through the login screen.
        memberLoggedIn("13800000002", "abc12345");
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        input(realName, R.id.cit_surname).setText("李四");
        input(realName, R.id.cit_idcard).setText("11010119900101123X");
        input(realName, R.id.cit_password).setText("abc12345");
        click(realName, R.id.btn_next);

        // Success opens the pay-password web page and closes the real-name screen; the server must
        // then hold the name and ID card typed in.
        Intent page = awaitStarted(WebViewPayActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("/h5/setPayPwd"));
        assertTrue(realName.isFinishing());
        Member member = server.members().byMobile("13800000002");
        assertEquals("李四", member.realName);
        assertEquals("11010119900101123X", member.identityCard);
    }

    @Test
    public void openAccountChecksMobileThenSendsIdentity() throws Exception {
        memberLoggedIn("13800000003", "abc12345");
        final OpenAccountActivity open = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        input(open, R.id.cit_mobile).setText("13800000003");
        click(open, R.id.cdbtn_numbercode);
        input(open, R.id.cit_numbercode).setText(awaitSmsCode("13800000003"));
        click(open, R.id.btn_next);
        // The surname field appears only on the second step, after the SMS code was accepted.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return open.findViewById(R.id.cit_surname) != null;
            }
        });
        input(open, R.id.cit_surname).setText("周五");
        input(open, R.id.cit_idcard).setText("110101198501011111");
        input(open, R.id.cit_password).setText("abc12345");
        click(open, R.id.btn_next);

        Intent page = awaitStarted(WebViewPayActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("/h5/bindCard"));
        String openAccount = null;
        // Scans every form the server received: a later openAccount form overwrites an earlier
        // one, and if none exists the value stays null and the assertion fails.
        for (java.util.Map<String, String> form : server.received()) {
            if ("openAccount".equals(form.get("operationType"))) {
                openAccount = form.get("mobile");
            }
        }
        assertEquals("13800000003", openAccount);
    }

    @Test
    public void openAccountKeepsEachFieldAfterBack() throws Exception {
        memberLoggedIn("13800000003", "abc12345");
        final OpenAccountActivity open = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        input(open, R.id.cit_mobile).setText("13800000003");
        click(open, R.id.cdbtn_numbercode);
        String code = awaitSmsCode("13800000003");
        input(open, R.id.cit_numbercode).setText(code);
        click(open, R.id.btn_next);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return open.findViewById(R.id.cit_surname) != null;
            }
        });

        // back on the first step, each field shows what was typed into it
        open.onBackPressed();
        // Idles so that any work posted by the back press runs before the fields are read.
        idle();
        assertEquals("13800000003", input(open, R.id.cit_mobile).getText().toString().replace(" ", ""));
        // The SMS code is compared exactly, with no spaces removed.
        assertEquals(code, input(open, R.id.cit_numbercode).getText().toString());
    }

    @Test
    public void weiboMemberBindsMobileAndLogsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A Weibo sign-in ends at the gesture screen like a password login, and the member on the
        // server gains a binding keyed 2.
        Finger.tap(bindingOf(login).ibWeibo);
        awaitStarted(LockPatternActivity.class);
        String memberId = AccountManager.getMemberId();
        assertNotNull(server.members().byId(memberId).binding("2"));

        final BindMobileAcitivity bind = Robolectric.buildActivity(BindMobileAcitivity.class).setup().get();
        // The code button starts out disabled, so its being enabled again later marks the end of
        // the refusal.
        assertFalse(bind.findViewById(R.id.cdbtn_numbercode).isEnabled());
        // another member's mobile is refused; the button comes back for another mobile
        input(bind, R.id.cit_mobile).setText("13800000001");
        click(bind, R.id.cdbtn_numbercode);
        // The refusal re-enables the button; the toast is checked only after that has happened.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bind.findViewById(R.id.cdbtn_numbercode).isEnabled();
            }
        });
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        input(bind, R.id.cit_mobile).setText("13900000022");
        click(bind, R.id.cdbtn_numbercode);
        input(bind, R.id.cit_numbercode).setText(awaitSmsCode("13900000022"));
        input(bind, R.id.cit_password).setText("bind1357");
        click(bind, R.id.btn_bind);
        awaitFinishing(bind);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Logging in with the newly bound mobile and password must reach the Weibo member, not a
        // new one.
        assertEquals(memberId, serverLogin("13900000022", "bind1357").response.body.memberId);
    }

    @Test
    public void weChatLoginThroughTheWeChatApp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Finger.tap(bindingOf(login).ibWeixin);
        // the entry screen sends the request; the WeChat app answers it on the entry screen
        Robolectric.buildActivity(WXEntryActivity.class, awaitStarted(WXEntryActivity.class)).setup();
        Robolectric.buildActivity(WXEntryActivity.class, awaitStarted(WXEntryActivity.class)).setup();

        awaitStarted(LockPatternActivity.class);
        Member member = server.members().byId(AccountManager.getMemberId());
        // The WeChat member must carry a binding keyed 3 whose uid begins with o.
        assertNotNull(member.binding("3"));
        assertTrue(member.binding("3").uid.startsWith("o"));
    }

    @Test
    public void gestureIsSetUnlocksAfterTheTimeoutAndIsTurnedOff() throws Exception {
        memberLoggedIn("13800000003", "abc12345");
        // Started with createLockVerifyIntent(false), the screen asks for a new pattern, as the
        // three draws below show.
        Intent set = IntentFactory.createLockVerifyIntent(false);
        LockPatternActivity setting = Robolectric.buildActivity(LockPatternActivity.class, set).setup().get();
        // Three cells are refused as too short; four cells are taken once and must then be drawn
        // again identically to finish.
        draw(setting, 0, 1, 2);
        assertEquals(getString(R.string.lock_pattern_too_short), hint(setting));
        draw(setting, 0, 1, 2, 5);
        assertEquals(getString(R.string.lock_draw_again), hint(setting));
        draw(setting, 0, 1, 2, 5);
        assertTrue(setting.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(GestureHelper.isLockEnabled());

        // just set, the member counts as active: a page that needs a member opens without asking
        Robolectric.buildActivity(RealNameActivity.class).setup();
        // Idles so that any start the new screen posts is recorded, then drains every recorded
        // start, and none may be the gesture screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            assertNotEquals(LockPatternActivity.class.getName(), next.getComponent().getClassName());
        }

        // idle past the timeout: the next page that needs a member asks for the gesture
        GestureHelper.resetLastActive();
        Robolectric.buildActivity(RealNameActivity.class).setup();
        Intent lock = awaitStarted(LockPatternActivity.class);
        // The unlock request carries isSet 0, whereas the request after a password login carried
        // 20.
        assertEquals(0, lock.getIntExtra("isSet", -1));
        LockPatternActivity unlock = Robolectric.buildActivity(LockPatternActivity.class, lock).setup().get();
        // A wrong pattern shows the wrong-pattern hint and leaves the screen open; the pattern set
        // above then unlocks it.
        draw(unlock, 0, 3, 6, 7);
        assertEquals(getString(R.string.lock_pattern_wrong), hint(unlock));
        assertFalse(unlock.isFinishing());
        draw(unlock, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());

        // turned off in the account details, with the pay password
        MyAccountDetailActivity details = Robolectric.buildActivity(MyAccountDetailActivity.class).setup().get();
        // Tapping the gesture switch asks for the pay password in a dialog; after confirming, the
        // lock turns off asynchronously, so the test polls for it.
        Finger.tap(details.findViewById(R.id.slb_gesture_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CEditText1) dialog.findViewById(R.id.edit_checkstand_password_id)).editText.setText("abc12345");
        Finger.tap(dialog.findViewById(R.id.sure));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !GestureHelper.isLockEnabled();
            }
        });
    }

    @Test
    public void inputChecksShowTheirMessages() throws Exception {
        // Added straight to the server, so this test has a member that no other test logs in as or
        // changes.
        newMember("13900000044", "abc12345");
        memberLoggedIn("13900000044", "abc12345");
        BindMobileAcitivity bind = Robolectric.buildActivity(BindMobileAcitivity.class).setup().get();
        // With every field empty the mobile check fails first; each later step fills the field the
        // previous toast named, so the toasts show the checks run in the order mobile, password,
        // SMS code.
        click(bind, R.id.btn_bind);
        assertEquals(getString(R.string.mobile_input_invalid), ShadowToast.getTextOfLatestToast());
        input(bind, R.id.cit_mobile).setText("13900000033");
        input(bind, R.id.cit_password).setText("abc");
        click(bind, R.id.btn_bind);
        assertEquals(getString(R.string.pwd_trade_prompt1), ShadowToast.getTextOfLatestToast());
        input(bind, R.id.cit_password).setText("abc12345");
        input(bind, R.id.cit_numbercode).setText("12");
        click(bind, R.id.btn_bind);
        assertEquals(getString(R.string.code_sms_length), ShadowToast.getTextOfLatestToast());

        // a new login password may not be one repeated character
        Intent reset = new Intent().putExtra("mobile", "13900000044");
        final ResetPasswordActivity resetting = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        click(resetting, R.id.cdbtn_numbercode);
        input(resetting, R.id.cit_numbercode).setText(awaitSmsCode("13900000044"));
        click(resetting, R.id.btn_next);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return resetting.findViewById(R.id.btn_setpassword) != null;
            }
        });
        // Six equal characters are refused with a toast, and the screen stays open.
        input(resetting, R.id.cit_password).setText("111111");
        click(resetting, R.id.btn_setpassword);
        assertEquals(getString(R.string.character_same_no), ShadowToast.getTextOfLatestToast());
        assertFalse(resetting.isFinishing());
    }

    // ---- helpers

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the condition before each wait, so a condition already true returns without idling.
     * Otherwise it sleeps 10 ms of real time and idles the main looper, repeating until the
     * condition holds or 10 s of wall-clock time pass, when it fails with timed out.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    /** Waits for the next started activity and checks that it is of this class. */
    private static Intent awaitStarted(final Class<? extends Activity> type) throws Exception {
        // A one-element array carries the found intent out of the anonymous Callable, which can
        // only capture final variables.
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Starts of other classes, and implicit ones with no component, are consumed and
                // dropped, so no later awaitStarted can see them again.
                while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                started[0] = next;
                return next != null;
            }
        });
        return started[0];
    }

    private static void awaitFinishing(final Activity activity) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    private static String awaitSmsCode(final String mobile) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastSmsCode(mobile) != null;
            }
        });
        // Read again after polling, so with repeated requests it is the latest code the server
        // recorded for this mobile.
        return server.lastSmsCode(mobile);
    }

    /** Taps the view with a finger; it must be enabled. */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A disabled view fails the test here instead of silently ignoring the tap.
        assertTrue(view.isEnabled());
        Finger.tap(view);
    }

    /**
     * Sets the text directly, for fields that are plain TextViews rather than CustomInputText.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static android.widget.EditText input(Activity activity, int id) {
        // Typing goes into the EditText inside the CustomInputText, not into the wrapper view.
        return ((CustomInputText) activity.findViewById(id)).getEditText();
    }

    private static FragmentLoginBinding bindingOf(Activity login) {
        // Same lookup as ProjectStandIn.binding: the first child of the content frame is the
        // inflated root that the login binding is attached to.
        return DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static android.widget.EditText passwordOf(Activity activity) {
        return input(activity, R.id.passowrdInputText);
    }

    private static boolean hasText(Dialog dialog, String text) {
        // Searches the dialog's whole window from its decor view down.
        return hasText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        // Substring match, depth-first, stopping at the first TextView that contains the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the server says to mobile and password, the way the login screen asks. */
    private static Answer serverLogin(final String mobile, final String password) throws Exception {
        // The callbacks fill Answer and await below polls it: done marks any outcome, and response
        // stays null unless the login succeeded.
        final Answer answer = new Answer();
        ApiRequests.getSalt(new ApiCallback<GetSalt>() {
            @Override
            public void ok(GetSalt salt) {
                // The login needs the salt from the first request, so the second call is made
                // inside its callback.
                ApiRequests.mobileLogin(mobile, password, salt.body.salt, new ApiCallback<LoginJyhRes>() {
                    @Override
                    public void ok(LoginJyhRes res) {
                        answer.response = res;
                        answer.done = true;
                    }

                    @Override
                    public boolean onCheckError(CheckResult checkResult, LoginJyhRes res) {
                        answer.done = true;
                        return true;
                    }

                    @Override
                    public boolean onHeadError(Head head, LoginJyhRes res) {
                        answer.done = true;
                        return true;
                    }
                });
            }
        });
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.done;
            }
        });
        return answer;
    }

    private static class Answer {
        LoginJyhRes response;
        boolean done;
    }

    /** A member of the stand-in with this mobile and login password. */
    private static void newMember(String mobile, String password) {
        // Only the mobile and the password digest from Secrets.inner are set; other Member fields
        // keep their defaults.
        Member member = new Member();
        member.mobile = mobile;
        member.passwordDigest = Secrets.inner(password);
        server.members().add(member);
    }

    /** Signs the member in on the server session and in the app, as a login does. */
    private static void memberLoggedIn(String mobile, String password) throws Exception {
        // Takes the answer the server gives the login request and stores it as the app stores a
        // logged-in member.
        LoginJyhRes res = serverLogin(mobile, password).response;
        AccountManager.saveLoginRes(res);
    }

    private static String hint(Activity activity) {
        // The hint line under the pattern, which shows which result the last draw reached.
        return ((TextView) activity.findViewById(R.id.tv_lock_hint)).getText().toString();
    }

    /**
     * Draws the cells (0-8, row by row) with a finger on the pattern view as the screen shows it.
     * The view lays its cells out on the square centered in it (moved down by (side % 16) / 2):
     * cell centers at 1/6, 3/6 and 5/6 of the side, across and down.
     */
    private static void draw(Activity activity, int... cells) {
        LockPatternView view = (LockPatternView) activity.findViewById(R.id.lock_pattern_view);
        LockPatternSmallView preview = (LockPatternSmallView) activity.findViewById(R.id.lock_pattern_preview);
        idle();
        // The views must be laid out after idling, because a zero size would put every cell at the
        // view's corner.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // they place their cells when first drawn, and the screen isn't drawn here: drawn once at their size
        if (preview.isShown()) {
            // Drawn into an off-screen bitmap of its own size only so that it places its cells.
            preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        float side = Math.min(view.getWidth(), view.getHeight());
        int[] at = new int[2];
        // Window coordinates are used because the events are dispatched to the root view below.
        view.getLocationInWindow(at);
        float left = at[0] + (view.getWidth() - side) / 2;
        // For a 1080 by 1200 view, side is 1080, left is the view's x, and top is its y plus 60
        // plus 4, since 1080 % 16 is 8. Cell 5 (column 2, row 1) then lands at left + 900 and top
        // + 540.
        float top = at[1] + (view.getHeight() - side) / 2 + (side % 16) / 2;
        View window = view.getRootView();
        long time = SystemClock.uptimeMillis();
        // Sends cells.length + 1 events: DOWN on the first cell, MOVE to each later cell, and UP
        // repeating the last. For 0, 1, 2, 5 that is DOWN 0, MOVE 1, 2, 5, UP 5.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = left + side * (1 + 2 * (cell % 3)) / 6;
            float y = top + side * (1 + 2 * (cell / 3)) / 6;
            // A cell below the window's bottom could not receive the touch, so the draw fails here
            // instead of missing it unnoticed.
            assertTrue("cell " + cell + " lies outside the window", y < window.getHeight());
            // Event times step 1 ms from one shared down time, so the sequence forms a single
            // gesture.
            MotionEvent event = MotionEvent.obtain(time, time + i, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // past the error display, which clears the cells after 100 ms
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }
}
