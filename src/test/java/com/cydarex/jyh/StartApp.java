/*
 * Boots the app under the Device application, which restores the kept data, starts the quote, API
 * and chat servers and publishes their addresses as system properties before the app's own start
 * runs. start resolves the launcher activity from the package manager, shows it and follows any
 * chain of activities it forwards to. It then applies each tap, moves on to whatever activity that
 * tap started, and finally draws and prints the screen. The servers live in static fields because
 * Device creates them while the test closes them. The finally block flushes pending preference
 * writes before copying the data folder back, so the next run starts where this one stopped.
 */
package com.cydarex.jyh;

import android.app.Activity;
import android.app.QueuedWork;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltarel.quote.standin.QuoteStandInServer;
import com.valnolor.standin.ApiServer;
import com.zaltetro.standin.KFServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): boots the app in Robolectric, its host here, as a tap on its icon
 * would — the Application named in the manifest, then the launcher activity — with the stand-in
 * servers running; saves a PNG of the screen and prints what the screen shows. The app's data
 * (preferences, databases) is kept in target/start-data between runs, as a device keeps it.
 * -Dstart.taps=a,b,... are the user's taps after the start: a view id name to tap as a finger
 * would (Finger), or ">" to swipe the pager on screen to its next page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Device.class)
public class StartApp {

    /**
     * Relative to the working directory of the test run.
     */
    private static final File DATA = new File("target/start-data");
    /**
     * Set in Device.attachBaseContext and closed in start's finally; static because the
     * Application and the test are separate objects.
     */
    private static ApiServer api;
    private static QuoteStandInServer quotes;
    private static KFServer chat;

    /**
     * The manifest's Application, on a device whose data was kept from the last run, with the
     * stand-in servers up before it starts.
     */
    public static class Device extends AppImpl {
        @Override
        protected void attachBaseContext(Context base) {
            try {
                // The copy and the property settings come before super.attachBaseContext, so the
                // kept files and the server addresses are in place before any of the app's own
                // start runs.
                copy(DATA, base.getDataDir());
                quotes = new QuoteStandInServer(System.currentTimeMillis(), 1000);
                quotes.start(0);
                api = new ApiServer(quotes);
                api.start(0);
                chat = new KFServer(0);
            } catch (Exception e) {
                // attachBaseContext cannot throw checked exceptions, so failures are wrapped.
                throw new RuntimeException(e);
            }
            System.setProperty("jyh.api.baseUrl", api.getBaseUrl());
            System.setProperty("jyh.quote.host", "127.0.0.1");
            System.setProperty("jyh.quote.port", String.valueOf(quotes.getPort()));
            System.setProperty("zaltetro.server.port", String.valueOf(chat.getPort()));
            super.attachBaseContext(base);
        }
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            // The first launcher activity is named in the intent so that show can load its class
            // from the component.
            launch.setClassName(app, launchers.get(0).activityInfo.name);
            Activity activity = show(launch);
            String taps = System.getProperty("start.taps", "");
            // An empty or missing property gives no taps, since splitting "" would yield one empty
            // name.
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                View root = activity.getWindow().getDecorView();
                if (">".equals(tap)) {
                    ViewPager pager = find(root, ViewPager.class);
                    // The next page is set without smooth scrolling, as no frames run here to
                    // animate the slide.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                } else {
                    // The tap is looked up as a view id resource name of the app's package, under
                    // the current screen's decor view.
                    Finger.tap(root.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())));
                }
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // When a tap starts another activity, that activity is built and later taps go to
                // it; otherwise the same screen stays.
                activity = next == null ? activity : show(next);
            }
            print(activity);
        } finally {
            // waitToFinish blocks until SharedPreferences writes queued by apply are on disk, so
            // the copy includes them.
            QueuedWork.waitToFinish();
            copy(app.getDataDir(), DATA);
            // Runs whether or not the screens or taps failed, so the servers are always shut down.
            chat.close();
            quotes.close();
            api.stop();
        }
    }

    private static Activity show(Intent intent) throws Exception {
        // The class is loaded by the component's name, and the activity is created, started,
        // resumed and made visible with the given intent.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        // A launcher that forwards (the guide once seen) finishes and starts the next screen.
        Intent next = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        // The recursion ends at the first screen that does not finish or that starts nothing.
        return next == null ? activity : show(next);
    }

    private static void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; under the class's NATIVE graphics mode,
        // drawing fills it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " (" + png + ")");
        System.out.println("title: " + activity.getTitle());
        printTexts(root, "  ");
    }

    private static void printTexts(View view, String indent) {
        // A hidden view hides its whole subtree, so it is skipped at once.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Every non-empty text is printed in tree order at the same indent, so the output is
            // flat.
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, parent before children, and returns the first shown view of the
        // type, or null when there is none.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Copies the preference and database files of the app's data folder. */
    private static void copy(File from, File to) throws Exception {
        for (String dir : new String[]{"shared_prefs", "databases"}) {
            // listFiles gives null when the folder is absent, as on the very first run, and that
            // folder is then skipped.
            File[] files = new File(from, dir).listFiles();
            if (files == null) {
                continue;
            }
            new File(to, dir).mkdirs();
            for (File file : files) {
                // Only the folder's top-level entries are copied; existing files are replaced, and
                // files found only in the destination remain.
                Files.copy(file.toPath(), new File(new File(to, dir), file.getName()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
