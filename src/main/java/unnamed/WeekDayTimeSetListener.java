package unnamed;

import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideWeekDatesAdapter;
import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.sql.Time;
import java.util.Date;

/**
 * Takes the time picked for one weekday of a regular taxi ride: the day becomes selected with
 * that time (seconds dropped), the picked time is stored on the ride for the day, and the owner
 * of the adapter is told about the changed ride.
 */
public final class WeekDayTimeSetListener implements DateTimePicker.OnDateTimeSetListener {
    public final RegularTaxiRideWeekDatesAdapter adapter;
    public final int weekday;

    public WeekDayTimeSetListener(RegularTaxiRideWeekDatesAdapter adapter, int weekday) {
        this.adapter = adapter;
        this.weekday = weekday;
    }

    @Override
    public void DateTimeSet(Date date) {
        Time time = new Time(date.getHours(), date.getMinutes(), 0);
        adapter.timesByDay.put(weekday, time);
        adapter.selectedDays.put(weekday, true);
        adapter.setDayDate(date, weekday);
        adapter.notifyDataSetChanged();
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(adapter.ride);
        }
    }
}
