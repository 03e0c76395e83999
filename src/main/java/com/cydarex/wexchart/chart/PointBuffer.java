package com.cydarex.wexchart.chart;

import android.graphics.Matrix;

import com.cydarex.wexchart.chart.axis.CoordinateGeneration;
import com.cydarex.wexchart.chart.axis.PointSource;

/**
 * Prepares transformable point values for input into a {@link Matrix}.
 */
public class PointBuffer {
    private float[] points;
    private int count;

    public PointBuffer() {
    }

    /**
     * Returns the number of values provided in a point set.
     */
    public int getCount() {
        return count;
    }

    /**
     * Fills a point buffer for transformation from a point set.
     *
     * @param informationStyle The information style of the point set. For
     *                         {@link CoordinateGeneration.Style#VALUE
     *                         Style#VALUE} point sets, the X information is
     *                         fed to the matrix transform in addition to the
     *                         Y information. Otherwise, the index is fed
     *                         in place of the X information.
     * @param pointSet         The point set to buffer.
     */
    public void fill(CoordinateGeneration.Style informationStyle, PointSource pointSet) {
        int count = pointSet.getCount();
        // The buffer holds interleaved x,y pairs, so it needs twice the point count; it only
        // grows, so a smaller set reuses the larger array. For example, 5 points need 10 floats.
        if (points == null || points.length < (count << 1)) {
            points = new float[count << 1];
        }

        for (int i = 0; i < count; i++) {
            switch (informationStyle) {
            case VALUE:
                points[i << 1] = pointSet.getX(i);
                break;
            default:
                // Non-VALUE styles place each point at its index, so point 3 gets x = 3.
                points[i << 1] = i * 1F;
                break;
            }

            points[(i << 1) + 1] = pointSet.getY(i);
        }

        // Set last so that transform() maps only the pairs written by this fill, even when the
        // array is larger.
        this.count = count;
    }

    /**
     * Performs the transformation process for the buffer.
     * @param values The array to write new points to.
     * @param transform The transform to apply to source points.
     */
    public void transform(float[] values, Matrix transform) {
        if (points != null) {
            // Maps count pairs from the buffer into values, which must hold at least 2 * count
            // floats; before any fill nothing is written.
            transform.mapPoints(values, 0, points, 0, count);
        }
    }
}
