/*
 * Builds the colored one-line captions for the bar at a given position, for the main K-line chart
 * and for the indicator chart. Each method picks the segments for the selected IndexType and
 * formats each value through Parse's shared formatter with the requested number of decimals. Where
 * the bar is too early in the series for a value, it puts "--" instead. The position check comes
 * first, so data.get is only reached once the threshold is met. The segment strings and a matching
 * color array are handed to MyUtils.buildColoredText, whose SpannableString is returned.
 */
package com.raltarel.quote;

import android.text.SpannableString;

import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.util.Parse;
import com.raltarel.quote.view.KLineChartView;

import java.util.List;

public class QuoteDetailsIndex {

    /**
     * Main-chart caption for the bar at position. For BOLL, all three band values appear from
     * position 25 on, and before that each reads "--". Any other type shows MA5, MA10 and MA20.
     */
    public static SpannableString buildTitledIndex(int[] textColors, int[] titleColors, List<KLineData> data, int position, KLineChartView.IndexType indexType, int round) {
        String[] contents = null;
        if (indexType == KLineChartView.IndexType.BOLL) {
            contents = new String[]{
                    "BOLL(26,2)  ",
                    "MID:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getBoll().getMid(), round) : "--") + "  ",
                    "UPPER:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getBoll().getUpper(), round) : "--") + "  ",
                    "LOWER:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getBoll().getLower(), round) : "--"),
            };
            // Four segments but three colors: the header and MID both take textColors[0], while
            // UPPER and LOWER take entries 1 and 2. Callers must therefore pass at least three
            // colors.
            textColors = new int[]{
                    textColors[0], textColors[0],
                    textColors[1], textColors[2]
            };

            return MyUtils.buildColoredText(contents, textColors);

        } else {
            // Each MA appears once enough bars exist: MA5 from position 4 (bars 0 to 4), MA10 from
            // 9 and MA20 from 19. At position 12 the line shows MA5 and MA10 values plus MA20:--.
            contents = new String[]{
                    "MA5:" + (position >= 4 ? Parse.getInstance().format(data.get(position).getDayMovingAverage().getMa5(), round) : "--") + "  ",
                    "MA10:" + (position >= 9 ? Parse.getInstance().format(data.get(position).getDayMovingAverage().getMa10(), round) : "--") + "  ",
                    "MA20:" + (position >= 19 ? Parse.getInstance().format(data.get(position).getDayMovingAverage().getMa20(), round) : "--"),
            };
        }
        // The three MA segments get textColors exactly as passed, unlike the BOLL branch.
        return MyUtils.buildColoredText(contents, textColors);
    }

