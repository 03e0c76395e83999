/*
 * Sends the chart's state to its KLineListener, if both the listener and the bars are set, as a
 * non-long-press change focused on startIndex + candleCount, capped at the last bar.
 */
package com.raltarel.quote.view;

class KLineChartView$2 implements Runnable {
    KLineChartView chartView;

    @Override
    public void run() {
        if (chartView.listener != null && chartView.kLineData != null) {
            chartView.listener.onKLineChanged(chartView, false, 0.0F, chartView.maColors, chartView.indexColors, chartView.kLineData, chartView.startIndex + chartView.candleCount >= chartView.kLineData.size() ? chartView.kLineData.size() - 1 : chartView.startIndex + chartView.candleCount, chartView.indexType);
        }
    }
}
