package com.cydarex.wexchart.chart;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.annotation.Size;

/**
 * A point that stores an abstract point position which can be transformed
 * into an actual position through matrix transformation.
 */
public class TransformedPoint {
    private PointF position = new PointF();
    /**
     * Reused scratch array so that mapping a position allocates nothing per call.
     */
    private transient final @Size(2) float[] buffer = new float[2];

    /**
     * Sets the abstract position to be transformed.
     */
    public void setPosition(float x, float y) {
        position.set(x, y);
    }

    /**
     * Gets the transformed position.
     */
    public void mapPosition(PointF output, Matrix transform) {
        buffer[0] = position.x;
        buffer[1] = position.y;

        // Maps in place, so the scratch array holds the transformed pair afterwards.
        transform.mapPoints(buffer);
        output.set(buffer[0], buffer[1]);
    }
}
