// Stand-in for the date picker module (com.example.liang.mylibrary.datetimepicker): gives the
// first and last day the picker offers.
package com.example.liang.mylibrary.datetimepicker;

import java.util.Calendar;

public interface YearRangeUpdater {

    Calendar getMinDate();

    Calendar getMaxDate();
}
