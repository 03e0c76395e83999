/*
 * Static helpers for trade screens. They enlarge the tail of a number string with a span, check
 * amount and price strings as they are typed, and attach analytics click events to a currency
 * input. They also turn mode, tactic and side codes into booleans or coloured text, and compute
 * the profit at a position's stop price. The code-to-boolean methods throw
 * IllegalArgumentException for an unknown code and, being string switches, NullPointerException
 * for null.
 */
package com.cydarex.jyh.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ForeignCurrency;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.EditTextForeignCurrency;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxPositionOrder;
import com.cydarex.jyh.enumerates.OrderStrategy;

import java.math.BigDecimal;

public class TradeTextUtils {
    /**
     * Null clears the text; any other value, including an empty one, goes through buildSpannable
     * at 25 dp.
     */
    public static void setTruncatedText(TextView textView, String financialValue) {
        if (financialValue == null) {
            textView.setText("");
        } else {
            textView.setText(buildSpannable(financialValue, 25));
        }
    }

    public static Spannable buildTruncatedSpannable(String financialValue) {
        // Null or empty returns an empty Spannable without calling buildSpannable.
        return TextUtils.isEmpty(financialValue) ? new SpannableString("")
                : buildSpannable(financialValue, 25);
    }

    @NonNull
    public static Spannable buildSpannable(@NonNull String financialValue, int baseTextSize) {
        Spannable spannable = new SpannableString(financialValue);
        int dot = financialValue.lastIndexOf(".");
        int size = financialValue.length();
        int begin;
        int end;
        if (dot >= 0) {
            if (size > dot + 3) {
                begin = size - 3;
                end = 2;
            } else if (size == dot + 3) {
                begin = size - 2;
                end = 2;
            } else {
                begin = size - 3;
                end = 3;
            }
        } else {
            begin = size - 2;
            end = 2;
        }
        // Clamping begin at 0 and capping the end at size keep the span inside strings shorter
        // than three characters.
        if (begin < 0) {
            begin = 0;
        }
        spannable.setSpan(new AbsoluteSizeSpan(ResourceUtils.dpToPx(baseTextSize)),
                begin,
                Math.min(begin + end, size),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Left-down reports lessEvent, right-down reports addEvent and text focus reports setEvent;
     * for a null event that listener is not set here.
     */
    public static void bindEventListeners(final EditTextForeignCurrency currency,
                                          final GAEvents addEvent,
                                          final GAEvents lessEvent,
                                          final GAEvents setEvent) {
        if (lessEvent != null) {
            currency.setOnLeftDownListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the analytics event so the click tracing
                    // sees the whole handler.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UmengAnalytics.onEvent(currency.getContext(), lessEvent.eventId);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        if (addEvent != null) {
            currency.setOnRightDownListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UmengAnalytics.onEvent(currency.getContext(), addEvent.eventId);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        if (setEvent != null) {
            currency.setOnTextFocusListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    UmengAnalytics.onEvent(currency.getContext(), setEvent.eventId);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Only "sim" and "firm" bind events, and only for MARKET and PENDING; in those two modes
     * orderStrategy must be non-null, because a switch on a null enum throws NullPointerException.
     */
    public static void bindTrackingEvents(EditTextForeignCurrency numberText, String tradeMode, OrderStrategy orderStrategy) {
        // 虚拟外汇
        if ("sim".equals(tradeMode)) {
            switch (orderStrategy) {
                case MARKET:
                    bindEventListeners(numberText,
                            GAEvents.JYH_CHALLENGE_BUY_NUMBER_ADD,
                            GAEvents.JYH_CHALLENGE_BUY_NUMBER_LESS,
                            GAEvents.JYH_CHALLENGE_BUY_NUMBER_SET);
                    break;
                case PENDING:
                    bindEventListeners(numberText,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_ADD,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_LESS,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_SET);
                    break;
                default:
                    break;
            }
        }
        // 真实外汇
        else if ("firm".equals(tradeMode)) {
            switch (orderStrategy) {
                case MARKET:
                    bindEventListeners(numberText,
                            GAEvents.JYH_FOREX_LIMIT_NUMBER_ADD,
                            GAEvents.JYH_FOREX_LIMIT_NUMBER_LESS,
                            GAEvents.JYH_FOREX_LIMIT_NUMBER_SET);
                    break;
                case PENDING:
                    bindEventListeners(numberText,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_ADD,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_LESS,
                            GAEvents.JYH_CHALLENGE_LIMIT_QUOTATION_SET);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * value must be non-null here and in each check below.
     */
    public static boolean endsWithDecimalPoint(String value) {
        // True when the string ends with a second '.': "1.2." and "1.." are true, while "12." is
        // false, so a number being typed may end with its one decimal point.
        return value.indexOf(".") != value.length() - 1
                && value.lastIndexOf(".") == value.length() - 1;
    }

    public static boolean hasLongFraction(String value) {
        // Allows at most two digits after the first '.': "1.23" passes, and "1.234" fails because
        // its '.' at index 1 is below 5 - 3 = 2.
        return value.contains(".")
                && value.indexOf(".") < value.length() - 3;
    }

    public static boolean isTooLongNumber(String value) {
        // Rejects six or more digits before the '.', with or without a fraction: "99999" and
        // "12345.6" pass, "123456" and "123456.7" fail.
        return value.indexOf(".") >= 6
                || (!value.contains(".") && value.length() > 5);
    }

    public static boolean isDecimalPointOnly(String value) {
        return ".".equals(value);
    }

    /**
     * Looks only at the first two characters, so "00" and "00.5" are flagged while "0.12" and
     * "0123" are not.
     */
    public static boolean hasLeadingZeros(String value) {
        int zeros = 0;
        if (value.length() > 1) {
            if (value.charAt(0) == '0') {
                zeros++;
            }
            if (value.charAt(1) == '0') {
                zeros++;
            }
        }
        return zeros > 1;// 少于两个0不算非法,如果等于1的话是0.123这样的,大于1可能会出现00
    }

    public static boolean isInvalidAmount(String value) {
        return endsWithDecimalPoint(value)
                || hasLongFraction(value)
                || isTooLongNumber(value)
                || isDecimalPointOnly(value)
                || hasLeadingZeros(value);
    }

    /**
     * A price skips hasLongFraction, so "1.2345" is a valid price but an invalid amount.
     */
    public static boolean isInvalidPrice(String value) {
        return endsWithDecimalPoint(value)
                || isTooLongNumber(value)
                || isDecimalPointOnly(value)
                || hasLeadingZeros(value);
    }

    /**
     * getTradeMode turns a missing extra into an empty string, which matches neither case, so an
     * activity started without "trade_mode" makes this throw IllegalArgumentException.
     */
    public static boolean isFirmMode(Activity activity) {
        return isFirmTradeMode(getTradeMode(activity));
    }

    public static boolean isFirmTradeMode(String tradeMode) {
        switch (tradeMode) {
            case "sim":
                return false;
            case "firm":
                return true;
        }
        throw new IllegalArgumentException("unknown trade mode:" + tradeMode);
    }

    /**
     * 判断是不是限价单
     *
     * @param tacticsType "1"=限价下单;"2"=市价下单
     * @return true 限价;false 市价
     */
    public static boolean isLimitTactic(String tacticsType) {
        switch (tacticsType) {
            case "1":
                return true;
            case "2":
                return false;
        }
        throw new IllegalArgumentException("unknown order tactics:" + tacticsType);
    }

    public static String getTradeMode(Activity activity) {
        String tradeMode = activity.getIntent().getStringExtra("trade_mode");
        return tradeMode == null ? "" : tradeMode;
    }

    @NonNull
    public static CharSequence formatSide(CharSequence side) {
        CharSequence value;
        // side is passed through TextFormatter.textOrEmpty before matching. "BUY" shows the
        // make_more string in red, "SELL" shows the make_empty string in the fall colour, and
        // anything else throws.
        switch (TextFormatter.textOrEmpty(side)) {
            case "BUY":
                value = TextFormatter.redText(ResourceUtils.getString(R.string.make_more));
                break;
            case "SELL":
                value = TextFormatter.darkFallText(ResourceUtils.getString(R.string.make_empty));
                break;
            default:
                throw new IllegalArgumentException("unknown side:" + TextFormatter.textOrBlank(side));
        }
        return value;
    }

    @NonNull
    public static CharSequence formatSideText(CharSequence text, CharSequence side) {
        CharSequence value;
        // Empty text returns an empty string without looking at side, so an unknown side throws
        // only when there is text to colour.
        if (TextUtils.isEmpty(text)) {
            value = "";
        } else {
            switch (TextFormatter.textOrEmpty(side)) {
                case "BUY":
                    value = TextFormatter.redText(text);
                    break;
                case "SELL":
                    value = TextFormatter.darkFallText(text);
                    break;
                default:
                    throw new IllegalArgumentException("unknown side:" + TextFormatter.textOrBlank(side));
            }
        }
        return value;
    }

    public static boolean isStopProfit(String side) {
        switch (side) {
            case "stop_profit":
                return true;
            case "stop_loss":
                return false;
        }
        throw new IllegalArgumentException("unknown stop side:" + side);
    }

    public static BigDecimal calculateProfit(FxPositionOrder position, String stopSide) {
        // Each numeric field is a string parsed with NumberParser before the ForeignCurrency
        // calculation; the side test ignores case, so "buy" counts as a buy.
        int profitPlan = NumberParser.parseInt(position.profitPlan);
        boolean isBuy = "BUY".equalsIgnoreCase(position.side);
        BigDecimal openPrice = NumberParser.parseDecimal(position.openPrice);
        // "stop_profit" takes currentTp and "stop_loss" takes currentSl; any other stopSide throws
        // here, before the calculation runs.
        BigDecimal stopPrice = NumberParser.parseDecimal(TradeTextUtils.isStopProfit(stopSide) ? position.currentTp : position.currentSl);
        BigDecimal caveatCapital = NumberParser.parseDecimal(position.volume);
        BigDecimal contractUnit = NumberParser.parseDecimal(position.contractSize);
        String pairName = position.exchangeSign;
        BigDecimal rate = NumberParser.parseDecimal(position.exchangeRate);
        return ForeignCurrency.calculateProfit(profitPlan, isBuy, openPrice, stopPrice, caveatCapital, contractUnit, pairName, rate);
    }
}
