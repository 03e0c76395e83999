/*
 * Tests QuoteSubscriber against a quote server: it subscribes to EURUSD on FXBTG in time-share
 * mode and waits until the listener reports minute data with five decimals. The newest minute must
 * close at the server's instrument price, and its mean line must lie close to that close. The
 * quote connection's port reaches the app through a system property set before the subscriber is
 * built.
 */
package com.cydarex.jyh.ui.fx;

import android.app.Application;
import android.os.Looper;

import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.socket.JConnection;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.standin.QuoteStandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuoteSubscriberTest {

    private QuoteStandInServer server;
    private QuoteSubscriber subscriber;

    /**
     * The subscriber stops before its connection and the server close, so no further requests are
     * made on a closed socket. Idling in between lets the close callbacks run.
     */
    @After
    public void tearDown() throws Exception {
        subscriber.stop();
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
    }

    /**
     * The FX order screen's mini chart: minutes of the symbol with their mean price, which is
     * amount / volume / trading unit and so stays near the price.
     */
    @Test
    public void minuteChartOfASymbolWithItsMeanPrice() throws Exception {
        server = new QuoteStandInServer(11L, 100L);
        server.start(0);
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(server.getPort()));
        // One-element arrays hold the listener's results, because the anonymous listener can only
        // capture final locals.
        final List<?>[] last = new List<?>[1];
        final int[] decimals = new int[1];
        subscriber = new QuoteSubscriber("FXBTG", "EURUSD");
        subscriber.setListener(new QuoteSubscriber.Listener() {
            @Override
            public void onTimeDataUpdated(List<TimeData> data, int decimalNum, float prePrice) {
                last[0] = data;
                decimals[0] = decimalNum;
            }

            @Override
            public void onPricesUpdated(float high, float low, float current) {
            }
        });
        // Only the time-share mode requests the minute data that onTimeDataUpdated reports.
        subscriber.setSelectMode("SEL_TS");

        // Each pass counts 50 ms of looper time, so the assert allows at most 100 passes. The loop
        // goes on until data has come and its decimal count is 5, so an earlier report with
        // another count does not end the wait.
        for (int waited = 0; last[0] == null || decimals[0] != 5; waited += 50) {
            assertTrue("no minutes", waited < 5000);
            Thread.sleep(10);
            // idleFor moves the main looper clock forward so the subscriber's delayed tasks run;
            // the 10 ms sleep gives the socket thread real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        @SuppressWarnings("unchecked")
        List<TimeData> day = (List<TimeData>) last[0];
        // The last element of the list is the newest minute.
        TimeData now = day.get(day.size() - 1);
        // The close may differ from the instrument price by up to 0.01, and the mean line may
        // differ from the close by up to 0.05.
        assertEquals(server.getInstrument("EURUSD.FXBTG").getPrice(), now.close, 0.01);
        assertEquals(now.close, now.stockMeanLine, 0.05);
    }
}
