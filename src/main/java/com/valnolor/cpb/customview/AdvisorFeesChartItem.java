/*
 * A BarRect bar that also carries the AdvisorFeesChartRes record it was built from, kept and
 * returned as is through a plain getter and setter.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.AdvisorFeesChartRes;
import com.cydarex.wexchart.simplechart.BarRect;

public class AdvisorFeesChartItem extends BarRect {
    private AdvisorFeesChartRes.Body.Record record;

    public AdvisorFeesChartRes.Body.Record getRecord() {
        return record;
    }

    public void setRecord(AdvisorFeesChartRes.Body.Record record) {
        this.record = record;
    }
}
