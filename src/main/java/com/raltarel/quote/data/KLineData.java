/*
 * Holds one candlestick bar (time, open, close, high, low, traded amount and volume) as immutable
 * fields, plus mutable slots for indicator values that are computed elsewhere and attached through
 * setters. fromQuoteKline builds a bar from position i of a protobuf kline message whose fields
 * are parallel indexed lists, and it patches missing open and low prices with the close. Each
 * nested static class is a serializable value holder for one indicator and is filled once through
 * its constructor. DayMovingAverage.computeAverages walks a whole list of bars, treats the list
 * order as the bar order, and writes 5, 10 and 20 bar closing averages back into each bar.
 */
package com.raltarel.quote.data;

import com.raltarel.quote.protobuf.RaltarelQuoteProto;

import java.io.Serializable;
import java.util.List;

public class KLineData implements Serializable {
    private static final long serialVersionUID = -4505307746404802901L;

    private final long time;
    private final double open;
    private final double close;
    private final double highPrice;
    private final double lowPrice;
    /**
     * cje holds the traded amount and cjl the traded volume; fromQuoteKline fills them from
     * getAmount and getVolume.
     */
    private final double cje;
    private final double cjl;

    public KLineData(long time, double open, double close, double highPrice, double lowPrice, double cje, double cjl) {
        this.time = time;
        this.open = open;
        this.close = close;
        this.highPrice = highPrice;
        this.lowPrice = lowPrice;
        this.cje = cje;
        this.cjl = cjl;
    }

    public long getTime() {
        return time;
    }

    public double getOpen() {
        return open;
    }

    public double getClose() {
        return close;
    }

    public double getHighPrice() {
        return highPrice;
    }

    public double getLowPrice() {
        return lowPrice;
    }

    public double getCje() {
        return cje;
    }

    public double getCjl() {
        return cjl;
    }

    private boolean isDrawLongitude;

    // 日均线
    private DayMovingAverage dayMovingAverage;
    // 日成交量
    private Volume volume;

    // MACD
    private MACD macd;
    // DMI
    private DMI dmi;
    // boll
    private BOLL boll;
    // 随机指数
    private KDJ kdj;
    // RSI
    private RSI rsi;
    // BIAS
    private BIAS bias;
    // BRAR
    private BRAR brar;
    // CCI
    private CCI cci;
    // CR
    private CR cr;
    // PSY
    private PSY psy;
    // DMA
    private DMA dma;
    // TRIX
    private TRIX trix;

    private SAR sar;
    private OBV obv;
    private WR wr;
//--------------------------------------------------------------------getter setter

    public DayMovingAverage getDayMovingAverage() {
        // Never returns null. A bar without averages yields a fresh all-zero holder that is not
        // stored, so each call on such a bar creates a new object, and setDayMovingAverage is the
        // only way to attach real values.
        return dayMovingAverage == null ? new DayMovingAverage(0, 0, 0) : dayMovingAverage;
    }

    public void setDayMovingAverage(DayMovingAverage dayMovingAverage) {
        this.dayMovingAverage = dayMovingAverage;
    }

    public Volume getVolume() {
        // Uses the same fallback as getDayMovingAverage, with all four volume figures set to zero.
        return volume == null ? new Volume(0, 0, 0, 0) : volume;
    }

    public void setVolume(Volume volume) {
        this.volume = volume;
    }

    /**
     * Unlike the two getters above, this getter and the other indicator getters return null until
     * the matching setter has run, so callers must check for null.
     */
    public MACD getMacd() {
        return macd;
    }

    public void setMacd(MACD macd) {
        this.macd = macd;
    }

    public DMI getDmi() {
        return dmi;
    }

    public void setDmi(DMI dmi) {
        this.dmi = dmi;
    }

    public BOLL getBoll() {
        return boll;
    }

    public void setBoll(BOLL boll) {
        this.boll = boll;
    }

