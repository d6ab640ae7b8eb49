package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.domain.model.Location;

/**
 * Terminal choice of the airport sheet of the taxi booking screen. The positive button (-1) is
 * terminal 1, the negative one (-2) terminal 2. The chosen location is moved to that terminal's
 * pickup point, the same points TaxiBookingContentView checks against, and is set again as
 * pickup (isFrom) or drop so that fares are fetched for it.
 */
public final class AirportDialogCallback implements DialogInterface.OnClickListener {
    public final TaxiBookingContentView view;
    public final Location location;
    public final boolean isFrom;

    public AirportDialogCallback(TaxiBookingContentView view, Location location, boolean isFrom) {
        this.view = view;
        this.location = location;
        this.isFrom = isFrom;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            location.setLatitude(13.19954896718734);
            location.setLongitude(77.7084437598804);
        } else {
            location.setLatitude(13.198717305671606);
            location.setLongitude(77.71566644310951);
        }
        if (isFrom) {
            view.binding.getViewmodel().setPickupLocation(location, true);
        } else {
            view.binding.getViewmodel().setDropLocation(location, true);
        }
    }
}
