package com.cydarex.wexchart.chart.axis;

public final class CoordinateGeneration {
    /**
     * Generation style for coordinates.
     */
    public enum Style {
        /**
         * Assumes generator is an information producer and generates
         * coordinates based on index.
         */
        AVERAGE,

        /**
         * Assumes the generator produces coordinates based on information
         * given.
         */
        VALUE
    }
}
