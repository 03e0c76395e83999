/*
 * Exercises the account detail screen under Robolectric, against a server that AccountStandIn
 * starts once per class: a nickname edit, its validation toasts, the password check behind the
 * gesture switch, and an avatar pick and crop. openDetail logs in, builds MyAccountDetailActivity,
 * pulls its data binding and waits for the nickname, so every test starts from a filled screen.
 * The results the detail screen asks for are handed back by hand with receiveResult, so the
 * intents it started are kept for that. Changes are checked both on the server's member and in the
 * AccountManager session.
 */
package com.valnolor.cpb.account;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.MyAccountDetailActivityBinding;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.valnolor.cpb.account.accountDetails.CutOutImageActivity;
import com.valnolor.cpb.account.accountDetails.EditNicknameActivity;
import com.valnolor.cpb.account.accountDetails.MyAccountDetailActivity;
import com.valnolor.cpb.comm.CEditText1;
import com.valnolor.cpb.comm.PasswordInputDialog;
import com.valnolor.cpb.lock.LockPatternActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static com.valnolor.cpb.account.AccountStandIn.member;
import static com.valnolor.cpb.account.AccountStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户详情: the nickname is changed and shown, the avatar is cut out and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountDetailTest {

    private MyAccountDetailActivity detail;
    private MyAccountDetailActivityBinding binding;
    /**
     * Set by openEditNickname; kept so the nickname result can be handed back against the same
     * request.
     */
    private Intent editIntent;

    @BeforeClass
    public static void startServer() throws Exception {
        AccountStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        AccountStandIn.stop();
    }

    @Before
    public void openDetail() throws Exception {
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        AccountStandIn.login();
        detail = Robolectric.buildActivity(MyAccountDetailActivity.class).setup().get();
        // The binding belongs to the root view of the content frame, the first child of
        // android.R.id.content.
        binding = DataBindingUtil.getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // The screen loads the nickname asynchronously; tests act only once it is shown.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.nickname.getText().length() > 0;
            }
        });
    }

    private EditNicknameActivity openEditNickname() {
        Finger.tap(binding.nicknameId);
        // Pops the request the nickname row started for a result.
        editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(EditNicknameActivity.class.getName(), editIntent.getComponent().getClassName());
        return Robolectric.buildActivity(EditNicknameActivity.class, editIntent).setup().get();
    }

    @Test
    public void nicknameIsChangedAndShown() throws Exception {
        final EditNicknameActivity edit = openEditNickname();
        ((CustomInputText) edit.findViewById(R.id.cit_nickname)).setText("新昵称_1");
        // The edit screen finishes once the change has been accepted, so finishing is the signal
        // waited for.
        Finger.tap(edit.findViewById(R.id.btn_submit));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        // The new name must be both on the server and in the local session.
        assertEquals("新昵称_1", member().nickname);
        assertEquals("新昵称_1", AccountManager.getSession().nickname);

        // Hands the edit result back, after which the detail screen shows the new name.
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "新昵称_1".contentEquals(binding.nickname.getText());
            }
        });
    }

    @Test
    public void unchangedOrShortNicknameShowsItsMessage() throws Exception {
        EditNicknameActivity edit = openEditNickname();
        CustomInputText input = (CustomInputText) edit.findViewById(R.id.cit_nickname);
        String before = member().nickname;
        // the current nickname
        Finger.tap(edit.findViewById(R.id.btn_submit));
        // Submitting the nickname unchanged gives the nickname_invalid toast.
        assertEquals(edit.getString(R.string.nickname_invalid), ShadowToast.getTextOfLatestToast());
        // A one-character name must give the same toast.
        input.setText("a");
        // Reset so that the next assertion can only pass on a toast from the second tap.
        ShadowToast.reset();
        Finger.tap(edit.findViewById(R.id.btn_submit));
        assertEquals(edit.getString(R.string.nickname_invalid), ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server.
        assertEquals(before, member().nickname);
    }

    @Test
    public void gestureSwitchAsksForThePayPassword() throws Exception {
        Finger.tap(binding.slbGesturePassword);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordInputDialog);

        // a pay password of six characters, the shortest there is, is taken by the confirm button
        Member member = member();
        String digest = member.passwordDigest;
        try {
            // The member's digest is made to match "abc123", so the typed password checks out. The
            // original digest is restored in finally.
            member.passwordDigest = Secrets.inner("abc123");
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((CEditText1) dialog.findViewById(R.id.edit_checkstand_password_id)).editText.setText("abc123");
            Finger.tap(dialog.findViewById(R.id.sure));
            // The dialog closes as soon as confirm is tapped; the check itself finishes
            // asynchronously, hence the wait below.
            assertFalse(dialog.isShowing());
            // checked, it goes on to drawing the gesture
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shadowOf(detail).peekNextStartedActivityForResult() != null;
                }
            });
            assertEquals(LockPatternActivity.class.getName(),
                    shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            member.passwordDigest = digest;
        }
    }

    @Test
    public void avatarIsCutOutAndUploaded() throws Exception {
        Finger.tap(binding.rlImageHead);
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 400×300 PNG is written to the cache directory and handed back as the picked image's
        // URI.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(image);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        Intent cutOutIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CutOutImageActivity.class.getName(), cutOutIntent.getComponent().getClassName());
        // Built visible so its cut-out button can be tapped like a shown view.
        final CutOutImageActivity cutOut = Robolectric.buildActivity(CutOutImageActivity.class, cutOutIntent).setup().visible().get();
        Finger.tap(cutOut.findViewById(R.id.btn_cut_out));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The cut-out screen finishes after the upload, so finishing is the signal waited
                // for.
                return cutOut.isFinishing();
            }
        });
        // The server must hold a non-empty icon, and the session's avatar URL must match the
        // server's.
        assertNotNull(member().headIcon);
        assertTrue(member().headIcon.length > 0);
        assertEquals(member().headIconUrl, AccountManager.getSession().avatarUrl);
    }
}
