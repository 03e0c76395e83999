/*
 * Decides which days a date picker may offer: a day passes only when it lies inside both the
 * min/max window and the start/end block window, while getMinDate/getMaxDate report just the
 * min/max window.
 */
package com.cydarex.jyh.ui.project.create;

import android.support.annotation.NonNull;

import com.example.liang.mylibrary.datetimepicker.DateFilter;
import com.cydarex.commonlib.DateUtils;

import java.util.Calendar;

public class DateRangeFilter implements DateFilter {
    private Calendar endBlock;
    private Calendar maxDate;
    private Calendar minDate;
    private Calendar startBlock;

    @Override
    public Calendar getMinDate() {
        return this.minDate;
    }

    @Override
    public Calendar getMaxDate() {
        return this.maxDate;
    }

    public DateRangeFilter(@NonNull Calendar startBlock, @NonNull Calendar endBlock, Calendar minDate, Calendar maxDate) {
        this.startBlock = DateUtils.copyCalendar(startBlock);
        this.endBlock = DateUtils.copyCalendar(endBlock);
        this.maxDate = DateUtils.copyCalendar(maxDate);
        this.minDate = DateUtils.copyCalendar(minDate);
    }

    @Override
    public boolean isSelectable(Calendar day) {
        // Any null bound or null day yields false; otherwise the day must be neither before nor
        // after either pair of bounds, so the usable range is where the two windows overlap.
        return this.maxDate != null && this.minDate != null && this.startBlock != null && this.endBlock != null && day != null && !DateUtils.isBeforeDay(day, this.minDate) && !DateUtils.isAfterDay(day, this.maxDate) && !DateUtils.isBeforeDay(day, this.startBlock) && !DateUtils.isAfterDay(day, this.endBlock);
    }
}
