/*
 * View model for the fundraising and trading dates of a new project. Each date is held as a
 * Calendar and mirrored in observable text fields, with a day count, for data binding. Defaults
 * are computed on construction and again whenever isRaiseMode changes. Server limits from
 * updateDateLimit change the maximum spans. showCalendar builds range filters from these limits
 * and opens either a two-step picker (raise end, then trade end) or a single trade-end picker. The
 * picker listeners write the chosen days back, and updateProjectParametersDate copies the
 * calendars into request parameters as yyyyMMdd.
 */
package com.cydarex.jyh.vm.projectsCreate;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.liang.mylibrary.datetimepicker.DatePickerDialog;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.projectCreate.FMZLimit;
import com.cydarex.jyh.domain.projectCreate.LimitSummary;
import com.cydarex.jyh.domain.projectCreate.MZLimit;
import com.cydarex.jyh.ui.project.create.DateRangeFilter;
import com.cydarex.jyh.ui.project.create.WeekdayDateFilter;
import com.cydarex.jyh.util.TimeConstants;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.Calendar;

public class ProjectDateInfo extends BaseViewModel{
    private BaseActivity activity;
    /**
     * Month-day display pattern shared by all six text fields.
     */
    private static final String FORMAT_MD = "MM月dd日";

    private Calendar raiseEndCalendar;
    private Calendar raiseStartCalendar;
    private Calendar tradeEndCalendar;
    private Calendar tradeStartCalendar;

    public ObservableField<CharSequence> raiseStartDate = new ObservableField<>();
    public ObservableField<CharSequence> raiseEndDate = new ObservableField<>();
    public ObservableField<CharSequence> raisePeriod = new ObservableField<>();
    public ObservableField<CharSequence> tradeStartDate = new ObservableField<>();
    public ObservableField<CharSequence> tradeEndDate = new ObservableField<>();
    public ObservableField<CharSequence> tradePeriod = new ObservableField<>();

    /**
     * When true, the project has a fundraising phase before trading.
     */
    public ObservableBoolean isRaiseMode = new ObservableBoolean(false);

    /**
     * Both filters are rebuilt by initDateRange on every showCalendar call, so they are null until
     * the picker is first opened.
     */
    private DateRangeFilter raiseLimitDateRangeSet;
    private WeekdayDateFilter weekLimitDateRangeSet;

    /**
     * Day spans used until updateDateLimit supplies a positive value; mzRaiseMaxDaysLimit counts
     * days inclusively.
     */
    private int fmzPrcMaxDaysLimit = 29;
    private int mzPrcMaxDaysLimit = 29;
    private int mzRaiseMaxDaysLimit = 7;
    /**
     * Null until the server sends a minimum raise end; when set, it is one day after that limit.
     */
    private Calendar mzRaiseMinEndCalendar;

