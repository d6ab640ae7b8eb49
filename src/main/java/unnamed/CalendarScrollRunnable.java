/*
 * Runnable that, when run, passes a position fixed at construction to a call on the given
 * MaterialCalendar's i field.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarScrollRunnable implements Runnable {
    public final MaterialCalendar calendar;
    public final int position;

    public CalendarScrollRunnable(MaterialCalendar calendar, int position) {
        this.calendar = calendar;
        this.position = position;
    }

    @Override
    public void run() {
        this.calendar.i.d0(this.position);
    }
}
