/*
 * Applies a time chosen in the picker to one weekday of the adaptor, then rebuilds the adaptor's
 * per-day time map for every day and refreshes the list.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.regularride.RegularRideWeekDatesAdaptor;
import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.sql.Time;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class RegularRideTimeSetListener implements DateTimePicker.OnDateTimeSetListener {
    public final RegularRideWeekDatesAdaptor adaptor;
    public final int dayIndex;

    public RegularRideTimeSetListener(RegularRideWeekDatesAdaptor adaptor, int dayIndex) {
        this.adaptor = adaptor;
        this.dayIndex = dayIndex;
    }

    @Override
    public void DateTimeSet(Date date) {
        Time time = new Time(date.getHours(), date.getMinutes(), 0);
        // Days run from 1 to timesByDay's size and day n uses label n-1; with dayIndex 3 the
        // picked time, seconds dropped, is stored for day 3 and its label becomes e.g. '08:30:00',
        // while each other day gets what its label parses to.
        for(int dayIndex = 1; dayIndex <= this.adaptor.timesByDay.size(); ++dayIndex) {
            if(dayIndex == this.dayIndex) {
                this.adaptor.timesByDay.put((long)dayIndex, time);
                this.adaptor.selectedDays.put(this.dayIndex, Boolean.valueOf(true));
                this.adaptor.timeLabels.set(dayIndex - 1, time.toString());
            } else {
                // Other days are re-read from their stored labels
                String label = this.adaptor.timeLabels.get(dayIndex - 1);
                DateFormat format = new SimpleDateFormat("HH:mm:ss");
                Time storedTime;
                try {
                    Date storedDate = format.parse(label);
                    storedTime = new Time(storedDate.getHours(), storedDate.getMinutes(), 0);
                } catch (Exception e) {
                    Log.e(this.adaptor.className, "AutoCompleteDetailsAsyncTask doInBackground failed", e);
                    // A label that does not parse as HH:mm:ss leaves that day's time null rather
                    // than stopping the loop.
                    storedTime = null;
                }
                this.adaptor.timesByDay.put((long)dayIndex, storedTime);
            }
        }

        this.adaptor.setTimeForWeekday(time, this.dayIndex);
        this.adaptor.notifyDataSetChanged();
    }
}
