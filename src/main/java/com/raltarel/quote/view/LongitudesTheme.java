/*
 * Maps a chart theme to how many minute points its trading day holds, with one special theme and a
 * default for all the rest.
 */
package com.raltarel.quote.view;

/**
 * 分时图主题：一个交易日的分钟数
 */
public class LongitudesTheme {

    /**
     * Theme 40 is the SHFE day (09:00-10:15, 10:30-11:30, 13:30-15:00, 21:00-02:30: 555 minutes);
     * the other themes are round-the-clock FX days (05:05 to 05:00: 1435 minutes).
     */
    public static int getDataCountInDay(int theme) {
        switch (theme) {
            case 40:
                return 555;
            default:
                return 1435;
        }
    }
}
