package com.cydarex.wexchart.chart.axis;

import android.support.annotation.Size;

/**
 * Provides point information to a PathBuilder. Information may be provided in
 * two styles, {@link CoordinateGeneration.Style#AVERAGE AVERAGE} or
 * {@link CoordinateGeneration.Style#VALUE VALUE}.
 */
public interface PointSource {
    /**
     * Returns the number of X and Y pairs available from a source.
     * @return The number of X and Y pairs that are provided by the source.
     */
    @Size(min = 0)
    int getCount();

    /**
     * Gets the X and Y pair located at index {@code idx}.
     * @param idx The index to retrieve an X and Y pair from.
     */
    float getX(int idx);
    /**
     * Returns the Y value for idx; NaN marks a gap in the line.
     */
    float getY(int idx);
}
