package com.raltarel.quote.socket;

import android.app.Application;
import android.os.Looper;

import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto.PeriodType;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceType;
import com.raltarel.quote.protobuf.RaltarelStaticProto;
import com.raltarel.quote.standin.QuoteStandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JServiceTest {

    private QuoteStandInServer server;
    /**
     * JUnit builds a new test instance for every test, so each one gets a fresh Recorder with
     * empty lists.
     */
    private final Recorder recorder = new Recorder();

    private void startServer(int port) throws Exception {
        server = new QuoteStandInServer(7L, 100L);
        server.start(port);
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // The singleton outlives each test, so this test's subscriptions and listener must be
        // taken off it.
        JService.getInstance().unsubscribeAll(recorder);
        JService.getInstance().removeListener(recorder);
        JService.getInstance().getConnection().close();
        shadowOf(Looper.getMainLooper()).idle();
        // server stays null when a test fails before starting it.
        if (server != null) {
            server.close();
        }
    }

    /**
     * Runs the main looper (and its clock) until done or until timeoutMillis of looper time.
     */
    private static void waitFor(long timeoutMillis, Condition condition) throws Exception {
        // The timeout counts looper milliseconds: 5000 means at most 100 rounds, each with a 10 ms
        // real sleep.
        for (long waited = 0; !condition.done(); waited += 50) {
            assertTrue("timed out", waited < timeoutMillis);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void subscriptionGetsPushesUntilCancelled() throws Exception {
        startServer(0);
        final String code = "AU0001.SHFE";
        // Request id 4001 and the code identify this subscription; the cancel below repeats both.
        JService.getInstance().request(new JSubscription(4001L, ServiceType.ServiceDyna, code), recorder);
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // Three deliveries: the first answer plus at least two pushes.
                return recorder.dynas.size() >= 3;
            }
        });
        // the first answer and the pushes carry the stand-in's moving quote
        assertEquals(1, recorder.dynas.get(0).getLastPriceCount());
        assertEquals(server.getInstrument(code).getPreClose(), recorder.dynas.get(0).getOpenPrice(0), 0.05 * 280);

        JService.getInstance().unsubscribe(new JSubscription(4001L, ServiceType.ServiceDyna, code));
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // Waits until the server itself no longer counts the subscription.
                return server.subscriptionCount(ServiceType.ServiceDyna, code) == 0;
            }
        });
        // This sleep and idle deliver anything already in flight before the cancel; the count
        // taken then must not grow over the next 500 ms, five push intervals.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        int received = recorder.dynas.size();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(received, recorder.dynas.size());
    }

    @Test
    public void historyFillsTheCacheAndPushesDeliverTheWholeSeries() throws Exception {
        startServer(0);
        final String code = "EURUSD.FXBTG";
        // A one-shot history request whose id is the Min1 period's number, with the period also
        // passed as an extra.
        JService.getInstance().request(new JOneShotRequest(PeriodType.Min1.getNumber(), ServiceType.ServiceHistKline, code,
                JRequest.ExtraParam.ofPeriod(PeriodType.Min1)), recorder);
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                return recorder.history != null;
            }
        });
        int size = recorder.history.size();
        // The cache holds exactly the delivered history for that code and period, and nothing at
        // all (null, not empty) for an unrequested period.
        assertEquals(size, JService.getInstance().getCache().getKLines(code, PeriodType.Min1).size());
        assertTrue(JService.getInstance().getCache().getKLines(code, PeriodType.Day) == null);

        JService.getInstance().request(new JSubscription(PeriodType.Min1.getNumber(), ServiceType.ServiceKline, code,
                JRequest.ExtraParam.ofPeriod(PeriodType.Min1)), recorder);
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // Two pushes, so the series checked below is one that was built after merging.
                return recorder.klines.size() >= 2;
            }
        });
        List<KLineData> series = recorder.klines.get(recorder.klines.size() - 1);
        // the pushed bar is merged into the history: no bar twice, times rising
        assertTrue(series.size() == size || series.size() == size + 1);
        for (int i = 1; i < series.size(); i++) {
            assertTrue(series.get(i).getTime() > series.get(i - 1).getTime());
        }
        assertEquals(server.getInstrument(code).getPrice(), series.get(series.size() - 1).getClose(), 0.01);
    }

    @Test
    public void reconnectSendsTheLiveSubscriptionsAgain() throws Exception {
        startServer(0);
        final String code = "AG0001.SHFE";
        JService.getInstance().request(new JSubscription(4002L, ServiceType.ServiceMin, code), recorder);
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // Both must hold: the server has registered the subscription and the first minute
                // data has arrived.
                return server.subscriptionCount(ServiceType.ServiceMin, code) == 1 && !recorder.minutes.isEmpty();
            }
        });

        server.dropClients();
        // Dropping clients clears the server's subscriptions at once.
        assertEquals(0, server.subscriptionCount(ServiceType.ServiceMin, code));
        final int before = recorder.minutes.size();
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // A count back at exactly 1 shows the subscription was sent again without
                // duplicates, and more than before + 1 deliveries shows data flows after the
                // reconnect.
                return server.subscriptionCount(ServiceType.ServiceMin, code) == 1 && recorder.minutes.size() > before + 1;
            }
        });
        List<TimeData> day = recorder.minutes.get(recorder.minutes.size() - 1);
        assertEquals(server.getInstrument(code).getPrice(), day.get(day.size() - 1).close, 1e-9);
    }

    @Test
    public void aSecondTradeInTheSameSecondIsListed() throws Exception {
        startServer(0);
        final String code = "AU0001.SHFE";
        JService.getInstance().request(new JSubscription(4005L, ServiceType.ServiceTick, code,
                JRequest.ExtraParam.ofLastPos(-1L), JRequest.ExtraParam.ofCount(20L)), recorder);
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                // The first tick answer must be in, so the pushes below are merged into the listed
                // trades.
                return recorder.ticks != null;
            }
        });
        // two trades pushed in the same second (later than the stand-in's own), at different prices
        long second = System.currentTimeMillis() / 1000L + 3600;
        // The responses are fed straight in on the test thread, with no socket and no looper
        // pumping; the assertions right after still see both trades.
        JService.getInstance().onResponse(tickPush(code, second, 300.00));
        JService.getInstance().onResponse(tickPush(code, second, 300.05));
        // The newest trade comes first and the earlier one follows at index 1, so a second trade
        // in the same second is kept, not merged over the first.
        assertEquals(300.05, recorder.ticks.getFirst().price, 1e-9);
        assertEquals(300.00, new ArrayList<>(recorder.ticks).get(1).price, 1e-9);
    }

    /** A tick push as the quote server sends one: a single trade of one lot. */
    private static RaltarelServiceProto.ServiceResponse tickPush(String code, long second, double price) {
        // The turnover is price × 1000 cut to a long, matching the one lot in the Javadoc.
        return RaltarelServiceProto.ServiceResponse.newBuilder().setReqID(4005L).setService(ServiceType.ServiceTick).setCode(code)
                .setTick(RaltarelQuoteProto.QuoteTick.newBuilder().addTime(second).addPrice(price).addVolume(1L)
                        .addTurnover((long) (price * 1000)))
                .build();
    }

    @Test
    public void connectsSoonAfterTheServerComesUp() throws Exception {
        // Binding to port 0 finds a free port; closing it leaves that port with nothing listening
        // yet.
        ServerSocket reserved = new ServerSocket(0);
        int port = reserved.getLocalPort();
        reserved.close();
        System.setProperty(JConnection.PORT_SETTING, String.valueOf(port));
        // Request 4000 asks for the static codes of the SHFE market, while no server is there.
        JService.getInstance().request(new JOneShotRequest(4000L, ServiceType.ServiceStaticCode, "SHFE"), recorder);
        // the first attempts are refused
        Thread.sleep(200);
        // 200 ms of real time and 1500 ms of looper time let several connect attempts be refused
        // before the server starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        startServer(port);
        // a refused attempt is retried within seconds, not after the 30 s connect timeout
        waitFor(5000, new Condition() {
            @Override
            public boolean done() {
                return recorder.staticCode != null;
            }
        });
        List<String> ids = new ArrayList<>();
        for (RaltarelStaticProto.InstrumentInfo info : recorder.staticCode.getInstrumentsList()) {
            ids.add(info.getInstrumentID());
            assertNotNull(info.getCtpinfo());
            // Every instrument must carry a ctpinfo message that serializes to more than zero
            // bytes.
            assertFalse(info.getCtpinfo().getSerializedSize() == 0);
        }
        assertTrue(ids.contains("AU0001") && ids.contains("AG0001"));
    }

    /**
     * Callback for waitFor, written as an interface so the tests can pass anonymous classes.
     */
    interface Condition {
        boolean done();
    }

    /**
     * Keeps the latest one-off answers (history, static codes, ticks) in fields and appends every
     * kline, dyna and minute delivery to a list; the callbacks no test checks do nothing.
     */
    static class Recorder implements JDataListener {
        final List<RaltarelQuoteProto.QuoteDyna> dynas = new ArrayList<>();
        final List<List<KLineData>> klines = new ArrayList<>();
        final List<List<TimeData>> minutes = new ArrayList<>();
        List<KLineData> history;
        RaltarelStaticProto.StaticCode staticCode;
        Deque<TickData> ticks;

        @Override
        public void onHistKline(List<KLineData> data, long reqId, String code, PeriodType period) {
            history = data;
        }

        @Override
        public void onKline(List<KLineData> data, long reqId, String code, PeriodType period) {
            klines.add(data);
        }

        @Override
        public void onQuoteDyna(RaltarelQuoteProto.QuoteDyna data, long reqId, String code) {
            dynas.add(data);
        }

        @Override
        public void onQuoteMmp(RaltarelQuoteProto.QuoteMmp data, long reqId, String code) {
        }

        @Override
        public void onStaticCode(RaltarelStaticProto.StaticCode data, long reqId, String marketCode) {
            staticCode = data;
        }

        @Override
        public void onTickData(Deque<TickData> data, long reqId, String code) {
            ticks = data;
        }

        @Override
        public void onPreDayMin(List<TimeData> data, long reqId, String code) {
        }

        @Override
        public void onMin(List<TimeData> data, long reqId, String code) {
            minutes.add(data);
        }
    }
}
