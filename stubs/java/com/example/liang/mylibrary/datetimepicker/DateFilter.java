// Stand-in for the date picker module (com.example.liang.mylibrary.datetimepicker): a date range
// that also says which days in it may be picked.
package com.example.liang.mylibrary.datetimepicker;

import java.util.Calendar;

public interface DateFilter extends YearRangeUpdater {

    boolean isSelectable(Calendar day);
}
