/*
 * Starts an ApiServer on a free port once for the class and points the app at it through the
 * jyh.api.baseUrl property before the test's Application is created. The test then finds the
 * launcher activity through the package manager, the way the home screen does, and sets it up. It
 * moves the pager page by page to the last one, taps its button with Finger, and checks that
 * HomeActivity is started, the guide finishes and the guideShown setting is saved. HomeActivity is
 * finally built from the started intent and must stay open.
 */
package com.cydarex.jyh;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.ui.home.HomeActivity;
import com.valnolor.standin.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts as a tap on its icon starts it, and a first start pages through the guide. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        server.start(0);
        System.setProperty("jyh.api.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartPagesThroughTheGuideToTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's Application ran the app's start: the SDKs and the network are set up.
        assertTrue(app instanceof AppImpl);
        assertNotNull(AppInitHelper.getAppContext());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity may answer the launcher intent, so the first match is the one a tap
        // on the icon starts.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity guide = Robolectric.buildActivity(launcher).setup().get();

        ViewPager pager = guide.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // no frames are drawn here to run the slide: each page is put in place at once
        for (int page = 1; page < 3; page++) {
            // Each page is set without smooth scrolling, and the looper is idled so the pager's
            // page listeners run, moving from page 0 to 1 and then to 2.
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(((RadioButton) guide.findViewById(R.id.loading3)).isChecked());

        Finger.tap(guide.findViewById(R.id.button));
        Intent next = shadowOf(guide).getNextStartedActivity();
        // The guide's button starts HomeActivity and finishes itself.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(AppSettings.getInstance().guideShown.getBoolean());

        // The started intent is passed on so HomeActivity sees its extras.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
    }
}
