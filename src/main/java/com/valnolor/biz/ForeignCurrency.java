/*
 * Static helpers for trading instruments. They sort a pending-order price into a limit or stop
 * command, and compute profit from a price difference under a mode or plan, with an optional
 * magnification applied by "/" or "*". They check that two bound prices sit at least one minimum
 * unit away from a reference price, and map instrument codes to bundled icons and Chinese display
 * labels. No method keeps state between calls: each works only on its arguments, except
 * loadCurrencyIcon, which hands display work to ImageLoader. calculateProfit derives a signed
 * price difference and passes it to calculateProfitByPlan.
 */
package com.valnolor.biz;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.ImageLoader;
import com.cydarex.jyh.helper.ImageRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Declares no fields, and every method is static, so callers use the class name.
 */
public final class ForeignCurrency {

    /**
     * Null or empty input returns false before any parsing; otherwise only a parsed value whose
     * signum is 1 counts, so "0" and "-1.5" both give false.
     */
    public static boolean isPositive(String value) {
        return !TextUtils.isEmpty(value) && NumberParser.parseDecimal(value).signum() == 1;
    }

    /**
     * Here max acts as the centre and min as the half-width of a band; a price at or above max+min
     * gives SELL_LIMIT, at or below max-min gives SELL_STOP, and anything strictly inside returns
     * null. With max 1.2000 and min 0.0005, 1.2010 gives SELL_LIMIT, 1.1990 gives SELL_STOP and
     * 1.2003 gives null; a null argument throws NullPointerException.
     */
    @Nullable
    public static ForeignCurrency.ORDER_CMD resolveSellOrderCmd(BigDecimal price, BigDecimal max, BigDecimal min) {
        if (price.compareTo(max.add(min)) >= 0) {
            return ORDER_CMD.SELL_LIMIT;
        } else if (price.compareTo(max.subtract(min)) <= 0) {
            return ORDER_CMD.SELL_STOP;
        }
        return null;
    }

    /**
     * Mirrors the sell case around nowPrice, with the commands swapped: an open price at or above
     * nowPrice+minPoolUnit gives BUY_STOP, and at or below nowPrice-minPoolUnit gives BUY_LIMIT.
     * With nowPrice 100 and unit 1, 101 gives BUY_STOP, 99 gives BUY_LIMIT and 100.5 gives null;
     * the ends of the band count as outside it.
     */
    @Nullable
    public static ForeignCurrency.ORDER_CMD resolveBuyOrderCmd(BigDecimal openPrice, BigDecimal nowPrice, BigDecimal minPoolUnit) {
        if (openPrice.compareTo(nowPrice.add(minPoolUnit)) >= 0) {
            return ORDER_CMD.BUY_STOP;
        } else if (openPrice.compareTo(nowPrice.subtract(minPoolUnit)) <= 0) {
            return ORDER_CMD.BUY_LIMIT;
        }
        return null;
    }

    /**
     * FLOAT multiplies amount, profit and leverage, then applies the magnification; FIXED
     * multiplies amount and profit only. An unknown mode returns null, a null mode throws
     * NullPointerException at the switch, and in FLOAT a symbol other than "/" or "*" with a
     * magnification not equal to 1 also leaves null. Example: amount 10, profit 0.5, leverage 100,
     * "/" and 3 give 500/3 = 166.66, and a loss of -500 gives -166.67 because FLOOR rounds toward
     * negative infinity.
     */
    public static BigDecimal calculateProfitByMode(String profitMode, BigDecimal profitAmount, BigDecimal profit, BigDecimal leverage, String multiple, BigDecimal multipleMagnification) {
        BigDecimal result = null;
        switch (profitMode) {
            case "FLOAT": {
                // Testing the difference with signum ignores scale, so 1, 1.0 and 1.00 all count
                // as one, which BigDecimal.equals would not do; in that case the product keeps its
                // full unrounded scale.
                if (multipleMagnification.subtract(BigDecimal.ONE).signum() == 0) //如果倍率为1
                    result = profitAmount.multiply(profit).multiply(leverage);
                else if ("/".equals(multiple))
                    result = profitAmount.multiply(profit).multiply(leverage).divide(multipleMagnification, 2, RoundingMode.FLOOR);
                else if ("*".equals(multiple))
                    result = profitAmount.multiply(profit).multiply(leverage).multiply(multipleMagnification);

            }
            // This break sits after the braces, so FLOAT never falls through into FIXED.
            break;
            case "FIXED":
                // FIXED never reads leverage, multiple or multipleMagnification, so they may be
                // null for this mode.
                result = profitAmount.multiply(profit);
                break;
        }
        return result;
    }

