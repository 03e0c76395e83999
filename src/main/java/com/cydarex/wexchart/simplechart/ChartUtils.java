package com.cydarex.wexchart.simplechart;

/**
 * Geometry helpers of the charts.
 */
public class ChartUtils {

    /**
     * Whether (x, y) lies in the rectangle, edges included.
     */
    public static boolean isInRect(float x, float y, float left, float top, float right, float bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
