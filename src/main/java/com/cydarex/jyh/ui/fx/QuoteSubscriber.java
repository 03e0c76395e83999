/*
 * Follows one instrument on the quote socket service, using market and symbol joined as a full
 * code, and forwards minute data and high/low prices to one Listener. setSelectMode sends a
 * one-shot static-code request and a dynamic-quote subscription, then a minute feed or a
 * previous-day minute request depending on the mode. Replies come back through the JDataListener
 * callbacks on this object: onStaticCode sets decimal places, trading unit and reference price,
 * onMin stores the minute list, and both then republish that list with statistics recomputed. stop
 * unsubscribes the feeds and restores default pricing parameters.
 */
package com.cydarex.jyh.ui.fx;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.data.TickData;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;
import com.raltarel.quote.protobuf.RaltarelStaticProto;
import com.raltarel.quote.socket.JDataListener;
import com.raltarel.quote.socket.JOneShotRequest;
import com.raltarel.quote.socket.JRequest;
import com.raltarel.quote.socket.JService;
import com.raltarel.quote.socket.JSubscription;
import com.cydarex.commonlib.CollectionUtils;

import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对客户端订阅 Fx 行情做一些封装.
 */
public class QuoteSubscriber implements JDataListener {
    /**
     * Pricing parameters used for statistics and passed to the listener; reset restores 2
     * decimals, reference price 0 and unit 1, the same defaults StaticInfo starts with.
     */
    private float prePrice;
    private int decimalNum;
    private int tradingUnit;
    private String symbol;
    private String market;
    private String fullCode;

    /**
     * Dereferenced without a null check, so setListener must be called before any minute or
     * static-code reply arrives.
     */
    private Listener listener;

    /**
     * Last list from onMin; while it is null, neither minute data nor prices reach the listener.
     */
    private List<TimeData> timeData;
    private List<TimeData> pendingTimeData;

    /**
     * Filled from the last static-code reply and keyed by instrument ID; each reply replaces the
     * whole map.
     */
    private Map<String, StaticInfo> staticInfoMap = new HashMap<>();
    private RaltarelServiceProto.PeriodType periodType;

    /**
     * Example: market "XM" and symbol "ABC" give "XM.ABC", the code every subscription uses.
     */
    public QuoteSubscriber(@NonNull String symbol, @NonNull String market) {
        this.symbol = symbol;
        this.market = market;

        this.fullCode = this.market + "." + this.symbol;
    }

    /**
     * A null list leaves the previous map in place. The reference price is the previous settlement
     * price, or the previous close when settlement is exactly 0; for example, settlement 0 and
     * close 1.25 give 1.25f.
     */
    private void loadStaticInfo(List<RaltarelStaticProto.InstrumentInfo> list) {
        if (list != null) {
            staticInfoMap = CollectionUtils.toMap(list, new CollectionUtils.KeyValueMapper<RaltarelStaticProto.InstrumentInfo, String, StaticInfo>() {
                @Override
                public String keyOf(RaltarelStaticProto.InstrumentInfo instrumentInfo) {
                    return instrumentInfo.getInstrumentID();
                }

                @Override
                public StaticInfo valueOf(RaltarelStaticProto.InstrumentInfo instrumentInfo) {
                    StaticInfo staticInfo = new StaticInfo();

                    final double preSettlementPrice = instrumentInfo.getPreSettlementPrice();
                    staticInfo.prePrice = (float) (preSettlementPrice == 0 ? instrumentInfo.getPreClosePrice() : preSettlementPrice);
                    RaltarelStaticProto.HTInstrmentInfo intgoldinfo = instrumentInfo.getIntgoldinfo();
                    // A sub-message that serializes to zero bytes carries no values, so the unit
                    // and decimal count fall back to 1 and 2.
                    if (intgoldinfo.getSerializedSize() != 0) {
                        staticInfo.tradingUnit = intgoldinfo.getTradingUnit();
                        staticInfo.decimalNum = intgoldinfo.getPriceDecimalBitNum();
                    } else {
                        //默认值
                        staticInfo.tradingUnit = 1;
                        staticInfo.decimalNum = 2;
                    }
                    return staticInfo;
                }
            });
        }
    }

