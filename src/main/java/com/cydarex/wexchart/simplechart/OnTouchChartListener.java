/*
 * Callback that BaseChart calls only when the touched element changes.
 */
package com.cydarex.wexchart.simplechart;

/**
 * Told which element the finger is on while a chart is touched.
 */
public interface OnTouchChartListener {
    void onChartTouched(ChartElement element);
}
