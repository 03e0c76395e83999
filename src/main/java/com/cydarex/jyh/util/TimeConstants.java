/*
 * Shared time settings: a fixed GMT+8 offset zone in both java.util and Joda-Time form, plus the
 * China locale.
 */
package com.cydarex.jyh.util;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class TimeConstants {
    public static final TimeZone beijingTimeZone = TimeZone.getTimeZone("GMT+8");

    public static final DateTimeZone dateTimeZone = DateTimeZone.forTimeZone(beijingTimeZone);

    public static final Locale chinaLocale = Locale.CHINA;
}
