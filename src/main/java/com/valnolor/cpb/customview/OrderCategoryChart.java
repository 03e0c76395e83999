/*
 * Named chart entry that keeps the OrderCategoryDistributionRes record it stands for, so each
 * category entry can be traced back to its response data.
 */
package com.valnolor.cpb.customview;

import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.cydarex.wexchart.simplechart.NameEntry;

public class OrderCategoryChart extends NameEntry {
    private OrderCategoryDistributionRes.Body.Record record;

    public OrderCategoryDistributionRes.Body.Record getRecord() {
        return record;
    }

    public void setRecord(OrderCategoryDistributionRes.Body.Record record) {
        this.record = record;
    }
}
