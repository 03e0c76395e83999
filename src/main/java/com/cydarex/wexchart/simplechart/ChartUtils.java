/*
 * Small stateless helpers: the hit test for the touch area and a dp-to-pixel scale that takes the
 * density as given instead of reading it from a Context.
 */
package com.cydarex.wexchart.simplechart;

/**
 * Geometry and size helpers of the charts.
 */
public class ChartUtils {

    /**
     * Whether (x, y) lies in the rectangle, edges included.
     */
    public static boolean isInRect(float x, float y, float left, float top, float right, float bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * A size in dp as pixels at the given display density.
     */
    public static float scale(float dp, float density) {
        return dp * density;
    }
}
