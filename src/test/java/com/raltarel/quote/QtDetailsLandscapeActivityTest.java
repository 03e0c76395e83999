package com.raltarel.quote;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydarex.commonlib.AppState;
import com.cydarex.jyh.R;
import com.raltarel.quote.socket.JConnection;
import com.valnolor.cpb.account.AccountManager;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.standin.QuoteStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1200dp-h3000dp")
public class QtDetailsLandscapeActivityTest {

    private QuoteStandInServer server;
    private ActivityController<QtDetailsLandscapeActivity> controller;
    private QtDetailsLandscapeActivity activity;

    @Before
    public void setUp() throws Exception {
        AppState.init(RuntimeEnvironment.getApplication(), false);
        RaltaRelApplication.style = new GrayBlackDrawStyle(RuntimeEnvironment.getApplication());
        // the quote screens are for logged-in members
        AccountManager.setCurrentMember("10000001");
        server = new QuoteStandInServer(3L, 100L);
        server.start(0);
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(server.getPort()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QtDetailsLandscapeActivity.class)
                .putExtra("code", "AU0001")
                .putExtra("codeName", "AU0001")
                .putExtra("title", "黄金")
                .putExtra("marketCode", "SHFE");
        controller = Robolectric.buildActivity(QtDetailsLandscapeActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        AccountManager.logout();
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitForText(int id, String prefix) throws Exception {
        for (int waited = 0; !text(id).startsWith(prefix); waited += 50) {
            assertTrue("waiting for " + prefix + " in " + text(id), waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Presses the chart long enough for its detail panel, then moves the finger a little.
     */
    private void longPress(View chart) {
        long t = SystemClock.uptimeMillis();
        float x = chart.getWidth() * 0.6f;
        float y = chart.getHeight() / 3f;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x + 4, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawsTimeSharingAndKLinesOfTheStandInAndSwitchesPeriodAndIndicator() throws Exception {
        // the header shows the live quote, the one-day chart the minutes
        for (int waited = 0; !text(R.id.tv_new_price_h).matches("[0-9.]+"); waited += 50) {
            assertTrue(waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        double price = server.getInstrument("AU0001.SHFE").getPrice();
        assertEquals(price, Double.parseDouble(text(R.id.tv_new_price_h)), price * 0.01);

        View timeChart = activity.findViewById(R.id.timechartview);
        assertTrue(timeChart.getWidth() > 0 && timeChart.getHeight() > 0);
        longPress(timeChart);
        assertTrue(text(R.id.tv_close_timeline), text(R.id.tv_close_timeline).startsWith("价格： "));
        double pressed = Double.parseDouble(text(R.id.tv_close_timeline).substring(4).trim());
        assertEquals(price, pressed, price * 0.05);

        // day K-lines with the first indicator of the list (this screen lists no VOL)
        activity.findViewById(R.id.tv_day_k_h).performClick();
        waitForText(R.id.tv_up, "MA5:");
        waitForText(R.id.tv_index, "MACD(12,26,9)");

        // another indicator
        ListView indexList = (ListView) activity.findViewById(R.id.lv_index_list_h);
        indexList.performItemClick(indexList.getAdapter().getView(2, null, indexList), 2, 2);
        waitForText(R.id.tv_index, "KDJ(9,3,3)");

        // five-minute bars: the pressed bar shows a time of day
        activity.findViewById(R.id.tv_five_m_k_h).performClick();
        waitForText(R.id.tv_index, "KDJ(9,3,3)");
        View kline = activity.findViewById(R.id.klinechartview);
        for (int waited = 0; JService.getInstance().getCache().getKLines("AU0001.SHFE",
                com.raltarel.quote.protobuf.RaltarelServiceProto.PeriodType.Min5) == null; waited += 50) {
            assertTrue(waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        longPress(kline);
        assertTrue(text(R.id.tv_time_kline), text(R.id.tv_time_kline).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }
}
