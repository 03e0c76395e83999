/*
 * Lets a date picker offer only days that fall on one weekday and lie inside two ranges at once;
 * the second range can be replaced later through the setters, while getMinDate/getMaxDate report
 * the first range.
 */
package com.cydarex.jyh.ui.project.create;

import com.example.liang.mylibrary.datetimepicker.DateFilter;
import com.cydarex.commonlib.DateUtils;

import java.util.Calendar;

public class WeekdayDateFilter implements DateFilter {
    private Calendar endDate;
    private Calendar secondEnd;
    private Calendar secondStart;
    private Calendar startDate;
    private final int weekday;

    @Override
    public Calendar getMinDate() {
        return this.startDate;
    }

    @Override
    public Calendar getMaxDate() {
        return this.endDate;
    }

    /**
     * The weekday is compared with Calendar.DAY_OF_WEEK, so it takes that field's
     * numbering.
     */
    public WeekdayDateFilter(int weekday, Calendar startDate, Calendar endDate, Calendar secondStart, Calendar secondEnd) {
        this.weekday = weekday;
        this.endDate = DateUtils.copyCalendar(endDate);
        this.startDate = DateUtils.copyCalendar(startDate);
        this.secondStart = DateUtils.copyCalendar(secondStart);
        this.secondEnd = DateUtils.copyCalendar(secondEnd);
    }

    @Override
    public boolean isSelectable(Calendar day) {
        // The day passes only when all four bounds are set, its DAY_OF_WEEK equals weekday and
        // both isBetweenDays checks hold; with weekday Calendar.MONDAY, a Tuesday fails at once.
        return (this.secondEnd == null || this.secondStart == null || this.endDate == null || this.startDate == null || day.get(Calendar.DAY_OF_WEEK) != this.weekday || !DateUtils.isBetweenDays(day, this.startDate, this.endDate)) ? false : DateUtils.isBetweenDays(day, this.secondStart, this.secondEnd);
    }

    public void setSecondEnd(Calendar secondEnd) {
        // Stored as given, without the DateUtils.copyCalendar step the constructor applies.
        this.secondEnd = secondEnd;
    }

    public void setSecondStart(Calendar secondStart) {
        this.secondStart = secondStart;
    }
}
