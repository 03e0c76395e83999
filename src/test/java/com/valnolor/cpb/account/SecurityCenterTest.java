/*
 * Robolectric tests drive the security centre against the API server that AccountStandIn starts
 * once for the class. Before each test the member logs in, SecurityCenterActivity is built, its
 * binding is read, and the test waits for the member's information to load. Rows without ids are
 * then tapped through boundView, and the screens they start are built from the recorded intents.
 * Results are checked on the server's member (its bank cards and password digest) and on the forms
 * the server received.
 */
package com.valnolor.cpb.account;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.binding.SecurityCenterBinding;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.valnolor.cpb.account.securityCenter.BankCardListActivity;
import com.valnolor.cpb.account.securityCenter.ChangeTradePwdActivity;
import com.valnolor.cpb.account.securityCenter.SecurityCenterActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static com.valnolor.cpb.account.AccountStandIn.member;
import static com.valnolor.cpb.account.AccountStandIn.server;
import static com.valnolor.cpb.account.AccountStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 安全中心: a bank card is deleted, the trade password is changed, and a bad new password shows
 * why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityCenterTest {

    private SecurityCenterActivity center;
    /**
     * Binding of the centre's root layout, kept so boundView can read its private view fields.
     */
    private SecurityCenterBinding binding;

    @BeforeClass
    public static void startServer() throws Exception {
        AccountStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        AccountStandIn.stop();
    }

    @Before
    public void openSecurityCenter() throws Exception {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        AccountStandIn.login();
        center = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) center.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the info model reports the member's data was fetched, so the rows
                // act on loaded data.
                return binding.getInfo().infoGot.get();
            }
        });
    }

    /** A row of the layout that the binding wires without an id. */
    private View boundView(String name) throws Exception {
        // Looks up the field on SecurityCenterBinding itself; a missing name throws
        // NoSuchFieldException.
        Field field = SecurityCenterBinding.class.getDeclaredField(name);
        field.setAccessible(true);
        return (View) field.get(binding);
    }

    @Test
    public void bankCardIsDeleted() throws Exception {
        // mboundView10 is the bank card row.
        Finger.tap(boundView("mboundView10"));
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(BankCardListActivity.class.getName(), intent.getComponent().getClassName());
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class, intent).setup().visible().get();
        final ListView list = (ListView) cards.findViewById(R.id.lv_bank_cards);
        // The member has one card and the list fills after the screen is built, so the count is
        // waited for.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });
        Finger.tap(list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the card opens a dialog; btn_databtn confirms the deletion.
        Finger.tap(dialog.findViewById(R.id.btn_databtn));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 0;
            }
        });
        // The server member's card list must be empty and the deleted toast shown.
        assertTrue(member().bankCards.isEmpty());
        assertEquals(cards.getString(R.string.bank_card_deleted), ShadowToast.getTextOfLatestToast());
    }

    private ChangeTradePwdActivity openChangePassword() throws Exception {
        Finger.tap(boundView("mboundView8"));
        // The change-password screen is started for a result, so its intent is read from the
        // for-result record.
        Intent intent = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals(ChangeTradePwdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeTradePwdActivity.class, intent).setup().get();
    }

    @Test
    public void tradePasswordIsChanged() throws Exception {
        final ChangeTradePwdActivity change = openChangePassword();
        ((CustomInputText) change.findViewById(R.id.cit_old_password)).setText(AccountStandIn.PASSWORD);
        ((CustomInputText) change.findViewById(R.id.cit_new_password)).setText("qwe98765");
        Finger.tap(change.findViewById(R.id.btn_submit));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return change.isFinishing();
            }
        });
        // The server keeps a digest, so the expected value is Secrets.inner of the new password
        // rather than the password itself.
        assertEquals(Secrets.inner("qwe98765"), member().passwordDigest);
    }

    @Test
    public void wrongOldPasswordAndBadNewPasswordsShowTheirMessages() throws Exception {
        final ChangeTradePwdActivity change = openChangePassword();
        CustomInputText newPassword = (CustomInputText) change.findViewById(R.id.cit_new_password);
        ((CustomInputText) change.findViewById(R.id.cit_old_password)).setText("wrong123");
        // Each case pairs a bad new password with the toast it must raise: a digit run, one
        // repeated character, and a value that is too short. The old password is wrong on purpose,
        // so any of these that reached the server would fail there instead.
        String[][] cases = {{"123456", change.getString(R.string.number_serial_no)},
                {"aaaaaa", change.getString(R.string.character_same_no)},
                {"ab12", change.getString(R.string.pwd_trade_prompt2)}};
        for (String[] c : cases) {
            newPassword.setText(c[0]);
            Finger.tap(change.findViewById(R.id.btn_submit));
            // The toast is read straight after the tap, with no wait, so these checks run on
            // submit before any request.
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // No form sent to the server may carry operationType modifyPwd, which proves the three
        // rejections stayed local.
        for (java.util.Map<String, String> form : server.received()) {
            assertTrue(!"modifyPwd".equals(form.get("operationType")));
        }
        newPassword.setText("qwe98765");
        // A valid new password does go out, and the server's wrong-old-password answer is shown as
        // the toast.
        Finger.tap(change.findViewById(R.id.btn_submit));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "原密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The stored digest is still that of the original password.
        assertEquals(Secrets.inner(AccountStandIn.PASSWORD), member().passwordDigest);
    }
}