    public KDJ getKdj() {
        return kdj;
    }

    public void setKdj(KDJ kdj) {
        this.kdj = kdj;
    }

    public RSI getRsi() {
        return rsi;
    }

    public void setRsi(RSI rsi) {
        this.rsi = rsi;
    }

    public BIAS getBias() {
        return bias;
    }

    public void setBias(BIAS bias) {
        this.bias = bias;
    }

    public BRAR getBrar() {
        return brar;
    }

    public void setBrar(BRAR brar) {
        this.brar = brar;
    }

    public CCI getCci() {
        return cci;
    }

    public void setCci(CCI cci) {
        this.cci = cci;
    }

    public CR getCr() {
        return cr;
    }

    public void setCr(CR cr) {
        this.cr = cr;
    }

    public PSY getPsy() {
        return psy;
    }

    public void setPsy(PSY psy) {
        this.psy = psy;
    }

    public DMA getDma() {
        return dma;
    }

    public void setDma(DMA dma) {
        this.dma = dma;
    }

    public TRIX getTrix() {
        return trix;
    }

    public void setTrix(TRIX trix) {
        this.trix = trix;
    }

    /**
     * Reads entry i of each parallel list in the message. i must be a valid index for every list,
     * because each protobuf repeated-field getter indexes straight into its list.
     */
    public static KLineData fromQuoteKline(RaltarelQuoteProto.QuoteKline quoteKline, int i) {
        long time = quoteKline.getTime(i);//时间
        double open = quoteKline.getOpen(i);//开盘
        double close = quoteKline.getClose(i);//收盘
        double high = quoteKline.getHigh(i);//最高
        double low = quoteKline.getLow(i);//最低
        double cje = 0;
        double cjl = 0;
        // A zero or NaN low is replaced with the close, so low 0 with close 12.3 gives low 12.3.
        // The high is kept as received, even when it is zero.
        if (low == 0 || Double.isNaN(low)) {
            low = close;
        }
        // The same rule applies to the open, so a bar with no usable open starts at its close.
        if (open == 0 || Double.isNaN(open)) {
            open = close;
        }

        cjl = quoteKline.getVolume(i);
        cje = quoteKline.getAmount(i);

        return new KLineData(time, open, close, high, low, cje, cjl);
    }

/*-------------------------------------------------各个指标的model------------------------------------------------------*/

    /**
     * MACD
     */
    public static class MACD implements Serializable {
        private static final long serialVersionUID = -5485654597499425301L;

        /**
         * As in every indicator holder here, the fields are set only by the constructor and
         * exposed read-only, so a new object must be built for each bar.
         */
        private double diff;
        private double dea;
        private double macd;

        public MACD(double diff, double dea, double macd) {
            this.diff = diff;
            this.dea = dea;
            this.macd = macd;
        }

        public double getDiff() {
            return diff;
        }

        public double getDea() {
            return dea;
        }

        public double getMacd() {
            return macd;
        }
    }

    /**
     * DMI
     */
    public static class DMI implements Serializable {
        private static final long serialVersionUID = 3517048474445561084L;

        private double pdi;
        private double mdi;
        private double adx;
        private double adxr;

        public DMI(double pdi, double mdi, double adx, double adxr) {
            this.pdi = pdi;
            this.mdi = mdi;
            this.adx = adx;
            this.adxr = adxr;
        }

        public double getPdi() {
            return pdi;
        }

        public double getMdi() {
            return mdi;
        }

        public double getAdx() {
            return adx;
        }

        public double getAdxr() {
            return adxr;
        }
    }

    /**
     * BOLL
     */
    public static class BOLL implements Serializable {
        private static final long serialVersionUID = -3683989262223969754L;

        private double upper;
        private double mID;
        private double lower;

        public BOLL(double upper, double mID, double lower) {
            this.upper = upper;
            this.mID = mID;
            this.lower = lower;
        }

