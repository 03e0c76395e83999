package com.cydarex.wexchart.chart;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Size;

import com.cydarex.wexchart.chart.axis.CoordinateGeneration;
import com.cydarex.wexchart.chart.axis.PointSource;

import java.util.Arrays;

/**
 * <p>Produces an abstract path for use with rendering operations. The produced
 * path may be transformed and drawn on a {@link android.graphics.Canvas}.</p>
 */
public class PathBuilder {
    private Path path = new Path();
    private PointF firstPoint = new PointF();
    private PointF lastPoint = new PointF();

    public PathBuilder() {
    }

    /**
     * Constructs an abstract path from the points in a point set.
     * @param informationStyle The information style of the points. Indexed
     *                         points only supply Y information. Points with
     *                         {@link CoordinateGeneration.Style#VALUE Style#VALUE}
     *                         provide X and Y information.
     * @param pointSet The point set to walk and build a path from.
     * @param missingPoints Indexes at which the path is not connected to the
     *                      previous point. The array is sorted in place. NaN
     *                      Y values also break the continuity of the path.
     */
    public void build(CoordinateGeneration.Style informationStyle, PointSource pointSet, int... missingPoints) {
        // Rewinding first means an empty set leaves an empty path rather than the previous one.
        path.rewind();

        // Return an empty path if the set is empty.
        if (pointSet.getCount() == 0)
            return;

        switch (informationStyle) {
        case VALUE:
            buildValue(pointSet, missingPoints);
            break;
        default:
            buildIndexed(1F, pointSet, missingPoints);
            break;
        }
    }

    private void buildIndexed(float scale, PointSource set, int[] missingPoints) {
        int skippedCount = 0;
        // The binary searches below require the indexes to be sorted; the caller's array is
        // reordered.
        Arrays.sort(missingPoints);

        PointF firstPoint = null;
        PointF lastPoint = null;
        boolean connected = false;

        for (int i = 0; i < set.getCount(); i++) {
            PointF currentPoint = new PointF(set.getX(i), set.getY(i));

            // A NaN x drops the point entirely and closes the gap on the x axis. With a NaN x at
            // index 2, index 3 is drawn at x = 2.
            if (Float.isNaN(currentPoint.x)) {
                skippedCount++;
            } else if (Float.isNaN(currentPoint.y)) {
                // A NaN y keeps the point's slot but breaks the line, so the next valid point
                // starts a new segment with moveTo.
                connected = false;
            } else {
                currentPoint.x = (i - skippedCount) * scale;

                if (firstPoint == null)
                    firstPoint = currentPoint;

                // Connect only when a previous valid point exists and this index is not listed as
                // missing; otherwise start a new subpath.
                if (connected && Arrays.binarySearch(missingPoints, i) < 0) {
                    path.lineTo(currentPoint.x, currentPoint.y);
                } else {
                    path.moveTo(currentPoint.x, currentPoint.y);
                }
                lastPoint = currentPoint;
                connected = true;
            }
        }

        // These stay null when no point is valid, and getEndpoints then leaves the output
        // untouched.
        this.firstPoint = firstPoint;
        this.lastPoint = lastPoint;
    }

    private void buildValue(PointSource set, int[] missingPoints) {
        Arrays.sort(missingPoints);
        PointF firstPoint = null, lastPoint = null;
        boolean connected = false;

        for (int i = 0; i < set.getCount(); i++) {
            PointF currentPoint = new PointF(set.getX(i), set.getY(i));

            // Unlike the indexed build, a NaN x is skipped without shifting later points, because
            // x comes from the data itself.
            if (Float.isNaN(currentPoint.x)) {
                continue;
            } else if (Float.isNaN(currentPoint.y)) {
                connected = false;
            } else {
                currentPoint.x = set.getX(i);

                if (firstPoint == null)
                    firstPoint = currentPoint;

                if (connected && Arrays.binarySearch(missingPoints, i) < 0) {
                    path.lineTo(currentPoint.x, currentPoint.y);
                } else {
                    path.moveTo(currentPoint.x, currentPoint.y);
                }
                lastPoint = currentPoint;
                connected = true;
            }
        }

        this.firstPoint = firstPoint;
        this.lastPoint = lastPoint;
    }

    /**
     * Writes the computed path information out in the provided path data.
     * The given path is rewound first.
     * @param path The data to produce the path with.
     */
    public void appendTo(Path path, Matrix matrix) {
        path.rewind();
        // Adds this builder's path, transformed by matrix, into the target path after clearing it.
        path.addPath(this.path, matrix);
    }

    /**
     * Populates the starting and ending points of the path.
     */
    public void getEndpoints(@Size(4)float[] output) {
        // Each pair of output slots is written only when that endpoint exists, so stale values
        // remain after an empty build.
        if (firstPoint != null) {
            output[0] = firstPoint.x;
            output[1] = firstPoint.y;
        }

        if (lastPoint != null) {
            output[2] = lastPoint.x;
            output[3] = lastPoint.y;
        }
    }
}
