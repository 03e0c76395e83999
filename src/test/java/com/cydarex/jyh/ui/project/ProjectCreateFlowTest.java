/*
 * Walks the project creation screens by building each activity with Robolectric and following the
 * intent that the previous one started. ProjectStandIn's server records the results on the
 * INVESTOR member and in its data. The server is started and stopped around every test, so each
 * test begins with a member who has no trade account yet. openSettings returns a controller, not
 * an activity, so a test can later pause, stop and restart the settings page. It returns only
 * after the exchange rate has loaded. openSettingsWithAccount first opens account 100010 through
 * the API, so the settings can be reached without going through the account screens.
 */
package com.cydarex.jyh.ui.project;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.commonlib.DateUtils;
import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.binding.ActivityAccountCreateBinding;
import com.cydarex.jyh.ui.binding.ActivityBrandCreateBinding;
import com.cydarex.jyh.ui.binding.ActivityCreateProjectSettingBinding;
import com.cydarex.jyh.ui.binding.ActivityMyProjectBinding;
import com.cydarex.jyh.ui.binding.ActivityProjectSignBinding;
import com.cydarex.jyh.ui.project.create.AccountCreateActivity;
import com.cydarex.jyh.ui.project.create.BrandCreateActivity;
import com.cydarex.jyh.ui.project.create.CreateProjectSettingActivity;
import com.cydarex.jyh.ui.project.create.ProjectIntroduceActivity;
import com.cydarex.jyh.ui.project.create.ProjectSignActivity;
import com.cydarex.jyh.ui.project.create.ProjectSuccessActivity;
import com.cydarex.jyh.vm.CreateProjectSettingInfo;
import com.google.gson.JsonObject;
import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.customview.ConfirmDialog;
import com.valnolor.cpb.customview.SlipButton;
import com.valnolor.cpb.domain.incubator.CreateFirmAccountRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.standin.Json;
import com.valnolor.standin.Member;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import static com.cydarex.jyh.ui.project.ProjectStandIn.binding;
import static com.cydarex.jyh.ui.project.ProjectStandIn.follow;
import static com.cydarex.jyh.ui.project.ProjectStandIn.server;
import static com.cydarex.jyh.ui.project.ProjectStandIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a project: from my projects through opening the FOREX account, the introduction,
 * the settings (with the brand name a raising project needs), signing, to the project among my
 * projects; and the settings' input checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectCreateFlowTest {

    /**
     * A new server for each test, and every test here acts as the logged-in INVESTOR.
     */
    @Before
    public void startApp() throws Exception {
        ProjectStandIn.start();
        AppInitHelper.init(RuntimeEnvironment.getApplication());
        ProjectStandIn.login(ProjectStandIn.INVESTOR);
    }

    @After
    public void stopServer() {
        ProjectStandIn.stop();
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the message of the latest dialog, which must be a ConfirmDialog. A ClassCastException
     * means the refusal was shown in some other way.
     */
    private static String dialogMessage() {
        return ((ConfirmDialog) latestDialog()).contentText.getText().toString();
    }

    /**
     * setup() runs create, start and resume. The wait for the exchange rate marks the settings'
     * data as loaded, and the input checks depend on that data.
     */
    private static ActivityController<CreateProjectSettingActivity> openSettings() throws Exception {
        final ActivityController<CreateProjectSettingActivity> settings = Robolectric.buildActivity(
                CreateProjectSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        CreateProjectSettingActivity.class)).setup();
        final ActivityCreateProjectSettingBinding binding = binding(settings.get());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return binding.getInfo().moneyInfo.exchangeRate.get() != null;
            }
        });
        return settings;
    }

    /** The settings need the member's FOREX account. */
    private static ActivityController<CreateProjectSettingActivity> openSettingsWithAccount() throws Exception {
        // The success callback is empty on purpose. The wait below, not the callback, decides when
        // the account exists, by reading the server's member record.
        ApiRequests.openIncubatorAccount(new ApiCallback<CreateFirmAccountRes>() {
            @Override
            public void ok(@NonNull CreateFirmAccountRes res) {
            }
        }, "100010");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.members().byMobile(ProjectStandIn.INVESTOR).tradeAccounts.containsKey("100010");
            }
        });
        return openSettings();
    }

    @Test
    public void projectIsCreatedThroughTheWholeFlowAndShownInMyProjects() throws Exception {
        // The server's own member object. The assertions later read the fields the server sets on
        // it during the flow.
        final Member member = server.members().byMobile(ProjectStandIn.INVESTOR);
        MyProjectActivity myProjects = Robolectric.buildActivity(MyProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyProjectActivity.class)).setup().get();
        final ActivityMyProjectBinding myBinding = binding(myProjects);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The blank create item shows once my projects have loaded, and only then is it
                // tapped.
                return myBinding.getInfo().createBlankVisible.get();
            }
        });
        // No FOREX account yet: creating starts with opening one.
        Finger.tap(myBinding.citemBlank);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The next activity starts asynchronously after the tap, so the test waits for it
                // before following it.
                return shadowOf(myProjects).peekNextStartedActivity() != null;
            }
        });
        AccountCreateActivity accountCreate = follow(myProjects, AccountCreateActivity.class);
        ActivityAccountCreateBinding accountBinding = binding(accountCreate);
        // Submit stays disabled until the survey in the web page has been answered.
        assertFalse(accountBinding.btnSubmit.isEnabled());
        // The account page's questions answered in its web page enable the submit.
        WebView web = ProjectStandIn.find(accountBinding.llWeb, WebView.class);
        // Robolectric records the JavaScript interfaces added to the WebView by name. The test
        // calls getAnswer(true) on it the way the page's script would.
        Object survey = shadowOf(web).getJavascriptInterface("questionSurvey");
        Method answer = survey.getClass().getDeclaredMethod("getAnswer", boolean.class);
        // getAnswer is looked up as a declared method, which may not be public, so access is
        // forced before the call.
        answer.setAccessible(true);
        answer.invoke(survey, true);
        // Runs whatever the answer queued on the main looper before the button is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(accountBinding.btnSubmit.isEnabled());
        Finger.tap(accountBinding.btnSubmit);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return accountCreate.isFinishing();
            }
        });
        // The server now holds trade account 100010 for this member.
        assertNotNull(member.tradeAccounts.get("100010"));

        // Once the account page finishes, the introduction follows, and its next button starts the
        // settings page.
        ProjectIntroduceActivity introduce = follow(accountCreate, ProjectIntroduceActivity.class);
        Finger.tap(introduce.findViewById(R.id.btn_next));
        assertEquals(CreateProjectSettingActivity.class.getName(),
                shadowOf(introduce).getNextStartedActivity().getComponent().getClassName());

        // The settings activity is built fresh instead of from the started intent. openSettings
        // waits for its data.
        ActivityController<CreateProjectSettingActivity> settings = openSettings();
        final ActivityCreateProjectSettingBinding settingBinding = binding(settings.get());
        CreateProjectSettingInfo info = settingBinding.getInfo();
        // A raising project, named and led with 5000 yuan; it needs a brand name first.
        Finger.tap(ProjectStandIn.find(settingBinding.getRoot(), SlipButton.class));
        info.nameInfo.planName.set("一号");
        info.moneyInfo.leadInvestMoney.set("5000");
        Finger.tap(settingBinding.btnSubmit);
        // Without a brand, submitting shows a dialog. Its OK button leads to BrandCreateActivity.
        Finger.tap(latestDialog().findViewById(R.id.dialog_button_ok));
        // Stopping the settings page puts it in the background while the brand page is on top, so
        // that restart().resume() below can replay its return.
        settings.pause().stop();
        BrandCreateActivity brand = follow(settings.get(), BrandCreateActivity.class);
        ActivityBrandCreateBinding brandBinding = binding(brand);
        brandBinding.cetProjShortName.setText("Zhang");
        Finger.tap(brandBinding.btnSubmit);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return brand.isFinishing();
            }
        });
        // The server stores the short name on the member.
        assertEquals("Zhang", member.planShortName);

        // Back on the settings page, which now knows the brand.
        settings.restart().resume();
        // After restart and resume, the settings page reloads and must report the brand as
        // existing before submit is tapped again.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settingBinding.getInfo().nameInfo.isBrandExisted.get();
            }
        });
        Finger.tap(settingBinding.btnSubmit);
        // The sign page is started for a result. Building it from that intent gives it the
        // settings' extras.
        Intent signIntent = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        ProjectSignActivity sign = Robolectric.buildActivity(ProjectSignActivity.class, signIntent).setup().get();
        ActivityProjectSignBinding signBinding = binding(sign);
        signBinding.citPassword.setText(ProjectStandIn.PASSWORD);
        // A filled password alone enables submit.
        assertTrue(signBinding.btnSubmit.isEnabled());
        Finger.tap(signBinding.btnSubmit);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sign.isFinishing();
            }
        });
        // The sign page reports RESULT_CODE_SUCCESS. Robolectric does not pass results between
        // activities by itself, so the test hands the result to the settings page below.
        assertEquals(CreateProjectSettingInfo.RESULT_CODE_SUCCESS, shadowOf(sign).getResultCode());

        shadowOf(settings.get()).receiveResult(signIntent, CreateProjectSettingInfo.RESULT_CODE_SUCCESS, null);
        // On a successful result, the settings page starts ProjectSuccessActivity.
        ProjectSuccessActivity success = follow(settings.get(), ProjectSuccessActivity.class);
        Finger.tap(success.findViewById(R.id.btn_to_my_project));
        MyProjectActivity mine = follow(success, MyProjectActivity.class);
        final ActivityMyProjectBinding mineBinding = binding(mine);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mineBinding.getInfo().projectRecords.get() != null;
            }
        });
        // The one project is the new one. Its lead amount is shown with two decimals, so 5000
        // becomes "5000.00", and its status is RAISING.
        List<ProjectRecord> records = mineBinding.getInfo().projectRecords.get();
        assertEquals(1, records.size());
        assertEquals("一号", records.get(0).planName);
        assertEquals("RAISING", records.get(0).planStatus);
        assertEquals("5000.00", records.get(0).managerOpeningAmount);
        // The server's plan record carries the brand short name given on the brand page.
        JsonObject plan = server.data().find("plans", "planId", records.get(0).planId);
        assertEquals("Zhang", Json.str(plan, "planShortName"));
        // the raise runs from today on
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Both times are formatted in GMT+8, so the comparison is by calendar day in that zone and
        // does not depend on the JVM's default zone.
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        assertEquals(day.format(new Date()), day.format(new Date(plan.get("raiseBeginTime").getAsLong())));
        // The raise must end strictly after it begins.
        assertTrue(plan.get("raiseEndTime").getAsLong() > plan.get("raiseBeginTime").getAsLong());
    }

    @Test
    public void theTradeEndIsPickedInTheCalendarOnASaturdayOnly() throws Exception {
        ActivityController<CreateProjectSettingActivity> settings = openSettingsWithAccount();
        ActivityCreateProjectSettingBinding binding = binding(settings.get());
        CreateProjectSettingInfo info = binding.getInfo();
        // The ImageView inside iv_calendar opens a date picker dialog fragment tagged
        // "datepicker". The looper is idled so the fragment is added before it is looked up.
        Finger.tap(ProjectStandIn.find(binding.getRoot().findViewById(R.id.iv_calendar), ImageView.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog calendar = (AlertDialog) ((DialogFragment) settings.get().getSupportFragmentManager()
                .findFragmentByTag("datepicker")).getDialog();
        DatePicker picker = ProjectStandIn.find(calendar.getWindow().getDecorView(), DatePicker.class);
        // Finds the first Saturday at least 10 days from now. If now is a Monday, +10 gives a
        // Thursday, and two more days reach Saturday, 12 days out.
        Calendar saturday = DateUtils.nowCalendar();
        saturday.add(Calendar.DATE, 10);
        while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            saturday.add(Calendar.DATE, 1);
        }
        // The end date shown before any pick. An unchanged value afterwards proves the Friday was
        // refused.
        String before = info.dateInfo.tradeEndDate.get().toString();
        // a Friday is refused
        Calendar friday = DateUtils.copyCalendar(saturday);
        friday.add(Calendar.DATE, -1);
        // Calendar.MONTH is zero-based, like DatePicker's month, so the values pass straight
        // through.
        picker.updateDate(friday.get(Calendar.YEAR), friday.get(Calendar.MONTH), friday.get(Calendar.DAY_OF_MONTH));
        Finger.tap(calendar.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(before, info.dateInfo.tradeEndDate.get().toString());

        picker.updateDate(saturday.get(Calendar.YEAR), saturday.get(Calendar.MONTH), saturday.get(Calendar.DAY_OF_MONTH));
        Finger.tap(calendar.getButton(DialogInterface.BUTTON_POSITIVE));
        // An accepted Saturday is shown in the "MM月dd日" pattern. The period is the day difference
        // from now with "天" appended, so 12 days gives "12天".
        assertEquals(DateUtils.formatCalendar(saturday, "MM月dd日"), info.dateInfo.tradeEndDate.get().toString());
        assertEquals(DateUtils.calendarDayDiff(DateUtils.nowCalendar(), saturday) + "天", info.dateInfo.tradePeriod.get().toString());
    }

    @Test
    public void settingsShowWhyTheirInputIsRefused() throws Exception {
        ActivityController<CreateProjectSettingActivity> settings = openSettingsWithAccount();
        ActivityCreateProjectSettingBinding binding = binding(settings.get());
        CreateProjectSettingInfo info = binding.getInfo();

        // A name containing "!" is refused with plan_name_format_err.
        info.nameInfo.planName.set("一号!");
        Finger.tap(binding.btnSubmit);
        assertEquals(settings.get().getString(R.string.plan_name_format_err), dialogMessage());

        info.nameInfo.planName.set("一号");
        // 500 is outside the allowed lead range. Only the fixed start of the message is checked,
        // and the full text is kept to compare against later.
        info.moneyInfo.leadInvestMoney.set("500");
        Finger.tap(binding.btnSubmit);
        String outOfRange = dialogMessage();
        assertTrue(outOfRange.startsWith("领投金额需为"));

        // More than the piggy bank holds (20000) asks to top it up.
        info.moneyInfo.leadInvestMoney.set("30000");
        Finger.tap(binding.btnSubmit);
        assertEquals("余额不足, 请进行充值", dialogMessage());
        // No activity is started, so the refusal keeps the user on this page.
        assertEquals(null, shadowOf(settings.get()).getNextStartedActivity());

        // Cleared, the field leads with nothing, not with the amount it held.
        info.moneyInfo.leadInvestMoney.set("");
        Finger.tap(binding.btnSubmit);
        // An empty field gives the same out-of-range message as 500, not the balance message that
        // 30000 gave.
        assertEquals(outOfRange, dialogMessage());

        // The brand page is built on its own, outside the flow. nextFrame before and after the
        // text change gives the page a frame to apply its check before the prompt is read.
        BrandCreateActivity brand = Robolectric.buildActivity(BrandCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandCreateActivity.class)).setup().get();
        ActivityBrandCreateBinding brandBinding = binding(brand);
        ProjectStandIn.nextFrame();
        // "ab12" fails the short-name format check, so the prompt shows
        // incubator_proj_short_name_format_err and submit stays disabled.
        brandBinding.cetProjShortName.setText("ab12");
        ProjectStandIn.nextFrame();
        assertEquals(brand.getString(R.string.incubator_proj_short_name_format_err), brandBinding.tvPromptMsg.getText().toString());
        assertFalse(brandBinding.btnSubmit.isEnabled());
    }
}