        public double getUpper() {
            return upper;
        }

        public double getMid() {
            return mID;
        }

        public double getLower() {
            return lower;
        }
    }

    /**
     * KDJ
     */
    public static class KDJ implements Serializable {
        private static final long serialVersionUID = 1156552283772556810L;

        /**
         * The uppercase fields K, D and J match getK, getD and getJ. The lowercase constructor
         * parameters differ from them by case, so they are assigned without this.
         */
        private double K;
        private double D;
        private double J;

        public KDJ(double k, double d, double j) {
            K = k;
            D = d;
            J = j;
        }

        public double getK() {
            return K;
        }

        public double getD() {
            return D;
        }

        public double getJ() {
            return J;
        }
    }

    // RSI
    public static class RSI implements Serializable {
        private static final long serialVersionUID = 2054066303155486921L;

        private double rsi6;
        private double rsi12;
        private double rsi24;

        public RSI(double rsi6, double rsi12, double rsi24) {
            this.rsi6 = rsi6;
            this.rsi12 = rsi12;
            this.rsi24 = rsi24;
        }

        public double getRsi6() {
            return rsi6;
        }

        public double getRsi12() {
            return rsi12;
        }

        public double getRsi24() {
            return rsi24;
        }
    }

    // BIAS
    public static class BIAS implements Serializable {
        private static final long serialVersionUID = -2893679671189659099L;

        private double bias1;
        private double bias2;
        private double bias3;

        public BIAS(double bias1, double bias2, double bias3) {
            this.bias1 = bias1;
            this.bias2 = bias2;
            this.bias3 = bias3;
        }

        public double getBias1() {
            return bias1;
        }

        public double getBias2() {
            return bias2;
        }

        public double getBias3() {
            return bias3;
        }
    }

    // BRAR
    public static class BRAR implements Serializable {
        private static final long serialVersionUID = 2108668592775654919L;

        private double br;
        private double ar;

        public BRAR(double br, double ar) {
            this.br = br;
            this.ar = ar;
        }

        public double getBr() {
            return br;
        }

        public double getAr() {
            return ar;
        }
    }

    // CCI
    public static class CCI implements Serializable {
        private static final long serialVersionUID = -6982352810808097053L;

        private double cci;

        public CCI(double cci) {
            this.cci = cci;
        }

        public double getCci() {
            return cci;
        }
    }

    // CR
    public static class CR implements Serializable {
        private static final long serialVersionUID = 6220415901106394989L;

        private double cr;
        private double ma1;
        private double ma2;
        private double ma3;

        public CR(double cr, double ma1, double ma2, double ma3) {
            this.cr = cr;
            this.ma1 = ma1;
            this.ma2 = ma2;
            this.ma3 = ma3;
        }

        public double getCr() {
            return cr;
        }

        public double getMa1() {
            return ma1;
        }

        public double getMa2() {
            return ma2;
        }

        public double getMa3() {
            return ma3;
        }
    }

    // PSY
    public static class PSY implements Serializable {
        private static final long serialVersionUID = -9041866730727418730L;

        private double psy;

        public PSY(double psy) {
            this.psy = psy;
        }

        public double getPsy() {
            return psy;
        }
    }

    // DMA
    public static class DMA implements Serializable {
        private static final long serialVersionUID = -4078958577421749736L;

        private double dif;
        private double ama;

        public DMA(double dif, double ama) {
            this.dif = dif;
            this.ama = ama;
        }

        public double getDif() {
            return dif;
        }

        public double getAma() {
            return ama;
        }
    }

    // TRIX
    public static class TRIX implements Serializable {
        private static final long serialVersionUID = 1461461902250703306L;

        private double trix;
        private double maTrix;

        public TRIX(double trix, double maTrix) {
            this.trix = trix;
            this.maTrix = maTrix;
        }

        public double getTrix() {
            return trix;
        }

