/*
 * Robolectric test of the gold order tab's quote panel. GoldQuotePanel fixes JOrderFragment to one
 * instrument and is added to a bare FragmentActivity, while QuoteScreens starts a quote server for
 * each test and stops it afterwards. The test long-presses the minute chart until its readout
 * shows a price, and checks that price against the server's instrument. It then switches to day
 * K-lines, to the MACD index and to weekly bars, reading the titles the fragment writes.
 */
package com.valnolor.cpb.comm;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cydarex.jyh.Finger;
import com.cydarex.jyh.R;
import com.raltarel.quote.QuoteScreens;
import com.raltarel.quote.standin.QuoteStandInServer;
import com.raltarel.quote.view.HorizontalListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.raltarel.quote.QuoteScreens.longPress;
import static com.raltarel.quote.QuoteScreens.text;
import static com.raltarel.quote.QuoteScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JOrderFragmentTest {

    /**
     * The quote part of the gold order tab (its own host is another screen).
     */
    public static class GoldQuotePanel extends JOrderFragment {
        @Override
        protected String getName() {
            return "AU0001";
        }

        @Override
        protected String getCode() {
            return "AU0001";
        }

        @Override
        protected String getSymbol() {
            // The symbol carries the exchange suffix and is the key the test later passes to
            // getInstrument.
            return "AU0001.SHFE";
        }

        @Override
        protected String getTitle() {
            return "黄金";
        }
    }

    private QuoteStandInServer server;
    private ActivityController<FragmentActivity> controller;
    private View root;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so no quote state carries over between tests.
        server = QuoteScreens.start(5L, 100L);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        GoldQuotePanel panel = new GoldQuotePanel();
        // commitNow attaches the fragment synchronously and idling runs the work it posted, so
        // getView is set when root is read.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, panel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        root = panel.getView();
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed before the server is stopped.
        controller.pause().stop().destroy();
        QuoteScreens.stop(server);
    }

    @Test
    public void drawsTimeSharingAndKLinesOfTheStandInAndSwitchesPeriodAndIndicator() throws Exception {
        // the minute chart is drawn once the instrument's static data is known
        View timeChart = root.findViewById(R.id.timechartview);
        // Each pass sleeps briefly in real time, advances the main looper by 50 ms, and
        // long-presses the chart to show its readout. waited counts looper time, so the loop fails
        // after 100 passes (5000 ms).
        for (int waited = 0; !text(root, R.id.tv_close_timeline).startsWith("价： "); waited += 50) {
            assertTrue("no minutes drawn", waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            longPress(timeChart);
        }
        double price = server.getInstrument("AU0001.SHFE").getPrice();
        // substring(3) drops the two-character label and the space after it, leaving the number.
        double pressed = Double.parseDouble(text(root, R.id.tv_close_timeline).substring(3).trim());
        // The readout must be within 5% of the server price: with a price of 400, any readout from
        // 380 to 420 passes.
        assertEquals(price, pressed, price * 0.05);

        // day K-lines with volume, then MACD, then weekly bars
        Finger.tap(root.findViewById(R.id.tv_day_k));
        waitForText(root, R.id.tv_up, "MA5:");
        waitForText(root, R.id.tv_index, "VOL(5,10,20)");

        HorizontalListView indexList = (HorizontalListView) root.findViewById(R.id.hv_index);
        // The second entry of the index list is MACD.
        Finger.tap(indexList.getChildAt(1));
        waitForText(root, R.id.tv_index, "MACD(12,26,9)");

        // a new period clears the chart's index, so the weekly bars open on the first one, VOL
        Finger.tap(root.findViewById(R.id.tv_week_k));
        waitForText(root, R.id.tv_index, "VOL(5,10,20)");
        longPress(root.findViewById(R.id.klinechartview));
        // The long-press readout of the weekly chart must be a positive close; if it is not, the
        // text itself is the failure message.
        assertTrue(text(root, R.id.tv_close_kline_v), Double.parseDouble(text(root, R.id.tv_close_kline_v)) > 0);
    }
}
