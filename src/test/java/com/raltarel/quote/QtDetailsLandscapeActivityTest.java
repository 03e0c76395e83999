package com.raltarel.quote;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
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

import static com.raltarel.quote.QuoteScreens.longPress;
import static com.raltarel.quote.QuoteScreens.text;
import static com.raltarel.quote.QuoteScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "land" qualifier makes Robolectric resolve landscape resources, so the layout and view ids
 * looked up below come from that configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "land")
public class QtDetailsLandscapeActivityTest {

    private QuoteStandInServer server;
    private ActivityController<QtDetailsLandscapeActivity> controller;
    private QtDetailsLandscapeActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = QuoteScreens.start(3L, 100L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QtDetailsLandscapeActivity.class)
                .putExtra("code", "AU0001")
                .putExtra("codeName", "AU0001")
                .putExtra("title", "黄金")
                .putExtra("marketCode", "SHFE");
        // setup() takes the activity through create, start, resume and visible, so its views are
        // measured and laid out, as the chart size check below needs.
        controller = Robolectric.buildActivity(QtDetailsLandscapeActivity.class, intent).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() throws Exception {
        // The activity finishes its lifecycle before the shared connection and the server are
        // closed, so no later test inherits either.
        controller.pause().stop().destroy();
        QuoteScreens.stop(server);
    }

    @Test
    public void drawsTimeSharingAndKLinesOfTheStandInAndSwitchesPeriodAndIndicator() throws Exception {
        // the header shows the live quote, the one-day chart the minutes
        for (int waited = 0; !text(root, R.id.tv_new_price_h).matches("[0-9.]+"); waited += 50) {
            // The budget is 5000 ms of looper time at 50 ms a round, so at most 100 rounds; the
            // real 10 ms sleep gives the socket threads time to deliver, and idleFor advances the
            // paused looper clock and runs what has come due.
            assertTrue(waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        double price = server.getInstrument("AU0001.SHFE").getPrice();
        assertEquals(price, Double.parseDouble(text(root, R.id.tv_new_price_h)), price * 0.01);

        View timeChart = activity.findViewById(R.id.timechartview);
        // A long press needs a laid-out chart with a real size.
        assertTrue(timeChart.getWidth() > 0 && timeChart.getHeight() > 0);
        longPress(timeChart);
        assertTrue(text(root, R.id.tv_close_timeline), text(root, R.id.tv_close_timeline).startsWith("价格： "));
        // substring(4) drops the four-character label checked above (two characters, the
        // full-width colon and the space), leaving the number.
        double pressed = Double.parseDouble(text(root, R.id.tv_close_timeline).substring(4).trim());
        // The pressed point is an earlier minute rather than the live quote, so the band is
        // widened to 5 %.
        assertEquals(price, pressed, price * 0.05);

        // day K-lines with the first indicator of the list (this screen lists no VOL)
        Finger.tap(activity.findViewById(R.id.tv_day_k_h));
        // The moving-average legend comes first, then the indicator legend shows the first entry
        // of the list.
        waitForText(root, R.id.tv_up, "MA5:");
        waitForText(root, R.id.tv_index, "MACD(12,26,9)");

        // another indicator
        ListView indexList = (ListView) activity.findViewById(R.id.lv_index_list_h);
        // getChildAt counts only visible rows, so list position 2 is shifted by the first visible
        // position; on this screen that row is KDJ.
        Finger.tap(indexList.getChildAt(2 - indexList.getFirstVisiblePosition()));
        waitForText(root, R.id.tv_index, "KDJ(9,3,3)");

        // five-minute bars: a new period clears the chart's index, so they open on the first one;
        // the pressed bar shows a time of day
        Finger.tap(activity.findViewById(R.id.tv_five_m_k_h));
        waitForText(root, R.id.tv_index, "MACD(12,26,9)");
        View kline = activity.findViewById(R.id.klinechartview);
        // 200 ms of looper time lets the five-minute bars arrive and draw before the chart is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        longPress(kline);
        // The label must read as two digits, a dash, two digits, a space and hh:mm.
        assertTrue(text(root, R.id.tv_time_kline), text(root, R.id.tv_time_kline).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }
}
