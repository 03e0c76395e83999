/*
 * Pie entry that adds a display name and optional ring colours to the plain chart element; its
 * slice size is the y value.
 */
package com.cydarex.wexchart.simplechart;

import java.math.BigDecimal;

/**
 * A named share of a whole, shown as a pie slice and a row of the name list.
 */
public class NameEntry extends ChartElement {

    private String name;
    private int[] outRingColors;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        // Float.toString gives the short decimal text, so 0.1f is stored as 0.1 rather than as its
        // binary expansion.
        setYValue(new BigDecimal(Float.toString(value)));
    }

    /**
     * Colours of the ring drawn around the slice, from its start to its end; null for none.
     */
    public int[] getOutRingColors() {
        return outRingColors;
    }

    public void setOutRingColors(int[] outRingColors) {
        this.outRingColors = outRingColors;
    }
}
