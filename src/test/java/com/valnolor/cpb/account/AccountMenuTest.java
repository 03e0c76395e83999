/*
 * Robolectric tests drive the account screen and the screens it opens against an API server that
 * AccountStandIn starts once for the class and stops after it. Before each test the app is
 * initialised, the member logs in and MyAccountActivity is built. Each test then taps a row, takes
 * the intent the tapped activity recorded through shadowOf, and builds the next activity from that
 * intent by hand. The server lives for the whole class, so a balance changed by one test stays
 * changed. The money tests therefore read the member's balance first and assert against that, not
 * against a fixed sum.
 */
package com.valnolor.cpb.account;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.GTPushReceiver;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.database.NotificationDao;
import com.cydarex.jyh.domain.Notification;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.AboutActivity;
import com.cydarex.jyh.ui.SettingsActivity;
import com.cydarex.jyh.ui.account.MyAccountActivity;
import com.cydarex.jyh.ui.account.capitalaccount.PiggyBankActivity;
import com.cydarex.jyh.ui.account.capitalaccount.binding.PiggyBankBinding;
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity;
import com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding;
import com.cydarex.jyh.ui.account.tradeAccount.CpbAccountActivity;
import com.cydarex.jyh.ui.binding.AboutBinding;
import com.cydarex.jyh.ui.binding.ActivityCpbAccountBinding;
import com.cydarex.jyh.ui.fx.FxAllHistoryActivity;
import com.cydarex.jyh.ui.mySetting.CommunityJoinActivity;
import com.valnolor.cpb.account.accountCapital.CapitalAccountDepositActivity;
import com.google.gson.JsonObject;
import com.valnolor.cpb.account.message.MyMessageActivity;
import com.valnolor.cpb.account.more.CustomShareActivity;
import com.valnolor.cpb.account.more.MyWebView;
import com.valnolor.cpb.account.more.QrCodeDialog;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.standin.AccountApi;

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
import java.math.BigDecimal;
import java.time.Duration;
import java.util.concurrent.Callable;

