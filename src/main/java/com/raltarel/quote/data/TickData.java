/*
 * Represents one trade tick: time, price, volume and turnover. The time is formatted as HH:mm:ss
 * on first request and then cached.
 */
package com.raltarel.quote.data;

import com.raltarel.quote.util.MyUtils;

/**
 * 每个tick点代表的数据
 */
public class TickData {
    private final long time;
    public final double price;
    public final long volume;
    public final long turnover;
    private transient String timeText;

    public TickData(long time, double price, long volume, long turnover) {
        this.time = time;
        this.price = price;
        this.volume = volume;
        this.turnover = turnover;
    }

    public String getTimeText() {
        // Formatted on the first call and reused after that. Because time is final, the cached
        // text cannot go stale.
        if (timeText == null) {
            timeText = MyUtils.formatDate("HH:mm:ss", time);
        }
        return timeText;
    }
}
