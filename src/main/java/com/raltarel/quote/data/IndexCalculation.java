/*
 * Computes chart indicators for a list of KLineData bars: volume averages, MACD, Bollinger bands,
 * KDJ, RSI, BIAS, BRAR, CCI, DMI, CR, PSY, DMA and TRIX. Each public method walks the list once
 * from index 0 upward and keeps running sums or smoothed values in locals. It stores a new
 * indicator object on every bar and returns the same list it was given. Bars before an indicator's
 * window fills keep zeros or the last computed values. KDJ, CR, DMA and TRIX read results already
 * stored on earlier bars in the same pass, which the forward loop writes first.
 */
package com.raltarel.quote.data;

import java.util.ArrayList;
import java.util.List;

public class IndexCalculation {

    // 计算成交量指标
    public static List<KLineData> calculateVolume(List<KLineData> rootViewModels) {
        double one = 0;
        double five = 0;
        double ten = 0;
        double twenty = 0;
        // five, ten and twenty are running sums. Each bar is added, the average is read once the
        // window holds 5, 10 or 20 bars, and then the oldest bar of that window is removed for the
        // next pass. At index 4, for example, five holds bars 0 to 4, fiveAvg is that sum over 5,
        // and bar 0 is subtracted.
        for (int total = 0; total < rootViewModels.size(); total++) {
            // one is this bar's own volume, passed as the first value of the Volume model.
            one = rootViewModels.get(total).getCjl();
            five += rootViewModels.get(total).getCjl();
            ten += rootViewModels.get(total).getCjl();
            twenty += rootViewModels.get(total).getCjl();
            double fiveAvg;
            double tenAvg;
            double twentyAvg;
            if (total >= 4) {
                fiveAvg = five / 5.0;
                five -= rootViewModels.get(total - 4).getCjl();
                if (total >= 9) {
                    tenAvg = ten / 10.0;
                    ten -= rootViewModels.get(total - 9).getCjl();
                    if (total >= 19) {
                        twentyAvg = twenty / 20.0;
                        twenty -= rootViewModels.get(total - 19).getCjl();
                    } else {
                        twentyAvg = 0.0;
                    }
                } else {
                    tenAvg = 0.0;
                    twentyAvg = 0.0;
                }
            } else {
                // Averages whose window is not yet full are zero rather than partial means.
                fiveAvg = 0.0;
                tenAvg = 0.0;
                twentyAvg = 0.0;
            }
            KLineData.Volume volume = new KLineData.Volume(one, fiveAvg, tenAvg, twentyAvg);
            rootViewModels.get(total).setVolume(volume);
        }
        return rootViewModels;
    }

