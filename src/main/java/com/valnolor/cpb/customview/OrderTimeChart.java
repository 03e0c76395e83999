/*
 * Grouped chart entry holding the OrderTimeDistributionRes record it shows, so the time
 * distribution chart can reach the underlying response record.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;
import com.cydarex.wexchart.simplechart.GroupEntry;

public class OrderTimeChart extends GroupEntry {
    private OrderTimeDistributionRes.Body.Record record;

    public OrderTimeDistributionRes.Body.Record getRecord() {
        return record;
    }

    public void setRecord(OrderTimeDistributionRes.Body.Record record) {
        this.record = record;
    }
}
