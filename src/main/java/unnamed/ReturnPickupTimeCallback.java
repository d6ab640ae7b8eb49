package unnamed;

import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.util.Date;

/**
 * The return-trip pickup time of a local taxi picked in the date-time dialog goes to the booking
 * view model, which refreshes the booking and its fares.
 */
public final class ReturnPickupTimeCallback implements DateTimePicker.OnDateTimeSetListener {
    public final TaxiBookingLocalView view;
    /** The number the booking view opens this picker with. */
    public final int kind;

    public ReturnPickupTimeCallback(TaxiBookingLocalView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void DateTimeSet(Date selectedDate) {
        view.binding.getViewmodel().setLocalReturnPickupTime(selectedDate);
    }
}
