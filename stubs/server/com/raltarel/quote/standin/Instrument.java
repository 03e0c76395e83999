/*
 * Stand-in quote server (see QuoteStandInServer): one instrument and the prices it moves itself —
 * quote, order book, minutes of the previous and current day, ticks and K-line bars per period.
 */
package com.raltarel.quote.standin;

import com.raltarel.quote.protobuf.RaltarelQuoteProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto.PeriodType;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceRequest;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceResponse;
import com.raltarel.quote.protobuf.RaltarelStaticProto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Instrument {

    private static final int HISTORY_BARS = 300;
    private static final int TODAY_MINUTES = 120;
    private static final int MAX_TICKS = 200;
    private static final double STEP = 0.0005;

    final String market;
    final String id;
    final String code;
    final int decimals;
    final int unit;
    final boolean ctp;
    private final int minutesInDay;
    private double preClose;
    private double price;
    private double open;
    private double high;
    private double low;
    private long volume;
    private double amount;
    private long lastTickTime;
    // rows: time (s), price, accumulated volume, accumulated amount
    private final List<double[]> preDayMinutes = new ArrayList<>();
    private final List<double[]> minutes = new ArrayList<>();
    // rows: time (s), price, volume, turnover
    private final List<double[]> ticks = new ArrayList<>();
    // rows: time (s), open, close, high, low, volume, amount
    private final Map<PeriodType, List<double[]>> bars = new EnumMap<>(PeriodType.class);

    Instrument(String market, String id, double price, int decimals, int unit, int minutesInDay, boolean ctp,
               Random random, long now) {
        this.market = market;
        this.id = id;
        this.code = id + "." + market;
        this.decimals = decimals;
        this.unit = unit;
        this.ctp = ctp;
        this.minutesInDay = minutesInDay;
        long minute = now - now % 60;
        // previous day, ending one day before now
        double p = price;
        double accVolume = 0;
        double accAmount = 0;
        for (int i = minutesInDay - 1; i >= 0; i--) {
            p = walk(p, random);
            long v = 1 + random.nextInt(20);
            accVolume += v;
            accAmount += v * p * unit;
            preDayMinutes.add(new double[]{minute - 86400 - i * 60L, p, accVolume, accAmount});
        }
        this.preClose = p;
        this.price = p;
        this.open = Double.NaN;
        for (int i = TODAY_MINUTES - 1; i >= 0; i--) {
            move(random, minute - i * 60L);
        }
        for (PeriodType period : PeriodType.values()) {
            bars.put(period, history(period, random, now));
        }
    }

    private double round(double value) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    private double walk(double p, Random random) {
        return round(p * (1 + random.nextGaussian() * STEP));
    }

    private static long bucketOf(PeriodType period, long time) {
        long seconds = QuoteStandInServer.periodSeconds(period);
        return time - time % seconds;
    }

    /**
     * Bars before the current one, walked backwards from the price now.
     */
    private List<double[]> history(PeriodType period, Random random, long now) {
        long seconds = QuoteStandInServer.periodSeconds(period);
        long bucket = bucketOf(period, now);
        double[][] rows = new double[HISTORY_BARS][];
        double close = price;
        double scale = Math.sqrt(seconds / 60.0);
        for (int i = HISTORY_BARS - 1; i >= 0; i--) {
            double barOpen = round(close * (1 + random.nextGaussian() * STEP * scale));
            double top = round(Math.max(barOpen, close) * (1 + Math.abs(random.nextGaussian()) * STEP * scale));
            double bottom = round(Math.min(barOpen, close) * (1 - Math.abs(random.nextGaussian()) * STEP * scale));
            double v = (1 + random.nextInt(20)) * seconds / 60.0;
            rows[i] = new double[]{bucket - (HISTORY_BARS - i) * seconds, barOpen, close, top, bottom, v, v * close * unit};
            close = barOpen;
        }
        List<double[]> list = new ArrayList<>();
        for (double[] row : rows) {
            list.add(row);
        }
        list.add(new double[]{bucket, price, price, price, price, 0, 0});
        return list;
    }

    /**
     * One step of the walk at time now.
     */
    void move(Random random, long now) {
        moveTo(walk(price, random), 1 + random.nextInt(20), now);
    }

    /**
     * The price reaches target at time now with volume v: quote, minute, tick and the current bar
     * of every period.
     */
    void moveTo(double target, long v, long now) {
        price = round(target);
        if (Double.isNaN(open)) {
            open = price;
            high = price;
            low = price;
        }
        high = Math.max(high, price);
        low = Math.min(low, price);
        volume += v;
        amount += v * price * unit;
        long minute = now - now % 60;
        double[] last = minutes.isEmpty() ? null : minutes.get(minutes.size() - 1);
        double[] point = {minute, price, volume, amount};
        if (last != null && (long) last[0] == minute) {
            minutes.set(minutes.size() - 1, point);
        } else if (minutes.size() < minutesInDay) {
            minutes.add(point);
        }
        lastTickTime = Math.max(now, lastTickTime + 1);
        ticks.add(new double[]{lastTickTime, price, v, v * price * unit});
        if (ticks.size() > MAX_TICKS) {
            ticks.remove(0);
        }
        for (Map.Entry<PeriodType, List<double[]>> entry : bars.entrySet()) {
            List<double[]> list = entry.getValue();
            long bucket = bucketOf(entry.getKey(), now);
            double[] bar = list.get(list.size() - 1);
            if ((long) bar[0] == bucket) {
                bar[2] = price;
                bar[3] = Math.max(bar[3], price);
                bar[4] = Math.min(bar[4], price);
                bar[5] += v;
                bar[6] += v * price * unit;
            } else {
                list.add(new double[]{bucket, bar[2], price, Math.max(bar[2], price), Math.min(bar[2], price), v, v * price * unit});
            }
        }
    }

    public double getPrice() {
        return price;
    }

    public double getPreClose() {
        return preClose;
    }

    RaltarelStaticProto.InstrumentInfo staticInfo() {
        RaltarelStaticProto.InstrumentInfo.Builder info = RaltarelStaticProto.InstrumentInfo.newBuilder()
                .setInstrumentID(id)
                .setExchangeInstID(id)
                .setPreClosePrice(preClose)
                .setUpperLimitPrice(round(preClose * 1.1))
                .setLowerLimitPrice(round(preClose * 0.9));
        if (ctp) {
            // domestic futures settle daily; FX has no settlement price, so the client falls back
            // to the previous close
            info.setPreSettlementPrice(preClose)
                    .setCtpinfo(RaltarelStaticProto.CTPInstrmentInfo.newBuilder()
                            .setTradingUnit(unit).setPriceDecimalBitNum(decimals));
        } else {
            info.setIntgoldinfo(RaltarelStaticProto.HTInstrmentInfo.newBuilder()
                    .setTradingUnit(unit).setPriceDecimalBitNum(decimals));
        }
        return info.build();
    }

    static ServiceResponse.Builder response(ServiceRequest request) {
        ServiceResponse.Builder builder = ServiceResponse.newBuilder()
                .setReqID(request.getReqID())
                .setService(request.getService())
                .setCode(request.getCode());
        if (request.hasPeriod()) {
            builder.setPeriod(request.getPeriod());
        }
        return builder;
    }

    /**
     * The first answer to a request.
     */
    ServiceResponse snapshot(ServiceRequest request) {
        ServiceResponse.Builder builder = response(request);
        switch (request.getService()) {
            case ServiceDyna:
                return builder.setDyna(dyna()).build();
            case ServiceMmp:
                return builder.setMmp(mmp()).build();
            case ServiceMin:
                return builder.setMin(minutes(minutes, 0)).build();
            case ServicePredayMin:
                return builder.setMin(minutes(preDayMinutes, 0)).build();
            case ServiceTick:
                return builder.setTick(ticks(request.hasCount() ? (int) request.getCount() : 20)).build();
            default:
                List<double[]> list = bars.get(request.getPeriod());
                int count = request.hasCount() ? (int) request.getCount() : list.size();
                return builder.setKline(kline(list, Math.max(0, list.size() - count))).build();
        }
    }

    /**
     * What changed by the last move, for a subscription.
     */
    ServiceResponse push(ServiceRequest request) {
        ServiceResponse.Builder builder = response(request);
        switch (request.getService()) {
            case ServiceMin:
                return builder.setMin(minutes(minutes, minutes.size() - 1)).build();
            case ServiceTick:
                return builder.setTick(ticks(1)).build();
            case ServiceKline:
                List<double[]> list = bars.get(request.getPeriod());
                return builder.setKline(kline(list, list.size() - 1)).build();
            default:
                return snapshot(request);
        }
    }

    private RaltarelQuoteProto.QuoteDyna dyna() {
        return RaltarelQuoteProto.QuoteDyna.newBuilder()
                .addInstrumentID(id)
                .addLastPrice(price)
                .addOpenPrice(open)
                .addHighestPrice(high)
                .addLowestPrice(low)
                .addVolume(volume)
                .addAmount(amount)
                .addUpdateTime(lastTickTime)
                .build();
    }

    private RaltarelQuoteProto.QuoteMmp mmp() {
        double step = Math.pow(10, -decimals);
        long seed = lastTickTime;
        RaltarelQuoteProto.QuoteMmp.Builder builder = RaltarelQuoteProto.QuoteMmp.newBuilder().addInstrumentID(id);
        builder.addSellPrice1(round(price + step)).addSellPrice2(round(price + 2 * step)).addSellPrice3(round(price + 3 * step))
                .addSellPrice4(round(price + 4 * step)).addSellPrice5(round(price + 5 * step))
                .addBuyPrice1(round(price)).addBuyPrice2(round(price - step)).addBuyPrice3(round(price - 2 * step))
                .addBuyPrice4(round(price - 3 * step)).addBuyPrice5(round(price - 4 * step))
                .addSellVolume1(1 + seed % 7).addSellVolume2(1 + seed % 11).addSellVolume3(1 + seed % 13)
                .addSellVolume4(1 + seed % 17).addSellVolume5(1 + seed % 19)
                .addBuyVolume1(1 + seed % 5).addBuyVolume2(1 + seed % 9).addBuyVolume3(1 + seed % 12)
                .addBuyVolume4(1 + seed % 15).addBuyVolume5(1 + seed % 23);
        return builder.build();
    }

    private static RaltarelQuoteProto.QuoteMin minutes(List<double[]> rows, int from) {
        RaltarelQuoteProto.QuoteMin.Builder builder = RaltarelQuoteProto.QuoteMin.newBuilder();
        for (int i = Math.max(0, from); i < rows.size(); i++) {
            double[] row = rows.get(i);
            builder.addTime((long) row[0]).addPrice(row[1]).addVolume(row[2]).addAmount(row[3]);
        }
        return builder.build();
    }

    private RaltarelQuoteProto.QuoteTick ticks(int count) {
        RaltarelQuoteProto.QuoteTick.Builder builder = RaltarelQuoteProto.QuoteTick.newBuilder();
        for (int i = Math.max(0, ticks.size() - count); i < ticks.size(); i++) {
            double[] row = ticks.get(i);
            builder.addTime((long) row[0]).addPrice(row[1]).addVolume((long) row[2]).addTurnover((long) row[3]);
        }
        return builder.build();
    }

    private static RaltarelQuoteProto.QuoteKline kline(List<double[]> rows, int from) {
        RaltarelQuoteProto.QuoteKline.Builder builder = RaltarelQuoteProto.QuoteKline.newBuilder();
        for (int i = Math.max(0, from); i < rows.size(); i++) {
            double[] row = rows.get(i);
            builder.addTime((long) row[0]).addOpen(row[1]).addClose(row[2]).addHigh(row[3]).addLow(row[4])
                    .addVolume(row[5]).addAmount(row[6]);
        }
        return builder.build();
    }
}
