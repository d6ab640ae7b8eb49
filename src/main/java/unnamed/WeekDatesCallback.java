package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.regularride.RegularRideWeekDatesAdaptor;
import com.syvitia.quickride.domain.model.RegularRide;

/**
 * The week-days list of the regular ride sheets: the adaptor itself writes each day toggle and time
 * into the ride it was given, so the sheets need nothing further; the change is logged.
 */
public final class WeekDatesCallback implements RegularRideWeekDatesAdaptor.ItemClickListener {

    @Override
    public void onClick(RegularRide regularRide) {
        Log.d("unnamed.WeekDatesCallback", "week days changed for regular ride " + regularRide.getId());
    }
}
