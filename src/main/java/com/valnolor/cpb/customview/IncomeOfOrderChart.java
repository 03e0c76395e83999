/*
 * Chart series entry that also carries the IncomeOfOrderChartRes record it was built from, so
 * chart code can get back to the underlying response data.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.IncomeOfOrderChartRes;
import com.cydarex.wexchart.simplechart.SeriesEntry;

public class IncomeOfOrderChart extends SeriesEntry {
    private IncomeOfOrderChartRes.Body.Record record;

    public IncomeOfOrderChartRes.Body.Record getRecord() {
        return record;
    }

    public void setRecord(IncomeOfOrderChartRes.Body.Record record) {
        this.record = record;
    }
}
