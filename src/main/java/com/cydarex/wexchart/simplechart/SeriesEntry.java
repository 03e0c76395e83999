package com.cydarex.wexchart.simplechart;

/**
 * A point of a polyline series.
 */
public class SeriesEntry extends ChartElement {
}
