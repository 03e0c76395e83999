/*
 * Callbacks through which JService.onResponse delivers data to the listeners whose requests match,
 * one method per service type; a response with a nonzero error code reaches no method.
 */
package com.raltarel.quote.socket;

import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;
import com.raltarel.quote.protobuf.RaltarelStaticProto;

import java.util.Deque;
import java.util.List;

/**
 * 行情数据回调，在主线程调用。code 是请求时的代码（静态数据为市场代码）。
 */
public interface JDataListener {

    /**
     * History bars of a one-shot ServiceHistKline request.
     */
    void onHistKline(List<KLineData> data, long reqId, String code, RaltarelServiceProto.PeriodType period);

    /**
     * All bars known for code and period (history and pushed updates) after each push of a
     * ServiceKline subscription.
     */
    void onKline(List<KLineData> data, long reqId, String code, RaltarelServiceProto.PeriodType period);

    /**
     * For subscriptions, reqId is the id carried by the response, which may belong to another
     * request with the same service and code.
     */
    void onQuoteDyna(RaltarelQuoteProto.QuoteDyna data, long reqId, String code);

    /**
     * Called for ServiceMmp answers and pushes.
     */
    void onQuoteMmp(RaltarelQuoteProto.QuoteMmp data, long reqId, String code);

    /**
     * Called for ServiceStaticCode; data is the response's static message as received.
     */
    void onStaticCode(RaltarelStaticProto.StaticCode data, long reqId, String marketCode);

    /**
     * The latest ticks, newest first.
     */
    void onTickData(Deque<TickData> data, long reqId, String code);

    /**
     * The minutes of the previous trading day.
     */
    void onPreDayMin(List<TimeData> data, long reqId, String code);

    /**
     * The minutes of the current trading day so far.
     */
    void onMin(List<TimeData> data, long reqId, String code);
}
