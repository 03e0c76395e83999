/*
 * Formats and compares dates using one process-wide time zone and locale, set through setDefaults
 * or taken lazily from the system defaults. getFormat keeps a per-thread cache of SimpleDateFormat
 * objects keyed by pattern, and every format helper goes through it. Several helpers first pass
 * their input through toMillis, which treats small values as seconds. Day comparisons use each
 * Calendar's YEAR and DAY_OF_YEAR fields, so they ignore time of day.
 */
package com.cydarex.commonlib;

import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 日期时间相关工具
 */
public class DateUtils {

    /**
     * One map per thread, because SimpleDateFormat keeps mutable state while formatting and must
     * not be shared across threads.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<>();
    /**
     * 24 * 3600 * 1000 = 86,400,000, which fits in int before it is widened to long.
     */
    public static long MILLIS_PER_DAY = 24 * 3600 * 1000;
    private static TimeZone timeZone;
    private static Locale locale;

    @NonNull
    public static SimpleDateFormat getFormat(@NonNull String pattern) {
        Map<String, SimpleDateFormat> formatMap = formatCache.get();
        if (formatMap == null) {
            formatMap = CompatUtils.newMap();
            formatCache.set(formatMap);
        }

        // A cached format keeps the zone and locale that were current when it was created. A later
        // setDefaults call therefore does not affect patterns this thread has already used.
        SimpleDateFormat sdf = formatMap.get(pattern);
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, getLocale());
            sdf.setTimeZone(getTimeZone());
            formatMap.put(pattern, sdf);
        }
        return sdf;
    }

    public static long toMillis(long time) {
        // Values below 10^12 are taken as seconds and scaled. Example: 1,500,000,000 becomes
        // 1,500,000,000,000, while 1,500,000,000,000 is returned as is.
        return time < 1000000000000L ? time * 1000 : time;
    }

    /**
     * 返回日期内的天数，忽略时间差。如果相差的天数少于完整的一天，将截断返回0天。
     * 如 2016-01-01 01:23:45 - 2016-01-01 23:11:00 = 0
     *
     * @param startDate 日期起始
     * @param endDate   日期结束
     * @return 天数
     */
    public static int daysBetween(Calendar startDate, Calendar endDate) {
        int days = 0;
        // Day of year and year are read in each calendar's own zone, so the result counts calendar
        // days and ignores time of day.
        int day1 = startDate.get(Calendar.DAY_OF_YEAR);
        int day2 = endDate.get(Calendar.DAY_OF_YEAR);
        int y1 = startDate.get(Calendar.YEAR);
        int y2 = endDate.get(Calendar.YEAR);
        if (y1 != y2) {
            //不同年
            for (int i = y1; i < y2; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0)
                    //闰年
                    days += 366;
                else
                    //不是闰年
                    days += 365;
            }
            // When the start year is later, this loop subtracts instead, which makes the result
            // negative.
            for (int i = y2; i < y1; i++) {
                days -= ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) ? 366 : 365;
            }
            // Example: from day 365 of a non-leap year to day 1 of the next year gives 365 + (1 -
            // 365) = 1.
            days +=(day2-day1);

        }else {//同一年
            days = day2-day1;
        }
        return days;
    }
    /**
     * compareTo compares instants; the day count is then moved one step away from zero, so a span
     * touching two days counts both. Example: a start earlier on the same day gives 0 + 1 = 1, a
     * start later on the same day gives 0 - 1 = -1, and the same instant gives 0.
     */
    public static int calendarDayDiff(Calendar startCalendar, Calendar endCalendar) {
        int diff = 0;
        if (startCalendar.compareTo(endCalendar) == 0) {
            diff = 0;
        } else {
            if (startCalendar.compareTo(endCalendar) > 0) {
                diff = daysBetween(startCalendar, endCalendar) - 1;
            } else {
                diff = daysBetween(startCalendar, endCalendar) + 1;
            }
        }
        return diff;
    }
    public static String formatMillis(long timeMillis, SimpleDateFormat sdf) {
        // Negative input gives an empty string instead of a date before the epoch.
        if (timeMillis < 0) {
            return "";
        }
        return sdf.format(new Date(timeMillis));
    }

    public static String formatCalendar(Calendar date, String pattern) {
        // The text uses the cached format's zone, not the zone stored in date.
        return getFormat(pattern).format(date.getTime());
    }

    public static String formatMillisWith(long timeMillis, String pattern) {
        // There is no toMillis step here, so timeMillis must already be in milliseconds.
        return formatMillis(timeMillis, getFormat(pattern));
    }

    public static String formatClock(long timeMillis) {
        Date date = new Date();
        // toMillis lets these callers pass either seconds or milliseconds.
        date.setTime(toMillis(timeMillis));
        return getFormat("HH:mm:ss").format(date);
    }

    public static String formatMonthDay(long timeMillis) {
        Date date = new Date();
        date.setTime(toMillis(timeMillis));
        return getFormat("MM-dd").format(date);
    }

    public static String formatHourMinute(long timeMillis) {
        Date date = new Date();
        date.setTime(toMillis(timeMillis));
        return getFormat("HH:mm").format(date);
    }

    public static String formatDateTime(long timeMillis) {
        Date date = new Date();
        date.setTime(toMillis(timeMillis));
        return getFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String formatDate(long timeMillis) {
        Date date = new Date();
        // Same threshold as toMillis, written inline.
        date.setTime(timeMillis < 1000000000000L ? timeMillis * 1000 : timeMillis);
        return getFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 时间差，即 time1 - time2，支持UNIX时间戳
     *
     * @param time1 时间戳1
     * @param time2 时间戳2
     * @return 两者之差
     */
    public static long diffMillis(long time1, long time2) {
        time1 = DateUtils.toMillis(time1);
        time2 = DateUtils.toMillis(time2);
        return time1 - time2;
    }

    public static boolean isAfterDay(Calendar calendar, Calendar anotherCal) {
        return compareDays(calendar, anotherCal) > 0;
    }

    public static boolean isBeforeDay(Calendar calendar, Calendar anotherCal) {
        return compareDays(calendar, anotherCal) < 0;
    }

    public static boolean isBetweenDays(Calendar calRegion, Calendar calLeft, Calendar calRight) {
        // Both bounds are inclusive.
        return compareDays(calRegion, calLeft) >= 0 && compareDays(calRegion, calRight) <= 0;
    }

    /**
     * Returns only -1, 0 or 1. A year difference decides before day of year is looked at.
     */
    public static int compareDays(Calendar calendar, Calendar anotherCal) {
        int deltaYear = calendar.get(Calendar.YEAR) - anotherCal.get(Calendar.YEAR);
        if (deltaYear != 0) {
            return deltaYear > 0 ? 1 : -1;
        }

        int deltaDay = calendar.get(Calendar.DAY_OF_YEAR) - anotherCal.get(Calendar.DAY_OF_YEAR);
        if (deltaDay == 0) {
            return 0;
        }
        return deltaDay > 0 ? 1 : -1;
    }

    public static Calendar nowCalendar() {
        // Built with the shared zone and locale, so field reads match what getFormat produces.
        Calendar calendar = new GregorianCalendar(getTimeZone(), getLocale());
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }

    public static Calendar createCalendar(int year, int month, int dayOfMonth) {
        Calendar calendar = DateUtils.nowCalendar();
        // month is zero-based as in Calendar.set, and the hour, minute and second of the current
        // time are kept.
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    public static Calendar calendarFromMillis(long timeInMillis) {
        Calendar calendar = DateUtils.nowCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    public static Calendar copyCalendar(Calendar src) {
        // Keeps the source's zone but uses the shared locale, so locale-based settings such as the
        // first day of the week may differ from src.
        Calendar calendar = new GregorianCalendar(src.getTimeZone(), getLocale());
        calendar.setTimeInMillis(src.getTimeInMillis());
        return calendar;
    }

    /**
     * 设置默认时区和区域
     *
     * @param zone 时区
     * @param lct  区域
     */
    public static void setDefaults(TimeZone zone, Locale lct) {
        // Passing null makes the getters fall back to the system default on their next use.
        timeZone = zone;
        locale = lct;
    }

    public static TimeZone getTimeZone() {
        // Filled on first use and then kept, so later changes to the system default are not picked
        // up.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        return timeZone;
    }

    public static Locale getLocale() {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }
}
