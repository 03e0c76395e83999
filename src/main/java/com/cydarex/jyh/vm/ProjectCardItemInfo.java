/*
 * Holds the record and chart flag for one project card as observables a layout can bind to; the
 * one-argument set always turns the chart off, and the two-argument set takes the flag from the
 * caller.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.valnolor.cpb.domain.incubator.ProjectRecord;

public class ProjectCardItemInfo extends BaseViewModel {

    public ObservableField<ProjectRecord> record = new ObservableField<>();
    public ObservableBoolean enableChart = new ObservableBoolean(false);

    public void set(ProjectRecord record) {
        this.record.set(record);
        enableChart.set(false);
    }

    public void set(ProjectRecord record, boolean enableChart) {
        this.record.set(record);
        this.enableChart.set(enableChart);
    }
}
