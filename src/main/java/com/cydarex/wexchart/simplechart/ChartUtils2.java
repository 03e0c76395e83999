package com.cydarex.wexchart.simplechart;

/**
 * Size helpers of the charts.
 */
public class ChartUtils2 {

    /**
     * A size in dp as pixels at the given display density.
     */
    public static float scale(float dp, float density) {
        return dp * density;
    }
}
