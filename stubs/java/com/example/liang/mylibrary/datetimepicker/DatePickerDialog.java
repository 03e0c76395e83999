// Stand-in for the date picker module (com.example.liang.mylibrary.datetimepicker): a dialog
// around Android's DatePicker that offers the days in its range, lets OK through only on a day
// its DateFilter accepts, and hands the picked date to its listener. A multi-date listener gets
// a first and then a second date from the same dialog.
package com.example.liang.mylibrary.datetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerDialog extends DialogFragment {

    public interface OnDatePickListener {
    }

    public interface OnDateSetListener extends OnDatePickListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public interface OnMultiDateSetListener extends OnDatePickListener {
        void onFirstDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);

        void onSecondDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private TimeZone timeZone;
    private Locale locale;
    private OnDatePickListener listener;
    private Calendar selected;
    private YearRangeUpdater yearRangeUpdater;
    private DateFilter dateFilter;
    private boolean disablePastDates;
    private String title;
    private boolean titleEnabled;
    private boolean firstDateSet;
    private DatePicker datePicker;

    public static DatePickerDialog newInstance(TimeZone timeZone, Locale locale, OnDatePickListener listener,
                                               int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.timeZone = timeZone;
        dialog.locale = locale;
        dialog.listener = listener;
        dialog.selected = Calendar.getInstance(timeZone, locale);
        dialog.selected.set(year, monthOfYear, dayOfMonth);
        return dialog;
    }

    public void selectToday() {
        selected = Calendar.getInstance(timeZone, locale);
    }

    public void setInitialDate(Calendar date) {
        selected.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void setDisablePastDates(boolean disablePastDates) {
        this.disablePastDates = disablePastDates;
        applyRange();
    }

    /** A range that is also a DateFilter limits the pickable days too. */
    public void setYearRangeUpdater(YearRangeUpdater yearRangeUpdater) {
        this.yearRangeUpdater = yearRangeUpdater;
        if (yearRangeUpdater instanceof DateFilter) {
            dateFilter = (DateFilter) yearRangeUpdater;
        }
        applyRange();
    }

    public void setDateRangeLimiter(DateFilter dateFilter) {
        this.yearRangeUpdater = dateFilter;
        this.dateFilter = dateFilter;
        applyRange();
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleEnabled && getDialog() != null) {
            getDialog().setTitle(title);
        }
    }

    public void setTitleEnabled(boolean titleEnabled) {
        this.titleEnabled = titleEnabled;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        datePicker = new DatePicker(getActivity());
        datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        updateOkButton();
                    }
                });
        applyRange();
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), getTheme())
                .setView(datePicker)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        if (titleEnabled) {
            dialog.setTitle(title);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Set here so that OK does not close the dialog before a second date is picked.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDatePicked();
                    }
                });
                updateOkButton();
            }
        });
        return dialog;
    }

    private void onDatePicked() {
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        if (!isSelectable(year, month, day)) {
            return;
        }
        if (listener instanceof OnMultiDateSetListener) {
            if (!firstDateSet) {
                firstDateSet = true;
                ((OnMultiDateSetListener) listener).onFirstDateSet(this, year, month, day);
                return;
            }
            ((OnMultiDateSetListener) listener).onSecondDateSet(this, year, month, day);
        } else if (listener instanceof OnDateSetListener) {
            ((OnDateSetListener) listener).onDateSet(this, year, month, day);
        }
        dismiss();
    }

    private boolean isSelectable(int year, int month, int day) {
        Calendar date = Calendar.getInstance(timeZone, locale);
        date.clear();
        date.set(year, month, day);
        return dateFilter == null || dateFilter.isSelectable(date);
    }

    private void updateOkButton() {
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(
                    isSelectable(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
        }
    }

    /** Limits the picker to the range, and to today on when past dates are disabled. */
    private void applyRange() {
        if (datePicker == null) {
            return;
        }
        Calendar min = yearRangeUpdater == null ? null : yearRangeUpdater.getMinDate();
        Calendar max = yearRangeUpdater == null ? null : yearRangeUpdater.getMaxDate();
        Calendar today = Calendar.getInstance(timeZone, locale);
        if (disablePastDates && (min == null || min.before(today))) {
            min = today;
        }
        if (max != null) {
            datePicker.setMaxDate(localDay(max));
        }
        if (min != null) {
            datePicker.setMinDate(localDay(min));
        }
        updateOkButton();
    }

    /** The same calendar day at midnight in the device's zone, as DatePicker counts days. */
    private static long localDay(Calendar date) {
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }
}