    /**
     * @param profitPlan  收益方案 1 or 2
     * @param up          如果该参数为 true，则用 {@code closePrice - openPrice} 作为差价，否则使用 {@code openPrice - closePrice} 作为差价
     * @param multiple    倍率符号 "/" 或 "*"
     * @param magnifyRate 倍率
     */
    public static BigDecimal calculateProfit(int profitPlan, boolean up, BigDecimal openPrice, BigDecimal closePrice, BigDecimal priceDiff, BigDecimal priceDiffRate, String multiple, BigDecimal magnifyRate) {
        // With up true, open 1.1000 and close 1.1050 give 0.0050; with up false the same prices
        // give -0.0050, so a move against the chosen direction yields a negative profit.
        BigDecimal diff = up ? closePrice.subtract(openPrice) : openPrice.subtract(closePrice);
        return calculateProfitByPlan(profitPlan, priceDiff, priceDiffRate, multiple, magnifyRate, diff);
    }

    /**
     * Both plans start from diff × priceDiff × priceDiffRate; plan 1 stops there and never reads
     * multiple or magnifyRate, while plan 2 always reads magnifyRate, so a null one throws. Any
     * other plan throws UnsupportedOperationException. Example: diff 0.0050, priceDiff 10000, rate
     * 2 give 100; plan 2 with "/" and 3 then gives 33.33.
     */
    private static BigDecimal calculateProfitByPlan(int profitPlan, BigDecimal priceDiff, BigDecimal priceDiffRate, String multiple, BigDecimal magnifyRate, BigDecimal diff) {
        BigDecimal result;
        switch (profitPlan) {
            case 2:
                result = diff.multiply(priceDiff).multiply(priceDiffRate);
                // Scale-insensitive test for a magnification of one, matching
                // calculateProfitByMode; the result is left unrounded.
                if (magnifyRate.subtract(BigDecimal.ONE).signum() == 0) { //如果倍率为1
                    //noop
                } else if ("/".equals(multiple)) {
                    // Only this branch fixes the scale at two decimals, and a zero magnifyRate
                    // throws ArithmeticException here.
                    result = result.divide(magnifyRate, 2, RoundingMode.FLOOR);
                } else if ("*".equals(multiple)) {
                    result = result.multiply(magnifyRate);
                } else {
                    // An unknown symbol with a magnification other than one makes the method
                    // return null rather than throw.
                    result = null;
                }
                break;
            case 1:
                result = diff
                        .multiply(priceDiff)
                        .multiply(priceDiffRate);
                break;
            default:
                throw new UnsupportedOperationException("no such profitPlan:" + profitPlan);
        }
        return result;
    }

    /**
     * Returns true only when each non-null bound clears the reference price by more than
     * minPoolUnit on its own side; a single null bound is simply not checked. Equality counts as a
     * failure, so a bound exactly one unit away is rejected.
     */
    public static boolean isPriceInRange(BigDecimal max, BigDecimal min, BigDecimal minPoolUnit, boolean isBuy, BigDecimal openPrice, BigDecimal closePrice) {
        boolean errorF, errorS;
        // Both bounds null counts as out of range, the same as a missing price.
        if (openPrice == null || closePrice == null || (max == null && min == null)) {
            errorF = errorS = true;
        } else {
            // Buy checks against closePrice and wants max below it and min above it; sell checks
            // against openPrice and wants max above it and min below it. For a buy with close 100
            // and unit 1, max 98 and min 102 pass, while max 99 fails.
            if (isBuy) {
                errorF = (max != null && max.compareTo(closePrice.subtract(minPoolUnit)) >= 0);
                errorS = (min != null && min.compareTo(closePrice.add(minPoolUnit)) <= 0);
            } else {
                // For a sell with open 100 and unit 1, max 102 and min 98 pass, while max 101 or
                // min 99 fails.
                errorF = (max != null && max.compareTo(openPrice.add(minPoolUnit)) <= 0);
                errorS = (min != null && min.compareTo(openPrice.subtract(minPoolUnit)) >= 0);
            }
        }
        return !(errorF || errorS);
    }