    // 计算MACD指标
    public static List<KLineData> calculateMacd(List<KLineData> rootViewModels) {
        double dif = 0;
        double dea = 0;
        double difSum = 0;
        double ema12Tmp = 0;
        double ema26Tmp = 0;
        double ema12 = 0;
        double ema26 = 0;
        double macd = 0;
        double deaTmp = 0;
        double secondBuySellVolumeTmpSum = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // This is a running total of every close so far. It is never reduced, so it only seeds
            // the averages at indices 11 and 25.
            secondBuySellVolumeTmpSum += rootViewModels.get(total).getClose();
            // The 12-bar EMA is seeded at index 11 with the mean of the first 12 closes, then
            // weighted 2/13 on each new close. Before index 11 it stays zero.
            if (total == 11) {
                ema12Tmp = secondBuySellVolumeTmpSum / 12;
                ema12 = ema12Tmp;
            } else if (total > 11) {
                ema12Tmp = (ema12Tmp * 11 + rootViewModels.get(total).getClose() * 2) / 13;
                ema12 = ema12Tmp;
            }
            // Likewise, the 26-bar EMA is seeded at index 25 with the mean of the first 26 closes
            // and then weighted 2/27.
            if (total == 25) {
                ema26Tmp = secondBuySellVolumeTmpSum / 26;
                ema26 = ema26Tmp;
            } else if (total > 25) {
                ema26Tmp = (ema26Tmp * 25 + rootViewModels.get(total).getClose() * 2) / 27;
                ema26 = ema26Tmp;
            }
            // DIF starts at index 25, when both EMAs exist. DEA is seeded at index 33 with the
            // mean of the nine DIF values from 25 to 33 and then weighted 2/10, so DEA and the
            // MACD bar stay zero from 25 to 32. Example: DIF 1.5 and DEA 1.0 give a bar of (1.5 -
            // 1.0) * 2 = 1.0.
            if (total >= 25) {
                dif = ema12 - ema26;
                difSum += dif;
                if (total == 33) {
                    deaTmp = difSum / 9;
                    dea = deaTmp;
                    macd = (dif - dea) * 2;
                } else if (total > 33) {
                    deaTmp = (deaTmp * 8 + dif * 2) / 10;
                    dea = deaTmp;
                    macd = (dif - dea) * 2;
                }
            }
            KLineData.MACD macdModel = new KLineData.MACD(dif, dea, macd);
            rootViewModels.get(total).setMacd(macdModel);
        }
        return rootViewModels;

    }

    // 计算布林指标
    public static List<KLineData> calculateBoll(List<KLineData> rootViewModels) {
        double mb = 0;
        double up = 0;
        double down = 0;
        double mba = 0;
        double sd = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // mba sums the closes of the current 26-bar window. From index 25 the middle band is
            // its mean, and the oldest bar is subtracted only after the standard deviation has
            // been taken.
            mba += rootViewModels.get(total).getClose();
            if (total >= 25) {
                mb = mba / 26;
                // subList(total - 25, total + 1) covers exactly 26 bars, the count that
                // calculateStdDev divides by.
                sd = calculateStdDev(rootViewModels.subList((total - 25), total + 1), mb);
                // The bands sit two standard deviations above and below the middle, and all three
                // stay zero before index 25.
                up = mb + sd * 2;
                down = mb - sd * 2;
                mba -= rootViewModels.get(total - 25).getClose();
            }
            KLineData.BOLL boll = new KLineData.BOLL(up, mb, down);
            rootViewModels.get(total).setBoll(boll);
        }
        return rootViewModels;
    }

    // 计算KDJ指标
    public static List<KLineData> calculateKdj(List<KLineData> rootViewModels) {
        double k = 0;
        double d = 0;
        double j = 0;
        double highest = 0;
        double lowest = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // KDJ needs a 9-bar window, bars total - 8 to total, for the lowest low and highest
            // high.
            if (total >= 8) {
                double ac = rootViewModels.get(total).getClose();
                lowest = minLow(rootViewModels.subList((total - 8), total + 1));
                highest = maxHigh(rootViewModels.subList((total - 8), total + 1));
                // The raw value is the close's position within that range times 100, with a zero
                // range replaced by 1. K adds one third of it to two thirds of the previous K,
                // seeded with 50 at index 8, and D does the same with K. Example at index 8: close
                // 12, low 10 and high 14 give 50, so K = 50/3 + 100/3 = 50, D = 50 and J = 3K - 2D
                // = 50.
                k = (ac - lowest) / ((highest - lowest) == 0 ? 1 : (highest - lowest)) * 100 * (1 / 3.0) + 50 * (2 / 3.0);
                if (total != 8) {
                    // This reads the K stored on the previous bar by the last iteration, so bars
                    // must be processed in order.
                    k = (ac - lowest) / ((highest - lowest) == 0 ? 1 : (highest - lowest)) * 100 * (1 / 3.0) +
                            rootViewModels.get(total - 1).getKdj().getK() * (2 / 3.0);
                }
                d = k * (1 / 3.0) + 50.0 * (2 / 3.0);
                if (total != 8) {
                    d = k * (1 / 3.0) + rootViewModels.get(total - 1).getKdj().getD() * (2 / 3.0);
                }
                j = 3.0 * k - 2.0 * d;
            }
            KLineData.KDJ kdj = new KLineData.KDJ(k, d, j);
            rootViewModels.get(total).setKdj(kdj);
        }
        return rootViewModels;
    }

    // 计算RSI指标
    public static List<KLineData> calculateRsi(List<KLineData> rootViewModels) {
        // The first bar has no previous close, so its RSI is all zero and the loop starts at index
        // 1.
        KLineData.RSI rsi1 = new KLineData.RSI(0.0, 0.0, 0.0);
        rootViewModels.get(0).setRsi(rsi1);
        if (rootViewModels.size() >= 2) {
            /**
             * 数值记录
             * */
            double f6 = 0.0;
            double f6f = 0.0;
            double f6p = 0.0;
            double f6q = 0.0;
            double f12 = 0.0;
            double f12f = 0.0;
            double f24 = 0.0;
            double f24f = 0.0;
            /**
             * 结果记录
             * */
            double fc = 0.0;
            double fe = 0.0;
            double lc = 0.0;
            double lu = 0.0;
            for (int total = 1; total < rootViewModels.size(); total++) {
                // fc is the change from the previous close. f6p and f6q collect all gains and all
                // non-positive changes since the start and are never reduced, so they only seed
                // the averages at indices 6, 12 and 24.
                fc = rootViewModels.get(total).getClose() - rootViewModels.get(total - 1).getClose();
                if (fc > 0) {
                    f6p = f6p + fc;
                } else {
                    f6q = f6q + fc;
                }
                // fb is this change's gain and fa its absolute size; both feed the smoothed
                // averages once those are seeded.
                double fb = fc > 0 ? fc : 0;
                double fa = Math.abs(fc);
                if (total >= 6) {
                    // At index 6, the gain average and the absolute-change average are plain means
                    // of the first six changes; after that each becomes (previous * 5 + new) / 6.
                    // Example: changes +1, +1, -1, +1, 0, +1 give f6p 4, f6q -1, f6f 4/6, f6 5/6
                    // and an RSI of 80.
                    if (total == 6) {
                        f6f = f6p / 6;
                        f6 = (f6p + Math.abs(f6q)) / 6;
                    } else {
                        f6f = (f6f * 5 + fb) / 6;
                        f6 = (f6 * 5 + fa) / 6;
                    }
                    fe = f6f / f6 * 100;
                    // The 12 and 24 lines follow the same pattern. They are seeded at indices 12
                    // and 24 from the same cumulative sums and then smoothed as (previous * 11 +
                    // new) / 12 and (previous * 23 + new) / 24.
                    if (total >= 12) {
                        if (total == 12) {
                            f12f = f6p / 12;
                            f12 = (f6p + Math.abs(f6q)) / 12;
                        } else {
                            f12f = (f12f * 11 + fb) / 12;
                            f12 = (f12 * 11 + fa) / 12;
                        }
                        lc = f12f / f12 * 100;
                        if (total >= 24) {
                            if (total == 24) {
                                f24f = f6p / 24;
                                f24 = (f6p + Math.abs(f6q)) / 24;
                            } else {
                                f24f = (f24f * 23 + fb) / 24;
                                f24 = (f24 * 23 + fa) / 24;
                            }
                            lu = f24f / f24 * 100;
                        }
                    }
                }
                // A line whose window has not started reports zero; once started, it updates on
                // every bar.
                rsi1 = new KLineData.RSI(fe, lc, lu);
                rootViewModels.get(total).setRsi(rsi1);
            }
        }
        return rootViewModels;
    }

    // 计算Bias指标
    public static List<KLineData> calculateBias(List<KLineData> rootViewModels) {
        double f6 = 0;
        double f12 = 0;
        double f24 = 0;
        double f6a = 0;
        double f12a = 0;
        double f24a = 0;
        double fe = 0;
        double lc = 0;
        double lu = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // f6, f12 and f24 are rolling sums of 6, 12 and 24 closes. Each mean is taken when its
            // window is full, and then the bar leaving the window is subtracted.
            f6 += rootViewModels.get(total).getClose();
            f12 += rootViewModels.get(total).getClose();
            f24 += rootViewModels.get(total).getClose();
            if (total >= 5) {
                f6a = f6 / 6;
                f6 -= rootViewModels.get(total - 5).getClose();
                // Bias is the close's percentage distance from its moving average; for example, a
                // close of 11 against a mean of 10 gives 10.
                fe = (rootViewModels.get(total).getClose() - f6a) / f6a * 100;
                if (total >= 11) {
                    f12a = f12 / 12;
                    f12 -= rootViewModels.get(total - 11).getClose();
                    lc = (rootViewModels.get(total).getClose() - f12a) / f12a * 100;
                    if (total >= 23) {
                        f24a = f24 / 24;
                        f24 -= rootViewModels.get(total - 23).getClose();
                        lu = (rootViewModels.get(total).getClose() - f24a) / f24a * 100;
                    }
                }
            }

            KLineData.BIAS bias = new KLineData.BIAS(fe, lc, lu);
            rootViewModels.get(total).setBias(bias);
        }
        return rootViewModels;
    }

    // 计算Brar指标
    public static List<KLineData> calculateBrar(List<KLineData> rootViewModels) {
        double br = 0;
        double ar = 0;
        double rs1 = 0;
        double rs2 = 0;
        double hcAr = 0;
        double coBr = 0;
        double lcAr = 0;
        double ocBr = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // hcAr and lcAr sum high minus open and open minus low for each bar. From index 25
            // they cover 26 bars, and AR is their ratio times 100.
            hcAr += rootViewModels.get(total).getHighPrice() - rootViewModels.get(total).getOpen();
            lcAr += rootViewModels.get(total).getOpen() - rootViewModels.get(total).getLowPrice();
            if (total > 0) {
                // BR uses the previous close, so it starts at index 1. rs1 adds how far the high
                // rose above that close and rs2 how far the low fell below it, each floored at
                // zero.
                ocBr =
                        rootViewModels.get(total - 1).getClose();
                rs1 +=
                        rootViewModels.get(total).getHighPrice() -
                                ocBr > 0 ? rootViewModels.get(total).getHighPrice() - ocBr : 0.0;
                rs2 +=
                        ocBr - rootViewModels.get(total).getLowPrice() > 0 ?
                                ocBr - rootViewModels.get(total).getLowPrice() : 0.0;
                // AR's window at index 25 is bars 0 to 25; after it is read, bar total - 25 leaves
                // the sums.
                if (total >= 25) {
                    ar = hcAr / lcAr * 100;
                    hcAr -= rootViewModels.get(total - 25).getHighPrice() -
                            rootViewModels.get(total - 25).getOpen();
                    lcAr -= rootViewModels.get(total - 25).getOpen() -
                            rootViewModels.get(total - 25).getLowPrice();
                    // BR's window at index 26 is bars 1 to 26. The leaving bar total - 25 is
                    // removed using its own previous close at total - 26, so the amount subtracted
                    // matches what it added.
                    if (total >= 26) {
                        br = rs1 / rs2 * 100;
                        coBr = rootViewModels.get(total - 26).getClose();
                        rs1 -= rootViewModels.get(total - 25).getHighPrice() -
                                coBr > 0 ? rootViewModels.get(total - 25).getHighPrice() - coBr : 0.0;
                        rs2 -= coBr - rootViewModels.get(total - 25).getLowPrice() > 0 ?
                                coBr - rootViewModels.get(total - 25).getLowPrice() : 0.0;
                    }
                }
            }
            KLineData.BRAR brar = new KLineData.BRAR(br, ar);
            rootViewModels.get(total).setBrar(brar);
        }
        return rootViewModels;
    }

    // 计算Cci指标
    public static List<KLineData> calculateCci(List<KLineData> rootViewModels) {
        double z1 = 0;
        double lowB = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // ci is the typical price, the mean of high, low and close.
            double ci = (rootViewModels.get(total).getHighPrice() +
                    rootViewModels.get(total).getLowPrice() +
                    rootViewModels.get(total).getClose()) / 3.0;
            z1 += ci;
            // From index 13, z1 covers 14 bars. Its mean is taken before the oldest bar's typical
            // price is removed.
            if (total >= 13) {
                double mciAvg = z1 / 14.0;
                z1 -= (rootViewModels.get(total - 13).getHighPrice() +
                        rootViewModels.get(total - 13).getLowPrice() +
                        rootViewModels.get(total - 13).getClose()) / 3.0;
                double mdSum = 0;
                // Mean deviation is recomputed over the same 14 bars with an inner loop, because
                // it depends on the current mean.
                for (int l = total - 13; l < total + 1; l++) {
                    mdSum +=
                            Math.abs((rootViewModels.get(l).getHighPrice() + rootViewModels.get(l).getLowPrice() +
                                    rootViewModels.get(l).getClose()) / 3.0 - mciAvg);
                }
                double md = mdSum / 14.0;
                // 200 / 3 equals 1 / 0.015, so this is (ci - mean) / (0.015 * md). A zero
                // deviation gives 0 instead of a division.
                lowB = md == 0 ? 0 : 200.0 * (ci - mciAvg) / 3.0 / md;
            }
            KLineData.CCI cci = new KLineData.CCI(lowB);
            rootViewModels.get(total).setCci(cci);
        }
        return rootViewModels;
    }

    // 计算Dmi指标
    public static List<KLineData> calculateDmi(List<KLineData> rootViewModels) {
        double tr = 0;
        double hd = 0;
        double ld = 0;
        double pdi = 0;
        double mdi = 0;
        double adx = 0;
        double adxr = 0;
        double ldLd = 0;
        List<Double> trList = new ArrayList();
        List<Double> pdiList = new ArrayList();
        List<Double> mdiList = new ArrayList();
        List<Double> dxList = new ArrayList();
        List<Double> adxList = new ArrayList();
        for (int total = 0; total < rootViewModels.size(); total++) {
            if (total > 0) {
                ldLd = rootViewModels.get(total - 1).getClose();
                // hd is how far the high rose and ld how far the low fell from the previous bar.
                // tr takes the larger of the bar's range and the high's distance from the previous
                // close, then the larger of that and Math.abs(previous close) minus the low.
                hd = rootViewModels.get(total).getHighPrice() - rootViewModels.get(total - 1).getHighPrice();
                ld = rootViewModels.get(total - 1).getLowPrice() - rootViewModels.get(total).getLowPrice();
                tr = rootViewModels.get(total).getHighPrice() - rootViewModels.get(total).getLowPrice() >
                        Math.abs(rootViewModels.get(total).getHighPrice() - ldLd) ?
                        rootViewModels.get(total).getHighPrice() - rootViewModels.get(total).getLowPrice() :
                        Math.abs(rootViewModels.get(total).getHighPrice() - ldLd);
                tr = tr > Math.abs(ldLd) - rootViewModels.get(total).getLowPrice() ?
                        tr : Math.abs(ldLd) - rootViewModels.get(total).getLowPrice();
                trList.add(tr);
                // Only the larger positive move counts: +DM when the high rose more, -DM when the
                // low fell more, otherwise zero.
                pdiList.add(hd > 0 && hd > ld ? hd : 0.0);
                mdiList.add(ld > 0 && ld > hd ? ld : 0.0);
                // At index 14 the lists hold the 14 entries for bars 1 to 14. After summing, the
                // oldest entry is removed, so the next add restores 14.
                if (total >= 14) {
                    double trSum = 0.0;
                    double pdiSum = 0.0;
                    double mdiSum = 0.0;
                    for (int l = 0; l < trList.size(); l++) {
                        trSum += trList.get(l);
                        pdiSum += pdiList.get(l);
                        mdiSum += mdiList.get(l);
                    }
                    trList.remove(0);
                    pdiList.remove(0);
                    mdiList.remove(0);
                    // PDI and MDI are each direction's share of the true-range sum in percent. DX
                    // is the gap between them over their total.
                    pdi = 100 * pdiSum / trSum;
                    mdi = 100 * mdiSum / trSum;
                    // dx=abs(mdi-pdi)/(mdi+pdi)*100;
                    dxList.add(Math.abs(mdi - pdi) / (mdi + pdi) * 100);
                    // From index 19, dxList holds six DX values for bars 14 to 19. ADX is their
                    // mean, taken before the oldest is dropped.
                    if (total >= 19) {
                        double l = 0.0;
                        for (int j = 0; j < dxList.size(); j++)
                            l += dxList.get(j);
                        adx = l / 6.0;
                        dxList.remove(0);
                        adxList.add(adx);
                        // adxList gains one ADX per bar from index 19, so at 25 it holds seven
                        // values. ADXR averages the newest with the one six bars older.
                        if (total >= 25) {
                            // adxr=(adx(6)+adx(6-6))/2;
                            adxr = (adxList.get(adxList.size() - 1) + adxList.get(0)) / 2.0;
                            adxList.remove(0);
                        }
                    }
                }
            }
            KLineData.DMI dmi = new KLineData.DMI(pdi, mdi, adx, adxr);
            rootViewModels.get(total).setDmi(dmi);
        }
        return rootViewModels;
    }

    // 计算Cr指标
    public static List<KLineData> calculateCr(List<KLineData> rootViewModels) {
        double cr = 0;
        double ma1 = 0;
        double ma2 = 0;
        double ma3 = 0;
        double h = 0;
        double p = 0;
        double m1 = 0;
        double m2 = 0;
        double m3 = 0;
        double lc = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            if (total > 0) {
                // lc is the previous bar's typical price. h and p sum how far each high rose above
                // it and each low fell below it, floored at zero.
                lc = (rootViewModels.get(total - 1).getHighPrice()
                        + rootViewModels.get(total - 1).getLowPrice()
                        + rootViewModels.get(total - 1).getClose()) / 3.0;
                h += 0 >= rootViewModels.get(total).getHighPrice()
                        - lc ? 0 : rootViewModels.get(total).getHighPrice() - lc;
                p += 0 >= lc - rootViewModels.get(total).getLowPrice() ?
                        0 : lc - rootViewModels.get(total).getLowPrice();
                // At index 26 the sums cover bars 1 to 26, and CR is h over p times 100. Bar total
                // - 25 then leaves, using the typical price of bar total - 26, so it removes
                // exactly what it added.
                if (total >= 26) {
                    cr = h / p * 100;
                    // m1, m2 and m3 sum CR from index 26 on. Each average subtracts the latest
                    // bars from its sum, so it is a mean of CR shifted back in time, read from
                    // values stored on earlier bars.
                    m1 = m1 + cr;
                    m2 = m2 + cr;
                    m3 = m3 + cr;
                    lc = (rootViewModels.get(total - 26).getHighPrice()
                            + rootViewModels.get(total - 26).getLowPrice()
                            + rootViewModels.get(total - 26).getClose()) / 3.0;
                    h -= 0 >= rootViewModels.get(total - 25).getHighPrice() - lc ?
                            0 : rootViewModels.get(total - 25).getHighPrice() - lc;
                    p -= 0 >= lc - rootViewModels.get(total - 25).getLowPrice() ?
                            0 : lc - rootViewModels.get(total - 25).getLowPrice();

                    if (total >= 33) {

                        // At index 33, m1 holds CR for bars 26 to 33. Removing bars 31 to 33
                        // leaves 26 to 30, so ma1 is the 5-bar mean ending three bars back. Bar
                        // total - 7 then leaves the sum.
                        ma1 = (m1 - (rootViewModels.get(total - 2).getCr().getCr() +
                                rootViewModels.get(total - 1).getCr().getCr() + cr)) / 5;
                        m1 -= rootViewModels.get(total - 7).getCr().getCr();

                        if (total >= 40) {
                            // ma2 likewise averages bars total - 14 to total - 5, ten values
                            // ending five bars back; at index 40 these are bars 26 to 35.
                            ma2 = (m2 - (rootViewModels.get(total - 4).getCr().getCr() +
                                    rootViewModels.get(total - 3).getCr().getCr() +
                                    rootViewModels.get(total - 2).getCr().getCr() +
                                    rootViewModels.get(total - 1).getCr().getCr() + cr)) / 10.0;
                            m2 -= rootViewModels.get(total - 14).getCr().getCr();

                            if (total >= 54) {
                                // ma3 averages bars total - 28 to total - 9, twenty values ending
                                // nine bars back; at index 54 these are bars 26 to 45.
                                ma3 =
                                        (m3 - (rootViewModels.get(total - 8).getCr().getCr() +
                                                rootViewModels.get(total - 7).getCr().getCr() +
                                                rootViewModels.get(total - 6).getCr().getCr() +
                                                rootViewModels.get(total - 5).getCr().getCr() +
                                                rootViewModels.get(total - 4).getCr().getCr() +
                                                rootViewModels.get(total - 3).getCr().getCr() +
                                                rootViewModels.get(total - 2).getCr().getCr() +
                                                rootViewModels.get(total - 1).getCr().getCr() +
                                                cr)) / 20.0;
                                m3 -= rootViewModels.get(total - 28).getCr().getCr();
                            }
                        }
                    }
                }
            }
            KLineData.CR crModel = new KLineData.CR(cr, ma1, ma2, ma3);
            rootViewModels.get(total).setCr(crModel);
        }
        return rootViewModels;
    }

    // 计算Psy指标
    public static List<KLineData> calculatePsy(List<KLineData> rootViewModels) {
        double psy = 0;
        double z1 = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            if (total > 0) {
                // z1 counts rising closes. At index 12 it covers the 12 changes of bars 1 to 12,
                // so nine rises give 75. The change into bar total - 11 is then removed.
                z1 += rootViewModels.get(total).getClose()
                        - rootViewModels.get(total - 1).getClose() > 0 ? 1 : 0;
                if (total >= 12) {
                    psy = z1 / 12.0 * 100;
                    z1 -=
                            (rootViewModels.get(total - 11).getClose() - rootViewModels.get(total - 12).getClose() > 0 ? 1 : 0);
                }
            }
            KLineData.PSY psymodel = new KLineData.PSY(psy);
            rootViewModels.get(total).setPsy(psymodel);
        }
        return rootViewModels;
    }

    // 计算Dma指标
    public static List<KLineData> calculateDma(List<KLineData> rootViewModels) {
        double f10 = 0;
        double f50 = 0;
        double f10a = 0;
        double dif = 0;
        double dma = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // f10 and f50 are rolling sums of 10 and 50 closes; f50 is full from index 49 and f10
            // from index 9.
            f10 += rootViewModels.get(total).getClose();
            f50 += rootViewModels.get(total).getClose();
            if (total >= 49) {
                // DIF is the 10-bar mean minus the 50-bar mean. It must read f10 before the later
                // subtraction drops bar total - 9 for the next pass.
                dif = f10 / 10.0 - f50 / 50.0;
                f10a += dif;
                // f10a sums DIF from index 49. At 58 it holds ten values, bars 49 to 58, and DMA
                // is their mean; after that, the DIF stored on bar total - 9 leaves the sum.
                if (total >= 58) {
                    dma = f10a / 10.0;
                    f10a -= rootViewModels.get(total - 9).getDma().getDif();
                }
                f50 -= rootViewModels.get(total - 49).getClose();
            }
            if (total >= 9) {
                f10 -= rootViewModels.get(total - 9).getClose();
            }
            KLineData.DMA dm = new KLineData.DMA(dif, dma);
            rootViewModels.get(total).setDma(dm);
        }
        return rootViewModels;
    }

    // 计算Trix指标
    public static List<KLineData> calculateTrix(List<KLineData> rootViewModels) {
        double f12 = 0;
        double f12a = 0;
        double f12b = 0;
        double f12c = 0;
        double f12d = 0;
        double f12e = 0;
        double f12f = 0;
        double f12g = 0;
        double trixHis = 0;
        double mtr = 0;
        double trix = 0;
        double f12cSum = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            trixHis += rootViewModels.get(total).getClose();
            // Three EMAs are chained, each weighted 2/13. The first runs on closes and is seeded
            // at index 11 with the mean of 12 closes.
            if (total == 11) {
                f12a = trixHis / 12;
                f12 = f12a;
            } else if (total > 11) {
                f12a = (f12a * 11 + rootViewModels.get(total).getClose() * 2) / 13;
                f12 = f12a;
            }

            // trix sums first-EMA values, which are zero before index 11. At index 22 it holds
            // twelve of them, bars 11 to 22, and seeds the second EMA.
            trix += f12;
            if (total == 22) {
                f12b = trix / 12;
                f12c = f12b;
            } else if (total > 22) {
                f12b = (f12b * 11 + f12 * 2) / 13;
                f12c = f12b;
            }
            // f12cSum does the same for the second EMA and seeds the third at index 33 with its
            // values from bars 22 to 33.
            f12cSum += f12c;
            if (total == 33) {
                f12d = f12cSum / 12;
                f12g = f12d;
            } else if (total > 33) {
                f12d = (f12d * 11 + f12c * 2) / 13;

                // TRIX is the third EMA's percent change from the previous bar, whose value f12g
                // holds until it is replaced below. It starts at index 34.
                f12e = (f12d - f12g) / f12g * 100.0;
                // mtr adds TRIX from index 34. From index 52 the signal line is mtr over 20, and
                // then the TRIX stored on bar total - 19 is subtracted.
                mtr += f12e;
                if (total >= 52) {
                    f12f = mtr / 20.0;
                    mtr -= rootViewModels.get(total - 19).getTrix().getTrix();
                }
                f12g = f12d;
            }
            KLineData.TRIX trixModel = new KLineData.TRIX(f12e, f12f);
            rootViewModels.get(total).setTrix(trixModel);
        }
        return rootViewModels;
    }


    private static double calculateStdDev(List<KLineData> rootViewModels, double mb) {
        double sd = 0.0;

        double sdSum = 0;
        for (int total = 0; total < rootViewModels.size(); total++) {
            // Squared deviations from mb are summed. The divisor below is fixed at 26, matching
            // the 26 bars that calculateBoll passes.
            sdSum +=
                    (rootViewModels.get(total).getClose() - mb) *
                            (rootViewModels.get(total).getClose() - mb);
        }
        boolean isPositive = sdSum > 0 ? true : false;
        sdSum = Math.abs(sdSum);
        double md2 = sdSum / 26.0;
        sd = Math.sqrt(md2);
        if (!isPositive) {
            sd = -1 * sd;
        }
        return sd;
    }

    private static double maxHigh(List<KLineData> rootViewModels) {
        double highPrice = 0.0;
        // A null or empty list yields 0.0; otherwise the first bar seeds the scan for the highest
        // high.
        if (rootViewModels != null && rootViewModels.size() > 0) {
            int l = rootViewModels.size();
            highPrice = rootViewModels.get(0).getHighPrice();
            for (int i = 1; i < l; i++) {
                highPrice =
                        highPrice < rootViewModels.get(i).getHighPrice() ? rootViewModels.get(i)
                                .getHighPrice() : highPrice;
            }
        }
        return highPrice;
    }

    private static double minLow(List<KLineData> rootViewModels) {
        double lowPrice = 0.0;
        // A null or empty list yields 0.0; otherwise the first bar seeds the scan for the lowest
        // low.
        if (rootViewModels != null && rootViewModels.size() > 0) {
            int l = rootViewModels.size();
            lowPrice = rootViewModels.get(0).getLowPrice();
            for (int i = 1; i < l; i++) {
                lowPrice =
                        lowPrice > rootViewModels.get(i).getLowPrice() ? rootViewModels.get(i)
                                .getLowPrice() : lowPrice;
            }
        }
        return lowPrice;
    }
}