    /**
     * Indicator caption for the bar at position: a header naming the indicator and its parameters,
     * then one segment per value. Each named branch other than VOL/BOLL rebuilds the color array
     * so that the header and the first value both take titleColors[0], and each later value takes
     * the next entry. The caller's array must hold at least as many colors as there are values.
     * Once a threshold is met, position must be a valid index of data, or List.get throws.
     */
    public static SpannableString buildIndexText(int[] titleColors, List<KLineData> data, int position, KLineChartView.IndexType indexType, int round) {
        // These stay empty only in the final fallback, which returns a caption with no segments.
        String[] contents = new String[]{};
        int[] colors = new int[]{};

        // BOLL shares the VOL branch, so BOLL gets the volume moving averages here. titleColors go
        // to buildColoredText as given, without the header-sharing remap used below.
        if (indexType == KLineChartView.IndexType.VOL || indexType == KLineChartView.IndexType.BOLL) {
            // Thresholds mirror the price MA line: 4, 9 and 19.
            contents = new String[]{
                    "VOL(5,10,20)  ",
                    "MA5:" + (position >= 4 ? Parse.getInstance().format(data.get(position).getVolume().getMa5(), round) : "--") + "  ",
                    "MA10:" + (position >= 9 ? Parse.getInstance().format(data.get(position).getVolume().getMa10(), round) : "--") + "  ",
                    "MA20:" + (position >= 19 ? Parse.getInstance().format(data.get(position).getVolume().getMa20(), round) : "--"),
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.MACD) {

            // DIFF appears from position 25, while DEA and MACD wait until 33. At position 30 only
            // DIFF is formatted.
            contents = new String[]{
                    "MACD(12,26,9)  ",
                    "DIFF:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getMacd().getDiff(), round) : "--") + "  ",
                    "DEA:" + (position >= 33 ? Parse.getInstance().format(data.get(position).getMacd().getDea(), round) : "--") + "  ",
                    "MACD:" + (position >= 33 ? Parse.getInstance().format(data.get(position).getMacd().getMacd(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.KDJ) {

            // K, D and J all appear together from position 8.
            contents = new String[]{
                    "KDJ(9,3,3)  ",
                    "K:" + (position >= 8 ? Parse.getInstance().format(data.get(position).getKdj().getK(), round) : "--") + "  ",
                    "D:" + (position >= 8 ? Parse.getInstance().format(data.get(position).getKdj().getD(), round) : "--") + "  ",
                    "J:" + (position >= 8 ? Parse.getInstance().format(data.get(position).getKdj().getJ(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.KD) {

            // KD reuses the KDJ values without J, so it needs only two colors.
            contents = new String[]{
                    "KD(9,3,3)  ",
                    "K:" + (position >= 8 ? Parse.getInstance().format(data.get(position).getKdj().getK(), round) : "--") + "  ",
                    "D:" + (position >= 8 ? Parse.getInstance().format(data.get(position).getKdj().getD(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.RSI) {

            // RSI1 needs position 6, RSI2 needs 12 and RSI3 needs 24. At position 10 only RSI1 is
            // formatted.
            contents = new String[]{
                    "RSI(6,12,24)  ",
                    "RSI1:" + (position >= 6 ? Parse.getInstance().format(data.get(position).getRsi().getRsi6(), round) : "--") + "  ",
                    "RSI2:" + (position >= 12 ? Parse.getInstance().format(data.get(position).getRsi().getRsi12(), round) : "--") + "  ",
                    "RSI3:" + (position >= 24 ? Parse.getInstance().format(data.get(position).getRsi().getRsi24(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.BIAS) {

            // The BIAS thresholds sit one below RSI's: 5, 11 and 23.
            contents = new String[]{
                    "BIAS(6,12,24)  ",
                    "BIAS1:" + (position >= 5 ? Parse.getInstance().format(data.get(position).getBias().getBias1(), round) : "--") + "  ",
                    "BIAS2:" + (position >= 11 ? Parse.getInstance().format(data.get(position).getBias().getBias2(), round) : "--") + "  ",
                    "BIAS3:" + (position >= 23 ? Parse.getInstance().format(data.get(position).getBias().getBias3(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.BRAR) {

            // AR appears from 25 and BR one bar later, from 26.
            contents = new String[]{
                    "BRAR(26)  ",
                    "AR:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getBrar().getAr(), round) : "--") + "  ",
                    "BR:" + (position >= 26 ? Parse.getInstance().format(data.get(position).getBrar().getBr(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.CCI) {

            // One value, so only titleColors[0] is read, for the header and the value alike.
            contents = new String[]{
                    "CCI(14)  ",
                    "CCI:" + (position >= 13 ? Parse.getInstance().format(data.get(position).getCci().getCci(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.DMI) {

            // Four values read titleColors up to index 3: PDI and MDI from position 14, ADX from
            // 19 and ADXR from 25.
            contents = new String[]{
                    "DMI(14,6)  ",
                    "PDI:" + (position >= 14 ? Parse.getInstance().format(data.get(position).getDmi().getPdi(), round) : "--") + "  ",
                    "MDI:" + (position >= 14 ? Parse.getInstance().format(data.get(position).getDmi().getMdi(), round) : "--") + "  ",
                    "ADX:" + (position >= 19 ? Parse.getInstance().format(data.get(position).getDmi().getAdx(), round) : "--") + "  ",
                    "ADXR:" + (position >= 25 ? Parse.getInstance().format(data.get(position).getDmi().getAdxr(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2], titleColors[3]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.CR) {

            // Also four values: CR and MA1 from 14, MA2 from 19 and MA3 from 24.
            contents = new String[]{
                    "CR(26,5,10,20)  ",
                    "CR:" + (position >= 14 ? Parse.getInstance().format(data.get(position).getCr().getCr(), round) : "--") + "  ",
                    "MA1:" + (position >= 14 ? Parse.getInstance().format(data.get(position).getCr().getMa1(), round) : "--") + "  ",
                    "MA2:" + (position >= 19 ? Parse.getInstance().format(data.get(position).getCr().getMa2(), round) : "--") + "  ",
                    "MA3:" + (position >= 24 ? Parse.getInstance().format(data.get(position).getCr().getMa3(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1], titleColors[2], titleColors[3]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.PSY) {

            // PSY appears from position 14, with one color shared by the header and the value.
            contents = new String[]{
                    "PSY(12)  ",
                    "PSY:" + (position >= 14 ? Parse.getInstance().format(data.get(position).getPsy().getPsy(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.DMA) {

            // DIF appears from position 49 and MA from 58, so short histories show only dashes. At
            // position 50 the line shows a DIF value plus MA:--.
            contents = new String[]{
                    "DMA(10,50,10)  ",
                    "DIF:" + (position >= 49 ? Parse.getInstance().format(data.get(position).getDma().getDif(), round) : "--") + "  ",
                    "MA:" + (position >= 58 ? Parse.getInstance().format(data.get(position).getDma().getAma(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else if (indexType == KLineChartView.IndexType.TRIX) {

            // TRIX appears from position 33 and TRMA from 52.
            contents = new String[]{
                    "TRIX(12,20)  ",
                    "TRIX:" + (position >= 33 ? Parse.getInstance().format(data.get(position).getTrix().getTrix(), round) : "--") + "  ",
                    "TRMA:" + (position >= 52 ? Parse.getInstance().format(data.get(position).getTrix().getMaTrix(), round) : "--")
            };
            titleColors = new int[]{
                    titleColors[0], titleColors[0],
                    titleColors[1]
            };
            return MyUtils.buildColoredText(contents, titleColors);

        } else {
            // 其他指标：无内容、无颜色
            titleColors = colors;
        }
        // Fallback for any other index type: empty contents and empty colors go to
        // buildColoredText.
        return MyUtils.buildColoredText(contents, titleColors);
    }
}