    public ProjectDateInfo(NavPage nav, BaseActivity activity) {
        super(nav);
        this.activity = activity;
        // Runs before the callback is attached, so every calendar is non-null once construction
        // ends, which setTradeTime relies on.
        this.updateDefaultDisplayTime();
        // ObservableBoolean notifies only when the value actually changes, so setting the same
        // mode again keeps the dates already chosen.
        isRaiseMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateDefaultDisplayTime();
            }
        });
    }

    public void updateProjectMode(boolean isRaiseMode) {
        this.isRaiseMode.set(isRaiseMode);
    }

    /**
     * Only changes the limits; the displayed defaults pick them up only when
     * updateDefaultDisplayTime runs again.
     */
    public void updateDateLimit(@NonNull LimitSummary limitSummary) {
        FMZLimit fmzLimit = limitSummary.fmzLimit;
        MZLimit mzLimit = limitSummary.mzLimit;
        if (fmzLimit != null) {
            updateFMZDateLimit(fmzLimit);
        }
        if (mzLimit != null) {
            updateMZDateLimit(mzLimit);
        }
    }

    private void updateMZDateLimit(@NonNull MZLimit mzLimit) {
        if (mzLimit.prcMaxDaysLimit>0) {
            this.mzPrcMaxDaysLimit = mzLimit.prcMaxDaysLimit;
        }
        if (mzLimit.raiseEndTimeMaxStep>0) {
            // The step is stored plus one, so a step of 6 gives a 7-day inclusive window, matching
            // maxRaise = minRaise + (limit - 1) in initDateRange.
            this.mzRaiseMaxDaysLimit = mzLimit.raiseEndTimeMaxStep+1;
        }
        if (mzLimit.raiseEndTimeMinLimit>0){
            this.mzRaiseMinEndCalendar = DateUtils.calendarFromMillis(mzLimit.raiseEndTimeMinLimit);
            mzRaiseMinEndCalendar.add(Calendar.DATE, 1);
        }
    }

    private void updateFMZDateLimit(@NonNull FMZLimit fmzLimit) {
        if (fmzLimit.prcMaxDaysLimit>0) {
            this.fmzPrcMaxDaysLimit = fmzLimit.prcMaxDaysLimit;
        }
    }

    public void updateProjectParametersDate(ProjectCreateParameters parameters) {
        // Outside raise mode the raise fields on parameters are left as they were.
        if (isRaiseMode.get()) {
            parameters.raiseBeginTime = DateUtils.formatCalendar(this.raiseStartCalendar, "yyyyMMdd");
            parameters.raiseEndTime = DateUtils.formatCalendar(this.raiseEndCalendar, "yyyyMMdd");
        }
        parameters.tradeBeginTime = DateUtils.formatCalendar(this.tradeStartCalendar, "yyyyMMdd");
        parameters.tradeEndTime = DateUtils.formatCalendar(this.tradeEndCalendar, "yyyyMMdd");
    }

    public void updateDefaultDisplayTime() {
        // Order matters: in raise mode setDefaultTradeTime starts from the raiseEndCalendar that
        // setDefaultRiseTime just built.
        setDefaultRiseTime();
        setDefaultTradeTime();
    }

    private void setDefaultTradeTime() {
        if (isRaiseMode.get()) {
            tradeStartCalendar = DateUtils.copyCalendar(raiseEndCalendar);
            tradeStartCalendar.add(Calendar.DATE, 1);
        } else {
            tradeStartCalendar = DateUtils.nowCalendar();
        }
        tradeEndCalendar = getDefaultTradeEnd(tradeStartCalendar);
        tradeStartDate.set(DateUtils.formatCalendar(tradeStartCalendar, FORMAT_MD));
        tradeEndDate.set(DateUtils.formatCalendar(tradeEndCalendar, FORMAT_MD));
        tradePeriod.set(DateUtils.calendarDayDiff(tradeStartCalendar, tradeEndCalendar)+"天");
    }

    private void setDefaultRiseTime() {
        //初始化为当前日期
        raiseStartCalendar = DateUtils.nowCalendar();
        if (mzRaiseMinEndCalendar==null) {
            raiseEndCalendar = DateUtils.copyCalendar(raiseStartCalendar);
            raiseEndCalendar.add(Calendar.DATE, 1);
        } else {
            raiseEndCalendar = DateUtils.copyCalendar(mzRaiseMinEndCalendar);//存在最小日期时不能低于最小日期。
        }
        // Places the default raise end about halfway through the allowed window. With the default
        // limit 7, maxDelta is 3, so the end is today + 1 + 3 = today + 4, or the minimum end + 3
        // when one is set.
        int maxDelta = (mzRaiseMaxDaysLimit/2);
        raiseEndCalendar.add(Calendar.DATE, maxDelta);
        raiseStartDate.set(DateUtils.formatCalendar(raiseStartCalendar, FORMAT_MD));
        raiseEndDate.set(DateUtils.formatCalendar(raiseEndCalendar, FORMAT_MD));
        raisePeriod.set(DateUtils.calendarDayDiff(raiseStartCalendar, raiseEndCalendar)+"天");
    }

    // 默认交易截止日：距开始日超过2天的第一个星期六
    private Calendar getDefaultTradeEnd(Calendar start) {
        Calendar end = DateUtils.copyCalendar(start);

        // Stops at the first Saturday more than two days after start. If start is a Thursday, the
        // Saturday two days on has a diff of 2 and is skipped, so the end is the following
        // Saturday, 9 days out.
        while (end.get(Calendar.DAY_OF_WEEK)!= Calendar.SATURDAY || DateUtils.calendarDayDiff(start, end)<=2) {
            end.add(Calendar.DAY_OF_YEAR, 1);
        }
        return end;
    }

    public void showCalendar() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_SETDATE.eventId);
        // Must run first so the filters passed below reflect the current mode and limits.
        initDateRange();
        if (isRaiseMode.get()) {
            DialogUtils.showTradeEndDatePicker(activity, TimeConstants.beijingTimeZone, TimeConstants.chinaLocale,
                    raiseLimitDateRangeSet, onMultiDateSetListener);
        } else {
            DialogUtils.showDatePicker(activity.getSupportFragmentManager(), TimeConstants.beijingTimeZone,
                    TimeConstants.chinaLocale, weekLimitDateRangeSet, tradeEndCalendar, onDateSetListener);
        }
    }

    private void initDateRange() {
        Calendar now = DateUtils.nowCalendar();
        Calendar minEnd = DateUtils.copyCalendar(now);
        Calendar minTrade = DateUtils.copyCalendar(now);
        Calendar maxTrade = DateUtils.copyCalendar(now);
        if (isRaiseMode.get()) {
            // Outer end bound for the two-step picker. With the defaults this is now + 7 + 29 * 2
            // = now + 65 days.
            minEnd.add(Calendar.DAY_OF_MONTH, mzRaiseMaxDaysLimit + mzPrcMaxDaysLimit * 2);
            Calendar minRaise = DateUtils.copyCalendar(now);
            // If today is not after the minimum end, the earliest raise end is that minimum;
            // otherwise it is tomorrow.
            if (mzRaiseMinEndCalendar != null && minRaise.compareTo(mzRaiseMinEndCalendar) <= 0) {
                minRaise = DateUtils.copyCalendar(mzRaiseMinEndCalendar);
            } else {//普通情况。
                minRaise.add(Calendar.DATE, 1);
            }
            Calendar maxRaise = DateUtils.copyCalendar(minRaise);
            maxRaise.add(Calendar.DATE, mzRaiseMaxDaysLimit - 1);

            raiseLimitDateRangeSet = new DateRangeFilter(minRaise, maxRaise, now, minEnd);
            // minTrade and maxTrade are both still today here; onFirstDateSet replaces the second
            // range once a raise end is picked.
            weekLimitDateRangeSet = new WeekdayDateFilter(Calendar.SATURDAY, now, minEnd, minTrade, maxTrade);
        } else {
            // Single-step case: with the default 29, Saturdays from now + 2 to now + 29 can be
            // chosen.
            minEnd.add(Calendar.DAY_OF_MONTH, fmzPrcMaxDaysLimit);
            minTrade.add(Calendar.DAY_OF_MONTH, 2);
            maxTrade.add(Calendar.DAY_OF_MONTH, fmzPrcMaxDaysLimit);
            weekLimitDateRangeSet = new WeekdayDateFilter(Calendar.SATURDAY, now, minEnd, minTrade, maxTrade);
        }
    }

    private void setTradeTime(int year, int month, int day) {
        // Calendar months are zero-based, as the picker reports them. Only the date changes, and
        // the time of day stays as it was.
        tradeEndCalendar.set(year, month, day);
        tradeEndDate.set(DateUtils.formatCalendar(tradeEndCalendar, FORMAT_MD));

        if (isRaiseMode.get()) {
            // Mutates the existing calendar in place, so trade start is always the day after the
            // current raise end.
            tradeStartCalendar.setTimeInMillis(raiseEndCalendar.getTimeInMillis());
            tradeStartCalendar.add(Calendar.DATE, 1);
        } else {
            tradeStartCalendar = DateUtils.nowCalendar();
        }
        tradeStartDate.set(DateUtils.formatCalendar(tradeStartCalendar, FORMAT_MD));
        tradePeriod.set(DateUtils.calendarDayDiff(tradeStartCalendar,tradeEndCalendar) +"天");
    }

    private DatePickerDialog.OnMultiDateSetListener onMultiDateSetListener = new DatePickerDialog.OnMultiDateSetListener() {
        @Override
        public void onFirstDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            view.setTitle(ResourceUtils.getString(R.string.select_trade_end_date));
            setRiseTime(year, monthOfYear, dayOfMonth);

            if (weekLimitDateRangeSet != null) {

                Calendar now = DateUtils.nowCalendar();
                now.set(year, monthOfYear, dayOfMonth);
                // From trade start T = raise end + 1, the trade end is limited to T + 2 through T
                // + mzPrcMaxDaysLimit (T + 29 by default).
                now.add(Calendar.DATE, 1);//预约发起的初始时间。一定在募资结束时间的+1天。
                Calendar minDate = DateUtils.copyCalendar(now);
                minDate.add(Calendar.DATE, 2);

                Calendar maxDate = DateUtils.copyCalendar(now);
                maxDate.add(Calendar.DATE, mzPrcMaxDaysLimit);

                maxDate = DateUtils.copyCalendar(maxDate);//交易截止日。

                weekLimitDateRangeSet.setSecondStart(minDate);//修改最小限定日期。

                weekLimitDateRangeSet.setSecondEnd(maxDate);//修改最大限定日期。

                view.setDateRangeLimiter(weekLimitDateRangeSet);
                // Blocks dismissal between the two picks so a raise end is not left without a
                // trade end; onSecondDateSet makes the dialog cancelable again.
                view.setCancelable(false);
            }
        }

        @Override
        public void onSecondDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            view.setTitle(ResourceUtils.getString(R.string.select_done));
            view.setCancelable(true);
            setTradeTime(year, monthOfYear, dayOfMonth);
        }
    };
    /**
     * Single-step listener used outside raise mode; trade start is reset to today.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            setTradeTime(year, monthOfYear, dayOfMonth);
        }
    };


    private void setRiseTime(int year, int month, int day) {
        raiseEndCalendar = DateUtils.createCalendar(year, month, day);
        raiseEndDate.set(DateUtils.formatCalendar(raiseEndCalendar, FORMAT_MD));

        // The raise always starts today; only its end date comes from the picker.
        raiseStartCalendar = DateUtils.nowCalendar();//设置预约发起起始时间（当前日期）。
        raiseStartDate.set(DateUtils.formatCalendar(raiseStartCalendar, FORMAT_MD));
        raisePeriod.set(DateUtils.calendarDayDiff(raiseStartCalendar, raiseEndCalendar)+"天");
    }
}
