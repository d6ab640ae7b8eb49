/*
 * Stand-in for com.savvi.rangedatepicker.CalendarPickerView of the range date picker library
 * (com.savvi.datepicker:rangepicker), which no registry serves. Only the members the app uses: a
 * calendar between a first and a last date that keeps the selected dates. In RANGE mode the first
 * tap selects a start day and the next tap on a later day selects every day up to it; a further
 * tap starts a new selection. The listener is told of each day selected and each one dropped.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarPickerView extends CalendarView {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    /** Told of each day that becomes selected and each one that stops being selected. */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** Returned by init, to set the selection mode. */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            clearSelection();
            return this;
        }
    }

    private final List<Date> selectedDates = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private OnDateSelectedListener onDateSelectedListener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance(timeZone, locale);
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            onDayTapped(calendar.getTime());
        });
    }

    /**
     * Shows the months from minDate to maxDate (both days included) in the given zone and
     * locale, with no day selected. The month title format is the platform calendar's own.
     */
    public FluentInitializer init(Date minDate, Date maxDate, TimeZone timeZone, Locale locale, DateFormat monthNameFormat) {
        this.timeZone = timeZone;
        this.locale = locale;
        setMinDate(minDate.getTime());
        setMaxDate(maxDate.getTime());
        clearSelection();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /** The selected days in order; empty when none is selected. */
    public List<Date> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    /** Selects the day as a tap would and shows it; false when it is outside the calendar. */
    public boolean selectDate(Date date) {
        if (date.getTime() < getMinDate() || date.getTime() > getMaxDate()) {
            return false;
        }
        scrollToDate(date);
        onDayTapped(startOfDay(date));
        return true;
    }

    public void scrollToDate(Date date) {
        setDate(date.getTime(), false, true);
    }

    private Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private void clearSelection() {
        List<Date> dropped = new ArrayList<>(selectedDates);
        selectedDates.clear();
        if (onDateSelectedListener != null) {
            for (Date date : dropped) {
                onDateSelectedListener.onDateUnselected(date);
            }
        }
    }

    private void select(Date day) {
        selectedDates.add(day);
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(day);
        }
    }

    private void onDayTapped(Date day) {
        boolean extendsRange = selectionMode == SelectionMode.RANGE && selectedDates.size() == 1
                && day.after(selectedDates.get(0));
        if (!extendsRange) {
            clearSelection();
            select(day);
            return;
        }
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTime(selectedDates.get(0));
        calendar.add(Calendar.DATE, 1);
        while (!calendar.getTime().after(day)) {
            select(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
    }
}
