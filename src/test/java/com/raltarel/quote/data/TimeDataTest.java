/*
 * Checks that computeStatistics turns cumulative day totals into per-minute volume and amount, the
 * mean price and the change against the previous close.
 */
package com.raltarel.quote.data;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TimeDataTest {

    /**
     * The server sends day totals; the chart needs each minute's own volume and amount, the mean
     * price (amount / volume / trading unit) and the change against the previous close.
     */
    @Test
    public void minutesFromDayTotals() {
        // a 1000 g lot: 2 lots at 300.00 cost 600,000
        List<TimeData> day = Arrays.asList(
                new TimeData(60, 300.00, 2, 600000),
                new TimeData(120, 303.00, 5, 1509000));

        // Arguments: the minutes in order, a trading unit of 1000, and a previous close of 300.00.
        TimeData.computeStatistics(day, 1000, 300.00);

        assertEquals(2, day.get(0).cjl, 1e-9);
        // Minute 2 volume: cumulative 5 − 2 = 3 lots.
        assertEquals(3, day.get(1).cjl, 1e-9);
        // Minute 2 amount: 1,509,000 − 600,000 = 909,000.
        assertEquals(909000, day.get(1).cje, 1e-6);
        assertEquals(300.00, day.get(0).stockMeanLine, 1e-9);
        // Mean price uses the day totals: 1,509,000 / 5 / 1000 = 301.80.
        assertEquals(301.80, day.get(1).stockMeanLine, 1e-9);
        // Change is 303.00 − 300.00 = 3.00, and as a percentage 3 / 300 × 100 = 1.00.
        assertEquals(3.00, day.get(1).zde, 1e-9);
        assertEquals(1.00, day.get(1).zdf, 1e-9);
    }
}
