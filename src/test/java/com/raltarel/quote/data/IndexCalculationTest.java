/*
 * Checks the DMA indicator on 70 bars whose prices rise by 1 a bar, where the Javadoc derives that
 * both lines settle at 20.
 */
package com.raltarel.quote.data;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class IndexCalculationTest {

    /**
     * Closes 0, 1, 2, ... : from bar 49 DIF = mean of the last 10 closes - mean of the last 50
     * = (i - 4.5) - (i - 24.5) = 20, and from bar 58 the DMA line (10-bar mean of DIF) is 20 too.
     */
    @Test
    public void dmaOfARisingLine() {
        List<KLineData> bars = new ArrayList<>();
        for (int i = 0; i < 70; i++) {
            // Bar i has time i × 60, i in both of the first two price fields, i ± 0.5 in the next
            // two, and 0 for the last two.
            bars.add(new KLineData(i * 60L, i, i, i + 0.5, i - 0.5, 0, 0));
        }

        IndexCalculation.calculateDma(bars);

        // Bar 48 still has fewer than 50 closes behind it, so DIF stays 0.
        assertEquals(0, bars.get(48).getDma().getDif(), 1e-9);
        assertEquals(20, bars.get(49).getDma().getDif(), 1e-9);
        // The 10-bar mean of DIF needs DIF values from bar 49 onwards, so it is first filled at
        // bar 58 (bars 49..58) and bar 57 still reads 0.
        assertEquals(0, bars.get(57).getDma().getAma(), 1e-9);
        assertNotNull(bars.get(58).getDma());
        assertEquals(20, bars.get(58).getDma().getAma(), 1e-9);
        assertEquals(20, bars.get(69).getDma().getDif(), 1e-9);
        assertEquals(20, bars.get(69).getDma().getAma(), 1e-9);
    }
}
