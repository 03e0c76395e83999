/*
 * Grouped chart entry holding the IncomePerTermChartRes record behind it, so code handling a
 * chosen group can reach the original response data.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.IncomePerTermChartRes;
import com.cydarex.wexchart.simplechart.GroupEntry;

public class IncomePerTermChart extends GroupEntry {
    private IncomePerTermChartRes.Body.Record record;

    public IncomePerTermChartRes.Body.Record getRecord() {
        return record;
    }

    public void setRecord(IncomePerTermChartRes.Body.Record record) {
        this.record = record;
    }
}
