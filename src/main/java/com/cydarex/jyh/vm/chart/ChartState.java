/*
 * Names the five chart slots that ChartSectionInfo switches among.
 */
package com.cydarex.jyh.vm.chart;

public enum ChartState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