    /**
     * Request ID 4001; the unsubscribe builds a subscription with the same ID, service and code as
     * the request. An empty full code skips both.
     */
    private void setDynaSubscription(boolean b) {
        final String fc = fullCode;
        if (!TextUtils.isEmpty(fc)) {
            if (b) {
                JSubscription s = new JSubscription(4001L, RaltarelServiceProto.ServiceType.ServiceDyna, fc);
                JService.getInstance().request(s, this);
            } else {
                JSubscription s = new JSubscription(4001L, RaltarelServiceProto.ServiceType.ServiceDyna, fc);
                JService.getInstance().unsubscribe(s);
            }
        }
    }

    /**
     * Same pattern for the minute feed under ID 4002; its replies arrive in onMin.
     */
    private void setMinSubscription(boolean b) {
        final String fc = fullCode;
        if (!TextUtils.isEmpty(fc)) {
            if (b) {
                JService.getInstance().request(new JSubscription(4002L,
                        RaltarelServiceProto.ServiceType.ServiceMin, fc), this);
            } else {
                JService.getInstance().unsubscribe(new JSubscription(4002L,
                        RaltarelServiceProto.ServiceType.ServiceMin, fc));
            }
        }
    }

    private void requestPredayMin() {
        final String fc = fullCode;
        if (!TextUtils.isEmpty(fc)) {
            JService.getInstance().request(new JOneShotRequest(4020L,
                    RaltarelServiceProto.ServiceType.ServicePredayMin, fc), this);
        }
    }

    /**
     * Uses the bare symbol and ID 4000, the two values onStaticCode checks before it accepts a
     * reply; unlike the other requests, it has no empty-code guard.
     */
    public void requestStaticCode() {
        final String s = this.symbol;
        JService.getInstance().request(new JOneShotRequest(4000L, RaltarelServiceProto.ServiceType.ServiceStaticCode, s), this);
    }

    /**
     * Uses the period's enum number as the request ID, so each period is its own subscription; a
     * null period is ignored.
     */
    private void setKlineSubscription(boolean b, RaltarelServiceProto.PeriodType period) {
        final String fc = fullCode;
        if (period != null && !TextUtils.isEmpty(fc)) {
            if (b) {
                JService.getInstance().request(new JSubscription(period.getNumber(), RaltarelServiceProto.ServiceType.ServiceKline, fc, JRequest.ExtraParam.ofPeriod(period)), this);
            } else {
                JService.getInstance().unsubscribe(new JSubscription(period.getNumber(), RaltarelServiceProto.ServiceType.ServiceKline, fc));
            }
        }
    }

    private void setTickSubscription(boolean b) {
        final String fc = fullCode;
        if (!TextUtils.isEmpty(fc)) {
            if (b) {
                // ID 4005 with last position -1 and count 20; the unsubscribe path builds the same
                // parameters.
                JRequest.ExtraParam lastPos = JRequest.ExtraParam.ofLastPos(-1L);
                JRequest.ExtraParam count = JRequest.ExtraParam.ofCount(20L);
                JSubscription s = new JSubscription(4005L, RaltarelServiceProto.ServiceType.ServiceTick, fc, lastPos, count);
                JService.getInstance().request(s, this);
            } else {
                JRequest.ExtraParam lastPos = JRequest.ExtraParam.ofLastPos(-1L);
                JRequest.ExtraParam count = JRequest.ExtraParam.ofCount(20L);
                JSubscription s = new JSubscription(4005L, RaltarelServiceProto.ServiceType.ServiceTick, fc, lastPos, count);
                JService.getInstance().unsubscribe(s);
            }
        }
    }

    private void setMmpSubscription(boolean b) {
        final String fc = fullCode;
        if (!TextUtils.isEmpty(fc)) {
            if (b) {
                JSubscription s = new JSubscription(4003, RaltarelServiceProto.ServiceType.ServiceMmp, fc);
                JService.getInstance().request(s, this);
            } else {
                JSubscription s = new JSubscription(4003, RaltarelServiceProto.ServiceType.ServiceMmp, fc);
                JService.getInstance().unsubscribe(s);
            }
        }
    }

    public void stop() {
        reset();
    }