    /**
     * Chooses a bundled drawable by exact, case-sensitive code, and the trailing "." and ".Wx"
     * suffixes are part of the key. Unknown codes go to ImageLoader.loadWithPlaceholder with the fallback
     * drawable and the name. A null code throws NullPointerException at the switch.
     */
    public static void loadCurrencyIcon(String code, String name, ImageView imageView) {
        // Several codes share one drawable, such as "BRENT", "XBRUSD" and "XBRUSD.Wx", and "DOW"
        // uses the same image as "STOXX50E.Wx". A new code needs only a case here and a matching
        // label case in getCurrencyName.
        switch (code) {
            case "CNH300":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_cnh300));
                break;
            case "CNH300.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_cnh300));
                break;
            case "HSI.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_hsi));
                break;
            case "NYMEX.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nymex));
                break;
            case "DOW":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_stoxx50));
                break;
            case "NSDQ":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nsdq));
                break;
            case "XTIUSD":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_wti));
                break;
            case "CL":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nymexcl));
                break;
            case "BRENT":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_brent));
                break;
            case "XBRUSD":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_brent));
                break;
            case "EURUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_eurusd));
                break;
            case "STOXX50E.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_stoxx50));
                break;
            case "GBPUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_gbpusd));
                break;
            case "AUDUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_audusd));
                break;
            case "NZDUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nzdusd));
                break;
            case "USDJPY.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdjpy));
                break;
            case "USDCHF.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdchf));
                break;
            case "USDCAD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdcad));
                break;
            case "XAUUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_gold));
                break;
            case "XAGUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_silver));
                break;
            case "XBRUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_brent));
                break;
            case "XTIUSD.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_wti));
                break;
            case "GOLD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_gold));
                break;
            case "SILVER.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_silver));
                break;
            case "EURUSD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_eurusd));
                break;
            case "GBPUSD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_gbpusd));
                break;
            case "AUDUSD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_audusd));
                break;
            case "USDJPY.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdjpy));
                break;
            case "USDCHF.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdchf));
                break;
            case "USDCAD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdcad));
                break;
            case "USDHKD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdhkd));
                break;
            case "XAUUSD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_gold));
                break;
            case "XAGUSD.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_silver));
                break;
            case "USDCNH.":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usdcnh));
                break;
            case "Japan225":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nky225));
                break;
            case "US30.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_us30));
                break;
            case "US500.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_us500));
                break;
            case "UK100.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_uk100));
                break;
            case "EUSTX50.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_eustx50));
                break;
            case "JPN225.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_jpn225));
                break;
            case "USOil.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_usoil));
                break;
            case "UKOil.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_ukoil));
                break;
            case "FRA40.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_fra40));
                break;
            case "GER30.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_ger30));
                break;
            case "HK50.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_hk50));
                break;
            case "NAS100.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nas100));
                break;
            // Shares its drawable with "Japan225"; getCurrencyName has no case for this code, so
            // with an empty name its label comes back as "".
            case "J225.Wx":
                ImageLoader.getEngine().display(imageView, ImageRequest.fromResource(R.drawable.country_nky225));
                break;
            default:
                ImageLoader.loadWithPlaceholder(imageView, name, R.drawable.country_model);
                break;
        }
    }

    /**
     * A non-empty name is returned unchanged without reading code. Otherwise the code is matched
     * exactly and case-sensitively, so "EURUSD." and "EURUSD.Wx" get the same label while "EURUSD"
     * gets "". The result is never null, because every path ends in name, a label or "".
     */
    public static String getCurrencyName(String code, String name) {
        if (TextUtils.isEmpty(name)) {
            String currencySubName;
            // Switching on a null String would throw NullPointerException, so null returns early
            // here; loadCurrencyIcon has no such guard.
            if (code == null) {
                return "";
            }
            switch (code) {
                case "CNH300":
                    currencySubName = "中华300股指";
                    break;
                case "XTIUSD":
                    currencySubName = "轻质原油";
                    break;
                case "XTIUSD.Wx":
                    currencySubName = "美国原油现货";
                    break;
                case "HSI.":
                    currencySubName = "恒生指数";
                    break;
                case "NYMEX.":
                    currencySubName = "纳斯达克原油";
                    break;
                case "DOW":
                    currencySubName = "道琼斯欧洲50";
                    break;
                case "NSDQ":
                    currencySubName = "纳斯达克指数";
                    break;
                case "CL":
                    currencySubName = "美国原油";
                    break;
                case "BRENT":
                    currencySubName = "布伦特原油";
                    break;
                case "XBRUSD":
                    currencySubName = "布伦特原油";
                    break;
                case "EURUSD.Wx":
                    currencySubName = "欧元/美元";
                    break;
                case "STOXX50E.Wx":
                    currencySubName = "道琼斯欧洲50";
                    break;
                case "GBPUSD.Wx":
                    currencySubName = "英镑/美元";
                    break;
                case "AUDUSD.Wx":
                    currencySubName = "澳元/美元";
                    break;
                case "NZDUSD.Wx":
                    currencySubName = "纽元/美元";
                    break;
                case "USDJPY.Wx":
                    currencySubName = "美元/日元";
                    break;
                case "USDCHF.Wx":
                    currencySubName = "美元/瑞士法郎";
                    break;
                case "USDCAD.Wx":
                    currencySubName = "美元/加元";
                    break;
                case "XAUUSD.Wx":
                    currencySubName = "黄金";
                    break;
                case "XAGUSD.Wx":
                    currencySubName = "白银";
                    break;
                case "XBRUSD.Wx":
                    currencySubName = "布伦特原油";
                    break;
                case "GOLD.":
                    currencySubName = "黄金";
                    break;
                case "SILVER.":
                    currencySubName = "白银";
                    break;
                case "EURUSD.":
                    currencySubName = "欧元/美元";
                    break;
                case "GBPUSD.":
                    currencySubName = "英镑/美元";
                    break;
                case "AUDUSD.":
                    currencySubName = "澳元/美元";
                    break;
                case "USDJPY.":
                    currencySubName = "美元/日元";
                    break;
                case "USDCHF.":
                    currencySubName = "美元/瑞士法郎";
                    break;
                case "USDCAD.":
                    currencySubName = "美元/加元";
                    break;
                case "USDHKD.":
                    currencySubName = "美元/港元";
                    break;
                case "XAUUSD.":
                    currencySubName = "黄金";
                    break;
                case "XAGUSD.":
                    currencySubName = "白银";
                    break;
                case "USDCNH.":
                    currencySubName = "美元/人民币";
                    break;
                case "Japan225":
                    currencySubName = "日经指数225";
                    break;
                case "US30.Wx":
                    currencySubName = "道琼斯工业指数期货";
                    break;
                case "US500.Wx":
                    currencySubName = "标准普尔指数期货";
                    break;
                case "UK100.Wx":
                    currencySubName = "英国富时100指数期货";
                    break;
                case "EUSTX50.Wx":
                    currencySubName = "欧洲斯托克指数期货";
                    break;
                case "JPN225.Wx":
                    currencySubName = "日经指数期货";
                    break;
                case "USOil.Wx":
                    currencySubName = "美国原油";
                    break;
                case "UKOil.Wx":
                    currencySubName = "英国原油";
                    break;
                case "FRA40.Wx":
                    currencySubName = "法国40指数期货";
                    break;
                case "GER30.Wx":
                    currencySubName = "德国30指数期货";
                    break;
                case "HK50.Wx":
                    currencySubName = "香港恒生指数期货";
                    break;
                case "NAS100.Wx":
                    currencySubName = "纳斯达克100指数";
                    break;
                case "CNH300.Wx":
                    currencySubName = "沪深300指数期货";
                    break;
                default:
                    // Unknown codes give an empty label rather than falling back to the code
                    // itself.
                    currencySubName = "";
                    break;
            }
            name = currencySubName;
        }
        return name;
    }

    /*the command enum*/
    public enum ORDER_CMD {
        /**
         * BUY, BUY_LIMIT and BUY_STOP carry sign 1 and the three SELL commands carry -1; in this
         * class the resolve methods return only the LIMIT and STOP constants.
         */
        BUY(1), SELL(-1), BUY_LIMIT(1), SELL_LIMIT(-1), BUY_STOP(1), SELL_STOP(-1);

        public final int sign;

        private ORDER_CMD(int sign) {
            this.sign = sign;
        }
    }
}
