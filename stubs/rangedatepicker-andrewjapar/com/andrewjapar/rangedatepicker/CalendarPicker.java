/*
 * Stand-in for com.andrewjapar.rangedatepicker.CalendarPicker of the range date picker library
 * (com.andrewjapar.rangedatepicker:rangedatepicker), which no registry serves. Only the members
 * the app uses: a calendar on which the first tap picks the start date and the next tap on a
 * later day the end date; it reports the start, then the range, each date with its label
 * ("dd MMM yyyy"). A tap on a day before the start picks a new start.
 */
package com.andrewjapar.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class CalendarPicker extends CalendarView {

    private Date startDate;
    private Date endDate;
    private Function2<? super Date, ? super String, Unit> onStartSelectedListener;
    private Function4<? super Date, ? super Date, ? super String, ? super String, Unit> onRangeSelectedListener;

    public CalendarPicker(Context context) {
        this(context, null);
    }

    public CalendarPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opens on today's month, as the library does (the device's date, not the host's view clock).
        setDate(Calendar.getInstance().getTimeInMillis(), false, true);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            onDayTapped(calendar.getTime());
        });
    }

    private static String label(Date date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
    }

    private void onDayTapped(Date day) {
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
            if (onStartSelectedListener != null) {
                onStartSelectedListener.invoke(startDate, label(startDate));
            }
        } else {
            endDate = day;
            if (onRangeSelectedListener != null) {
                onRangeSelectedListener.invoke(startDate, endDate, label(startDate), label(endDate));
            }
        }
    }

    /** Called with the start date and its label when a start date is picked. */
    public void setOnStartSelectedListener(Function2<? super Date, ? super String, Unit> listener) {
        this.onStartSelectedListener = listener;
    }

    /** Called with both dates and their labels when an end date completes the range. */
    public void setOnRangeSelectedListener(Function4<? super Date, ? super Date, ? super String, ? super String, Unit> listener) {
        this.onRangeSelectedListener = listener;
    }
}