    /**
     * Drops each feed in turn, then restores the defaults; the K-line feed is dropped only when a
     * period is set. timeData and staticInfoMap are not cleared.
     */
    private void reset() {
        setDynaSubscription(false);
        if (periodType != null) setKlineSubscription(false, periodType);
        setMinSubscription(false);
        setMmpSubscription(false);
        setTickSubscription(false);

        pendingTimeData = null;

        decimalNum = 2;
        prePrice = 0;
        tradingUnit = 1;
    }

    /**
     * A null mode does nothing. Any other mode requests static info and the dynamic feed. "SEL_TS"
     * adds the live minute feed, "SEL_TS2" adds the previous-day minute request, and other values
     * add nothing more.
     */
    public void setSelectMode(String mode){
        if (mode != null) {
            requestStaticCode();
            setDynaSubscription(true);
            switch (mode) {
                case "SEL_TS":
                    setMinSubscription(true);
                    break;
                case "SEL_TS2":
                    requestPredayMin();
                    break;
            }

        }
    }

    private void publishTimeData() {
        // 通知 timeData
        if (this.timeData != null) {
            // compute statistics
            TimeData.computeStatistics(this.timeData, this.tradingUnit, this.prePrice);

            this.listener.onTimeDataUpdated(timeData, decimalNum, prePrice);
        }
    }

    /**
     * Prices are dropped until the first minute list has arrived.
     */
    private void publishPrices(float high, float low, float current) {
        if (timeData != null) {
            listener.onPricesUpdated(high, low, current);
        }
    }

    @Override
    public void onHistKline(List<KLineData> datas, long reqID, String instrumentID, RaltarelServiceProto.PeriodType pt) {

    }

    @Override
    public void onKline(List<KLineData> datas, long reqID, String instrumentID, RaltarelServiceProto.PeriodType pt) {

    }

    @Override
    public void onQuoteDyna(RaltarelQuoteProto.QuoteDyna data, long reqID, String instrumentID) {
        // Only the first entry of each price list is used, and only when both lists are non-empty.
        if (data.getHighestPriceCount() > 0 && data.getLowestPriceCount() > 0) {
            float h = (float) data.getHighestPrice(0);
            float l = (float) data.getLowestPrice(0);
            float c = Float.NaN;

            this.publishPrices(h, l, c);
        }
    }

    @Override
    public void onQuoteMmp(RaltarelQuoteProto.QuoteMmp data, long reqID, String instrumentID) {

    }

    @Override
    public void onStaticCode(RaltarelStaticProto.StaticCode data, long reqID, String instrumentID) {
        // Accepts only the reply to requestStaticCode; an empty instrument list changes nothing
        // and publishes nothing.
        if (instrumentID.equals(this.symbol) && reqID == 4000L) {
            List<RaltarelStaticProto.InstrumentInfo> list = data.getInstrumentsList();
            if (!CollectionUtils.isEmpty(list)) {
                this.loadStaticInfo(list);

                // The entry is looked up under the market string; when it is absent, the current
                // parameters stay and the minute list is still republished.
                if (staticInfoMap != null && staticInfoMap.get(market) != null) {
                    decimalNum = staticInfoMap.get(market).decimalNum;
                    tradingUnit = staticInfoMap.get(market).tradingUnit;
                    prePrice = staticInfoMap.get(market).prePrice;
                }

                publishTimeData();
            }
        }
    }

    @Override
    public void onTickData(Deque<TickData> datas, long reqID, String instrumentID) {

    }

    @Override
    public void onPreDayMin(List<TimeData> data, long reqID, String instrumentID) {

    }

    @Override
    public void onMin(List<TimeData> data, long reqID, String instrumentID) {
        // A null list clears the stored one, which stops both minute and price publishing.
        this.timeData = data;
        publishTimeData();
    }

    class StaticInfo {
        public float prePrice = 0;
        public int decimalNum = 2;
        public int tradingUnit = 1;

        @Override
        public String toString() {
            return "Static{prePrice=" + this.prePrice + ", num=" + this.decimalNum + ", tradingUnit=" + this.tradingUnit + "}";
        }
    }

    /**
     * onTimeDataUpdated gets the decimal count and reference price that were used for the
     * statistics; onPricesUpdated gets NaN as the current price.
     */
    public interface Listener {
        void onTimeDataUpdated(@NonNull List<TimeData> data, int decimalNum, float prePrice);

        void onPricesUpdated(float high, float low, float current);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
