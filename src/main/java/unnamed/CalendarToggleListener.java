/*
 * Switches a MaterialCalendar between day and year selection on each click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarToggleListener implements View.OnClickListener {

    public final MaterialCalendar calendar;

    @Override
    public final void onClick(View view) {
        // Only YEAR and DAY are swapped, so a click in YEAR mode calls setSelector(DAY). Any other
        // selector value, or null, leaves the calendar unchanged.
        MaterialCalendar.CalendarSelector currentMode = calendar.calendarSelector;
        if (currentMode == MaterialCalendar.CalendarSelector.YEAR) {
            calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
            return;
        } else if (currentMode == MaterialCalendar.CalendarSelector.DAY) {
            calendar.setSelector(MaterialCalendar.CalendarSelector.YEAR);
            return;
        }
    }

    public CalendarToggleListener(final MaterialCalendar calendar) {
        super();
        this.calendar = calendar;
    }
}