        public double getMaTrix() {
            return maTrix;
        }
    }

    // Volume
    public static class Volume implements Serializable {
        private static final long serialVersionUID = -7525109407868603211L;

        /**
         * num is stored next to its 5, 10 and 20 averages; getVolume's fallback sets all four to
         * zero.
         */
        private double num;
        private double ma5;
        private double ma10;
        private double ma20;

        public Volume(double num, double ma5, double ma10, double ma20) {
            this.num = num;
            this.ma5 = ma5;
            this.ma10 = ma10;
            this.ma20 = ma20;
        }

        public double getNum() {
            return num;
        }

        public double getMa5() {
            return ma5;
        }

        public double getMa10() {
            return ma10;
        }

        public double getMa20() {
            return ma20;
        }
    }

    // DayMovingAverage
    public static class DayMovingAverage implements Serializable {
        private static final long serialVersionUID = -9147857759776040191L;

        private double ma5;
        private double ma10;
        private double ma20;

        /**
         * Leaves all three averages at zero, the same as new DayMovingAverage(0, 0, 0).
         */
        public DayMovingAverage() {
        }

        public DayMovingAverage(double ma5, double ma10, double ma20) {
            this.ma5 = ma5;
            this.ma10 = ma10;
            this.ma20 = ma20;
        }

        public double getMa5() {
            return ma5;
        }

        public double getMa10() {
            return ma10;
        }

        public double getMa20() {
            return ma20;
        }

        /**
         * Keeps one running sum per window. Once a window holds enough closes, the sum is divided
         * by the window size and the oldest close is dropped, so the sum holds one close fewer
         * before the next bar is added. A bar gets 0 for any window not yet full: bars 0 to 3 get
         * all zeros, and bars 4 to 8 get only a 5-bar value. An empty list leaves everything
         * unchanged.
         */
        public static void computeAverages(List<KLineData> data) {
            double ma5 = 0;
            double ma10 = 0;
            double ma20 = 0;
            for (int i = 0; i < data.size(); i++) {
                KLineData item = data.get(i);
                ma5 += item.getClose();
                ma10 += item.getClose();
                ma20 += item.getClose();
                double ma5Value = 0;
                double ma10Value = 0;
                double ma20Value = 0;
                // Example: closes 1, 2, 3, 4, 5 give a sum of 15 at i=4 and a value of 3.0. Then
                // close 1 from index 0 is removed, leaving 14. Adding close 6 at i=5 gives 20 and
                // a value of 4.0.
                if (i >= 4) {// 5天
                    ma5Value = ma5 / 5.0D;
                    ma5 -= data.get(i - 4).getClose();

                    // The nesting works because the 10 and 20 bar thresholds are reached only
                    // after the 5 bar one. Each sum still collects every close before its own
                    // window fills.
                    if (i >= 9) {// 10天
                        ma10Value = ma10 / 10.0D;
                        ma10 -= data.get(i - 9).getClose();
                        if (i >= 19) {// 20天
                            ma20Value = ma20 / 20.0D;
                            ma20 -= data.get(i - 19).getClose();
                        }
                    }
                }

                // A new holder is set on every bar, so averages from an earlier run are
                // overwritten.
                DayMovingAverage dayMovingAverage = new DayMovingAverage(ma5Value, ma10Value, ma20Value);
                item.setDayMovingAverage(dayMovingAverage);
            }
        }
    }

    public static class SAR implements Serializable {
        private static final long serialVersionUID = -123620656425896478L;
        private double sar;

        public SAR() {
        }
    }

    // OBV
    public static class OBV implements Serializable {
        private static final long serialVersionUID = -4826678494929330792L;
        private double obv;

        public OBV() {
        }
    }

    // WR
    public static class WR implements Serializable {
        private static final long serialVersionUID = -2990024985134771607L;
        private double wr1;
        private double wr2;

        public WR() {
        }
    }
}
