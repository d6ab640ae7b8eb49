/*
 * Receives the date and time picked for a frequent ride and stores it as the ride's start time. It
 * then reformats the holder's start-time display.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.FrequentRidesRVAdapter;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Date;

public final class RideDateTimeListener implements DateTimePicker.OnDateTimeSetListener {

    public final FrequentRidesRVAdapter adapter;
    public final Ride ride;
    public final FrequentRidesRVAdapter.ViewHolder holder;

    public RideDateTimeListener(FrequentRidesRVAdapter adapter, Ride ride, FrequentRidesRVAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.ride = ride;
        this.holder = holder;
    }

    @Override
    public final void DateTimeSet(Date dateTime) {
        ride.setStartTime(dateTime);
        // The display is rebuilt from getStartTime, not from dateTime, so it shows whatever the
        // ride holds after setStartTime.
        FrequentRidesRVAdapter.formatStartTime(holder, ride.getStartTime());
    }
}
