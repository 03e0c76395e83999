/*
 * Keeps a list of request-listener entries. request records an entry and sends the request.
 * onResponse matches each incoming response against the entries, drops the one-shot entries it
 * answers and calls the listeners. onConnected resends everything after a connect. Subscriptions
 * stay until unsubscribe or unsubscribeAll, which send cancels. Between responses it keeps
 * per-code state that pushes are merged into: K-lines in KLineCache, today's minutes, and the
 * newest ticks together with what was seen in the last tick second.
 */
package com.raltarel.quote.socket;

import com.cydarex.commonlib.Logger;
import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelMsgIDProto;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 行情服务：连接行情服务器（首次请求时），发送请求与订阅，按值取消，缓存K线，
 * 断线重连后重新订阅，并在主线程把数据交给监听者。Used on the main thread.
 */
public class JService {

    /**
     * Created on the first getInstance call. Only getInstance is synchronized; the rest relies on
     * use from the main thread.
     */
    private static JService instance;

    private final JConnection connection;
    private final KLineCache cache = new KLineCache();
    private final List<Entry> entries = new ArrayList<>();
    // 当日分时与最新逐笔，推送时合并
    private final Map<String, List<TimeData>> minutes = new HashMap<>();
    private final Map<String, Deque<TickData>> ticks = new HashMap<>();
    private final Map<String, Long> lastTickTimes = new HashMap<>();
    // 最后一秒内已收到的逐笔（价格/成交量/成交额）
    private final Map<String, List<String>> lastSecondTicks = new HashMap<>();

    public static synchronized JService getInstance() {
        if (instance == null) {
            instance = new JService();
        }
        return instance;
    }

    private JService() {
        connection = new JConnection(this);
    }

    public JConnection getConnection() {
        return connection;
    }

    public KLineCache getCache() {
        return cache;
    }

    /**
     * Sends a subscription or a one-shot request; its answers go to listener.
     */
    public void request(JRequest request, JDataListener listener) {
        boolean known = false;
        for (Entry entry : entries) {
            // Scans all entries without breaking. A match only skips the add and the request is
            // still sent, so a repeated call sends another frame but the listener still gets one
            // callback per response.
            known |= entry.listener == listener && entry.request.sameRequest(request);
        }
        if (!known) {
            entries.add(new Entry(request, listener));
        }
        connection.send(request);
    }