import static com.valnolor.cpb.account.AccountStandIn.member;
import static com.valnolor.cpb.account.AccountStandIn.server;
import static com.valnolor.cpb.account.AccountStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的账户 and what hangs off it: a message is read, money moves into the piggy bank, a deposit
 * goes through the cashier, the version is checked, the member logs out; a push becomes a
 * notification that opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountMenuTest {

    /**
     * Built fresh by openAccount before every test; its recorded started intents are what open()
     * and the product tests take from.
     */
    private MyAccountActivity account;

    @BeforeClass
    public static void startServer() throws Exception {
        AccountStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        AccountStandIn.stop();
    }

    @Before
    public void openAccount() throws Exception {
        // The app is initialised, then the member logs in, and only then is the activity built, so
        // the activity is created after the session exists.
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        AccountStandIn.login();
        account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // Holds each test until the nickname on screen equals the server member's, which shows the
        // account data has loaded before any tap; contentEquals compares the String with the
        // CharSequence the TextView holds.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return member().nickname.contentEquals(((TextView) account.findViewById(R.id.tv_nickname)).getText());
            }
        });
    }

    /**
     * Takes, and so removes, the next intent the account activity started, checks it names the
     * expected class, and builds that class from the same intent so its extras arrive. visible()
     * attaches the views to a window before the test taps them. It only sees intents started by
     * the account activity, never by screens opened later.
     */
    private <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the object's own class,
     * not its superclasses, and throws NoSuchFieldException when the name is absent. The tests use
     * it for the binding's views that have no id, such as mboundView3.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aMessageIsRead() throws Exception {
        // The member starts with two unread messages, so the badge text is the unread string
        // formatted with 2.
        assertEquals(account.getString(R.string.my_account_unread, 2), ((TextView) account.findViewById(R.id.tv_unread)).getText().toString());
        Finger.tap(account.findViewById(R.id.lay_my_message));
        MyMessageActivity messages = open(MyMessageActivity.class);
        final RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_messages);
        // The list fills after the screen is built, so the test waits for both messages before
        // tapping a row.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
        // the newest first
        Finger.tap(Finger.row(list, 0));
        // Tapping the newest message, notice 502, must mark it read on the server first, and then
        // in the local notification store.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return member().readNotices.contains("502");
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans the member's stored notifications; if 502 is not there yet the check
                // returns false and the wait goes on.
                for (Notification notification : NotificationDao.queryNotifications(member().memberId)) {
                    if ("502".equals(notification.noticeId)) {
                        return "READED".equals(notification.operateStatus);
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void moneyMovesIntoThePiggyBank() throws Exception {
        // Read before acting because other tests share the server. compareTo is used instead of
        // equals because BigDecimal.equals also compares scale, so 100 and 100.00 would differ.
        final BigDecimal piggyBefore = member().balance("SVP");
        Finger.tap(account.findViewById(R.id.lay_asset));
        PiggyBankActivity piggyBank = open(PiggyBankActivity.class);
        // The screen's root layout is the first child of the content frame;
        // DataBindingUtil.getBinding returns the binding attached to it, giving typed access to
        // its views and the info model.
        final PiggyBankBinding binding = DataBindingUtil.getBinding(((ViewGroup) piggyBank.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The amount field is null until the balance arrives, and new BigDecimal(null)
                // would throw, so null is checked first.
                return binding.getInfo().balanceAmountField.get() != null
                        && piggyBefore.compareTo(new BigDecimal(binding.getInfo().balanceAmountField.get())) == 0;
            }
        });
        Finger.tap(binding.btnInto);
        // The transfer-in button shows an AlertDialog, which is the latest dialog right after the
        // tap.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The amount box is found by walking the dialog's view tree rather than by id.
        findEditText(dialog.getWindow().getDecorView()).setText("100");
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // With 250 before the transfer, the screen must come to show 350; the field is read again
        // on every check.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return piggyBefore.add(new BigDecimal("100")).compareTo(new BigDecimal(binding.getInfo().balanceAmountField.get())) == 0;
            }
        });
    }

    @Test
    public void aDepositGoesThroughTheCashier() throws Exception {
        final ViewGroup products = (ViewGroup) account.findViewById(R.id.lay_products);
        // Three product rows are expected; the indexes used here and in
        // theFirmAccountListsItsTrades rely on that order.
        assertEquals(3, products.getChildCount());
        // the trade account ("CPB") comes first
        Finger.tap(products.getChildAt(0));
        Intent cpbIntent = shadowOf(account).getNextStartedActivity();
        assertEquals(CpbAccountActivity.class.getName(), cpbIntent.getComponent().getClassName());
        // Read after the tap but before the CPB screen loads, then compared with the balance that
        // screen shows, so the deposit is measured from a known start.
        final BigDecimal tradeBefore = member().balance("JYZD");
        final CpbAccountActivity cpb = Robolectric.buildActivity(CpbAccountActivity.class, cpbIntent).setup().get();
        final ActivityCpbAccountBinding binding = DataBindingUtil.getBinding(((ViewGroup) cpb.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // hasData guards the read: balance is only parsed once the screen reports it has
                // data.
                return binding.getInfo().hasData && tradeBefore.compareTo(new BigDecimal(binding.getInfo().balance.get())) == 0;
            }
        });
        Finger.tap(binding.btnDeposit);
        // The deposit screen may not be started at once, so peekNextStartedActivity polls without
        // removing the intent, and getNextStartedActivity then takes it.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(cpb).peekNextStartedActivity() != null;
            }
        });
        Intent depositIntent = shadowOf(cpb).getNextStartedActivity();
        final CapitalAccountDepositActivity deposit = Robolectric.buildActivity(CapitalAccountDepositActivity.class, depositIntent).setup().get();
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("500");
        Finger.tap(deposit.findViewById(R.id.btn_submit));
        // Submitting must finish the deposit screen; only then is the cashier intent read from it.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return deposit.isFinishing();
            }
        });
        Intent cashier = shadowOf(deposit).getNextStartedActivity();
        assertEquals(WebViewPayActivity.class.getName(), cashier.getComponent().getClassName());
        String url = cashier.getStringExtra("url");
        // The URL itself is this assertion's message, so a failure shows what was sent.
        assertTrue(url, url.startsWith(server.getRootUrl() + "/h5/cashier?payNo="));
        // unpaid at the cashier, the balance stays; paid, it grows
        assertEquals(0, tradeBefore.compareTo(member().balance("JYZD")));
        // The pay number is whatever follows "payNo=": indexOf finds the key and adding its six
        // characters skips it, so "...cashier?payNo=P9" yields "P9". Marking that number paid on
        // the server must raise the trade balance by exactly 500, while the line before shows
        // nothing moved while it was unpaid.
        server.area(AccountApi.class).paid(url.substring(url.indexOf("payNo=") + 6));
        assertEquals(0, tradeBefore.add(new BigDecimal("500")).compareTo(member().balance("JYZD")));
    }

    /** Taps the cell of a grid. */
    private static void tapItem(GridView grid, int position) {
        // A grid's children are only the cells on screen, so the adapter position is shifted by
        // the first visible one: position 6, with cell 2 first on screen, is child 4.
        Finger.tap(grid.getChildAt(position - grid.getFirstVisiblePosition()));
    }

    @Test
    public void theFirmAccountListsItsTrades() throws Exception {
        ViewGroup products = (ViewGroup) account.findViewById(R.id.lay_products);
        // 海外FOREX, the firm FX account, comes last
        Finger.tap(products.getChildAt(2));
        FxbtgFirmAccountActivity firm = open(FxbtgFirmAccountActivity.class);
        FxbtgFirmBinding binding = DataBindingUtil.getBinding(((ViewGroup) firm.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping the header row linTop must start the trade history with this account's broker id
        // as an extra.
        Finger.tap(binding.linTop);
        Intent trades = shadowOf(firm).getNextStartedActivity();
        assertEquals(FxAllHistoryActivity.class.getName(), trades.getComponent().getClassName());
        assertEquals("100010", trades.getStringExtra("brokerId"));
    }

    /**
     * Searches depth-first and returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Goes from the account screen to settings and then to about. The about intent is checked by
     * hand because it is started by the settings screen, which open() does not read.
     */
    private AboutActivity openAbout() throws Exception {
        Finger.tap(account.findViewById(R.id.lay_settings));
        SettingsActivity settings = open(SettingsActivity.class);
        Finger.tap(settings.findViewById(R.id.tv_about));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void theVersionIsChecked() throws Exception {
        // Runs in two steps. First the server's default version answer must show the
        // already-newest text. Then the versionCheck body is replaced with a newer version and the
        // check is tapped again.
        AboutActivity about = openAbout();
        final AboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return RuntimeEnvironment.getApplication().getString(R.string.version_new_already)
                        .equals(binding.getUpdate().versionCheckResult.get());
            }
        });
        // Replaces the server's reply for versionCheck; of its properties, only newestVersion is
        // asserted, in the dialog text.
        JsonObject newer = new JsonObject();
        newer.addProperty("versionCode", "111");
        newer.addProperty("newestVersion", "2.3.0");
        newer.addProperty("url", server.getRootUrl() + "/jyh-2.3.0.apk");
        newer.addProperty("type", "1");
        server.data().putBody("versionCheck", newer);
        // mboundView3 is the check row, which has no id and so is reached through the binding's
        // private field.
        Finger.tap((View) field(binding, "mboundView3"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof ConfirmDialog;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text is the new-version string followed by " :" and the newestVersion sent,
        // giving "... :2.3.0".
        assertEquals(about.getString(R.string.version_new) + " :2.3.0",
                ((TextView) dialog.findViewById(R.id.dialog_textView1)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndGoesHome() throws Exception {
        AboutActivity about = openAbout();
        AboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        // mboundView8 is the logout row. Logout must clear the session, start the HOME action and
        // finish the about screen.
        Finger.tap((View) field(binding, "mboundView8"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountManager.getSession() == null;
            }
        });
        // Read only after the session is gone, so the intent found is the one logout started.
        Intent home = shadowOf(about).getNextStartedActivity();
        assertEquals("com.cydarex.jyh.action.HOME", home.getAction());
        assertTrue(about.isFinishing());
    }

    @Test
    public void theWeChatAccountRowOpensTheCommunityPage() throws Exception {
        AboutActivity about = openAbout();
        AboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        // mboundView6 is the row that must start CommunityJoinActivity.
        Finger.tap((View) field(binding, "mboundView6"));
        assertEquals(CommunityJoinActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAppIsSharedWithTheServersLink() throws Exception {
        AboutActivity about = openAbout();
        AboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        // mboundView7 starts the share screen, which is built here from that intent.
        Finger.tap((View) field(binding, "mboundView7"));
        CustomShareActivity share = Robolectric.buildActivity(CustomShareActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        final GridView channels = (GridView) share.findViewById(R.id.custom_share_gridview);
        // the QR code of the link the server gives
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each check taps channel 6. If the latest dialog is not a QR dialog with its
                // image set yet, it is dismissed so the next tap opens a fresh one. The wait ends
                // once the image is drawn.
                tapItem(channels, 6);
                Dialog qr = ShadowDialog.getLatestDialog();
                if (qr instanceof QrCodeDialog && ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() != null) {
                    return true;
                }
                if (qr != null) {
                    qr.dismiss();
                }
                return false;
            }
        });
        // Closes the QR dialog left open by the passing check before the QQ channel is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        // QQ
        tapItem(channels, 3);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Sharing to QQ must end with the success toast, compared with the resource
                // string.
                return share.getString(R.string.share_to_friend_success).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aPushIsShownAndOpensItsPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The payload is JSON: noticeId 7 becomes the notification's id, and jump_type url with
        // jump_id gives the page the notification opens.
        String payload = "{\"title\":\"活动\",\"text\":\"FOREX模拟挑战赛已开始报名\",\"jump_type\":\"url\","
                + "\"jump_id\":\"https://static.payment.example/jyh5/html/activity/signUp.html\",\"noticeId\":7}";
        // The payload goes as UTF-8 bytes in the extra named payload, with the action extra set as
        // shown.
        app.sendBroadcast(new Intent(app, GTPushReceiver.class).putExtra("action", 10001).putExtra("payload", payload.getBytes("UTF-8")));
        // Idling the main looper delivers the broadcast, so the notification exists before the
        // manager is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(manager).getNotification(7);
        assertNotNull(shown);
        assertEquals("活动", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        // The content intent is a PendingIntent; its saved Intent is the page it opens, which must
        // target MyWebView and load the jump URL.
        Intent page = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MyWebView.class.getName(), page.getComponent().getClassName());
        MyWebView web = Robolectric.buildActivity(MyWebView.class, page).setup().get();
        assertEquals("https://static.payment.example/jyh5/html/activity/signUp.html",
                shadowOf((WebView) web.findViewById(R.id.wv_my_web)).getLastLoadedUrl());
        // a pushed page comes without the title bar
        assertTrue(!web.getSupportActionBar().isShowing());
    }
}
