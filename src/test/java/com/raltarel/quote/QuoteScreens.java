package com.raltarel.quote;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydarex.commonlib.AppState;
import com.raltarel.quote.socket.JConnection;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.standin.QuoteStandInServer;
import com.valnolor.cpb.account.AccountManager;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quote screens' tests: the stand-in quote server they draw from, waiting for what it
 * pushes, and pressing the charts.
 */
public class QuoteScreens {

    /** Starts the stand-in (random walk seed, push interval) with the app pointed at it. */
    public static QuoteStandInServer start(long seed, long intervalMillis) throws Exception {
        // App state and the static draw style are put in place here, ahead of any screen the
        // caller builds afterwards.
        AppState.init(RuntimeEnvironment.getApplication(), false);
        RaltaRelApplication.style = new GrayBlackDrawStyle(RuntimeEnvironment.getApplication());
        // the quote screens are for logged-in members
        AccountManager.setCurrentMember("10000001");
        QuoteStandInServer server = new QuoteStandInServer(seed, intervalMillis);
        // Port 0 lets the system pick a free port, which getPort reads back.
        server.start(0);
        // The port is only known once the server is listening, so the property is set after start.
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(server.getPort()));
        return server;
    }

    public static void stop(QuoteStandInServer server) throws Exception {
        // The member is logged out and the JService singleton's connection closed, so the next
        // test opens a fresh one; idle runs whatever the close posted before the server goes away.
        AccountManager.logout();
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
    }

    public static String text(View root, int id) {
        // The id must name a TextView in the tree, or the cast or the lookup fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitForText(View root, int id, String prefix) throws Exception {
        // Same budget as the tests' own loops: 5000 ms of looper time in 50 ms steps, so at most
        // 100 rounds.
        for (int waited = 0; !text(root, id).startsWith(prefix); waited += 50) {
            assertTrue("waiting for " + prefix + " in " + text(root, id), waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Presses the chart long enough for its detail panel, then moves the finger a little: as a
     * finger would, on the window, at a point of the chart scrolled into sight.
     */
    public static void longPress(View chart) {
        // The first idle finishes pending layout; requestRectangleOnScreen with immediate set
        // scrolls the ancestors so the whole chart comes into sight, and the second idle lets that
        // scroll settle.
        shadowOf(Looper.getMainLooper()).idle();
        chart.requestRectangleOnScreen(new Rect(0, 0, chart.getWidth(), chart.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue("the chart is not shown", chart.isShown());
        assertTrue("the chart has no size or lies outside its window",
                chart.getGlobalVisibleRect(seen) && seen.height() * 2 > chart.getHeight());
        View window = chart.getRootView();
        long t = SystemClock.uptimeMillis();
        // 60 % across and a third down keeps the point inside the visible part, away from its
        // edges.
        float x = seen.left + seen.width() * 0.6f;
        float y = seen.top + seen.height() / 3f;
        // The events go to the root view, so the parents get the chance to intercept them, as they
        // would with a real finger; both events share the down time t.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding 600 ms of looper time passes the platform long-press timeout before the finger
        // moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The event time t + 600 matches the looper time that has passed, and the 4 px move makes
        // the chart update its detail panel at the pressed point.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x + 4, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