    /**
     * Ends the subscriptions to the service and code of request, whatever their id.
     */
    public void unsubscribe(JRequest request) {
        // Removes the matching subscriptions of every listener, not just one, and sends the cancel
        // even when nothing matched; one-shot entries for the same target are kept.
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.request.isSubscription() && entry.request.sameTarget(request)) {
                it.remove();
            }
        }
        sendCancel(request);
    }

    /**
     * Ends the subscriptions of listener that no other listener shares.
     */
    public void unsubscribeAll(JDataListener listener) {
        List<JRequest> ended = new ArrayList<>();
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.listener == listener && entry.request.isSubscription()) {
                it.remove();
                ended.add(entry.request);
            }
        }
        // Runs after all removals, so the shared check sees only other listeners' entries. If A
        // and B subscribe to the same service and code, unsubscribeAll(A) sends no cancel and B
        // keeps receiving.
        for (JRequest request : ended) {
            boolean shared = false;
            for (Entry entry : entries) {
                shared |= entry.request.isSubscription() && entry.request.sameTarget(request);
            }
            if (!shared) {
                sendCancel(request);
            }
        }
    }

    /**
     * Drops the one-shot requests of listener that are still unanswered.
     */
    public void removeListener(JDataListener listener) {
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            if (entry.listener == listener && !entry.request.isSubscription()) {
                it.remove();
            }
        }
    }

    private void sendCancel(JRequest request) {
        // Sent through connection.send, so it starts the client if it is stopped. A cancel that
        // fails to go out is not retried, because onMessage hands back only JRequests.
        connection.send(new JConnection.FramePacket(RaltarelMsgIDProto.EnumMsgID.Msg_Request_VALUE, request.toMessage(true)));
    }

    /**
     * After a (re)connect every live request goes out again.
     */
    void onConnected() {
        List<JRequest> sent = new ArrayList<>();
        for (Entry entry : entries) {
            boolean repeat = false;
            for (JRequest request : sent) {
                // sameRequest ignores the listener, so a request shared by several listeners goes
                // out once; unanswered one-shots go out again as well.
                repeat |= request.sameRequest(entry.request);
            }
            if (!repeat) {
                sent.add(entry.request);
                connection.send(entry.request);
            }
        }
    }

    /**
     * A request that could not be written on an earlier connection goes again if still wanted and
     * a connection is up; otherwise onConnected sends it.
     */
    void onSendFailed(JRequest request) {
        if (connection.isConnected()) {
            for (Entry entry : entries) {
                // Compares identity, not sameRequest: the exact object must still be in entries,
                // so a request removed by unsubscribe or removeListener is not resent.
                if (entry.request == request) {
                    connection.send(request);
                    return;
                }
            }
        }
    }

    void onResponse(RaltarelServiceProto.ServiceResponse response) {
        String code = response.getCode();
        long reqId = response.getReqID();
        // null when the response has no period; then only requests without a period match.
        RaltarelServiceProto.PeriodType period = response.hasPeriod() ? response.getPeriod() : null;
        if (response.getErrorCode() != 0) {
            Logger.debug("JService", "error " + response.getErrorCode() + " for " + response.getService() + " " + code);
        }
        // Matches are collected first and listeners are called afterwards, so a listener that
        // calls request or unsubscribe from its callback does not change the list being iterated.
        List<Entry> targets = new ArrayList<>();
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            JRequest request = entry.request;
            // A request without a period matches any period. Subscriptions match whatever the
            // reqId; one-shots need an equal reqId, so a one-shot with id 7 ignores a response
            // with id 8.
            if (request.getService() == response.getService() && request.getCode().equals(code)
                    && (request.getPeriod() == null || request.getPeriod() == period)
                    && (request.isSubscription() || request.getReqId() == reqId)) {
                targets.add(entry);
                // The one-shot is removed before the error check, so an error response consumes it
                // without any callback.
                if (!request.isSubscription()) {
                    it.remove();
                }
            }
        }
        if (response.getErrorCode() != 0) {
            return;
        }
        switch (response.getService()) {
            case ServiceStaticCode:
                for (Entry entry : targets) {
                    entry.listener.onStaticCode(response.getStatic(), reqId, code);
                }
                break;
            case ServiceDyna:
                for (Entry entry : targets) {
                    entry.listener.onQuoteDyna(response.getDyna(), reqId, code);
                }
                break;
            case ServiceMmp:
                for (Entry entry : targets) {
                    entry.listener.onQuoteMmp(response.getMmp(), reqId, code);
                }
                break;
            case ServiceMin: {
                List<TimeData> day = mergeMinutes(code, toTimeData(response.getMin()));
                for (Entry entry : targets) {
                    // Each listener gets its own copy, so it cannot change the stored day that
                    // later pushes merge into.
                    entry.listener.onMin(new ArrayList<>(day), reqId, code);
                }
                break;
            }
            case ServicePredayMin: {
                List<TimeData> day = toTimeData(response.getMin());
                for (Entry entry : targets) {
                    entry.listener.onPreDayMin(new ArrayList<>(day), reqId, code);
                }
                break;
            }
            case ServiceTick: {
                Deque<TickData> latest = mergeTicks(code, response.getTick(), targets);
                for (Entry entry : targets) {
                    entry.listener.onTickData(new ArrayDeque<>(latest), reqId, code);
                }
                break;
            }
            case ServiceHistKline:
                // History replaces what the cache held for code and period; later ServiceKline
                // pushes are merged into it.
                cache.put(code, period, toKLines(response.getKline()));
                for (Entry entry : targets) {
                    entry.listener.onHistKline(cache.getKLines(code, period), reqId, code, period);
                }
                break;
            case ServiceKline:
                cache.merge(code, period, toKLines(response.getKline()));
                for (Entry entry : targets) {
                    entry.listener.onKline(cache.getKLines(code, period), reqId, code, period);
                }
                break;
        }
    }

    /**
     * A minute already held is replaced, a later one added; an earlier first minute starts a new
     * day.
     */
    private List<TimeData> mergeMinutes(String code, List<TimeData> update) {
        List<TimeData> day = minutes.get(code);
        // An update whose first time is earlier than the held first, say 90 against 100, starts a
        // fresh list. An empty update keeps the held list, or creates an empty one for a new code.
        if (day == null || (!update.isEmpty() && !day.isEmpty() && update.get(0).time < day.get(0).time)) {
            day = new ArrayList<>();
            minutes.put(code, day);
        }
        for (TimeData data : update) {
            // Scans back from the end. With 100, 101, 102 held and an update of 101 and 103, 101
            // stops at the equal entry and replaces it, and 103 stops at 102 and is inserted after
            // it.
            int i = day.size() - 1;
            while (i >= 0 && day.get(i).time > data.time) {
                i--;
            }
            if (i >= 0 && day.get(i).time == data.time) {
                day.set(i, data);
            } else {
                day.add(i + 1, data);
            }
        }
        return day;
    }

    /**
     * New ticks go to the front; the deque keeps the count the subscription asked for.
     */
    private Deque<TickData> mergeTicks(String code, RaltarelQuoteProto.QuoteTick update, List<Entry> targets) {
        Deque<TickData> latest = ticks.get(code);
        if (latest == null) {
            latest = new ArrayDeque<>();
            ticks.put(code, latest);
        }
        // The largest count among the matched requests; it is 0 when none gave one, and then the
        // deque is not trimmed.
        long count = 0;
        for (Entry entry : targets) {
            count = Math.max(count, entry.request.getCount());
        }
        Long last = lastTickTimes.get(code);
        // A copy, so each remove consumes one earlier occurrence: with a, a held for the last
        // second, a snapshot repeating a, a, b at that second adds only b. Earlier seconds are
        // skipped, and later ones are all added, even repeats within this update.
        List<String> seen = lastSecondTicks.containsKey(code) ? new ArrayList<>(lastSecondTicks.get(code)) : new ArrayList<String>();
        for (int i = 0; i < update.getTimeCount(); i++) {
            long time = update.getTime(i) * 1000L;
            String key = update.getPrice(i) + "/" + update.getVolume(i) + "/" + update.getTurnover(i);
            // a tick seen before (a snapshot after a reconnect) is not added twice
            if (last == null || time > last || (time == last && !seen.remove(key))) {
                latest.addFirst(new TickData(time, update.getPrice(i), update.getVolume(i), update.getTurnover(i)));
                // A later second starts a new seen list; a tick in the same second is appended to
                // the existing one.
                if (!Long.valueOf(time).equals(lastTickTimes.get(code))) {
                    lastSecondTicks.put(code, new ArrayList<String>());
                }
                lastTickTimes.put(code, time);
                lastSecondTicks.get(code).add(key);
            }
        }
        // removeLast drops the oldest ticks, since new ones go to the front.
        while (count > 0 && latest.size() > count) {
            latest.removeLast();
        }
        return latest;
    }

    /**
     * Reads the repeated fields index by index, so price, volume and amount must have at least as
     * many elements as time.
     */
    private static List<TimeData> toTimeData(RaltarelQuoteProto.QuoteMin min) {
        List<TimeData> list = new ArrayList<>();
        for (int i = 0; i < min.getTimeCount(); i++) {
            list.add(new TimeData(min.getTime(i), min.getPrice(i), min.getVolume(i), min.getAmount(i)));
        }
        return list;
    }

    private static List<KLineData> toKLines(RaltarelQuoteProto.QuoteKline kline) {
        List<KLineData> list = new ArrayList<>();
        for (int i = 0; i < kline.getTimeCount(); i++) {
            list.add(KLineData.fromQuoteKline(kline, i));
        }
        return list;
    }

    private static class Entry {
        final JRequest request;
        final JDataListener listener;

        Entry(JRequest request, JDataListener listener) {
            this.request = request;
            this.listener = listener;
        }
    }
}
