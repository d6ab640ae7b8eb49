package unnamed;

import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

/**
 * Start date picked for a recurring ride: it becomes the fragment's from date, never earlier than
 * earliestStartDate, and the date label is redrawn. An existing regular ride is saved at once; a
 * new one keeps the date until it is created.
 */
public final class StartDatePickerListener implements DateTimePicker.OnDateTimeSetListener {
    public final RegularRideFragment fragment;

    public StartDatePickerListener(RegularRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void DateTimeSet(Date selectedDate) {
        if (selectedDate == null) {
            return;
        }
        Date fromDate = selectedDate;
        if (fragment.earliestStartDate != null && fromDate.before(fragment.earliestStartDate)) {
            fromDate = fragment.earliestStartDate;
        }
        fragment.fromDate = fromDate;
        fragment.startEndDateText.setText(DateUtils.getDateOrTimeStringForADateFormat(fromDate, "dd MMM yyyy") + "  |  " + DateUtils.getFormattedStringForDisplayOnlyTime(fragment.ride.getStartTime()));
        if (fragment.isRegularRide(fragment.ride.getRideType())) {
            fragment.saveRegularRideChanges();
        }
    }
}
