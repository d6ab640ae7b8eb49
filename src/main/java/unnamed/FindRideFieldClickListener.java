package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.domain.model.Location;

/**
 * Icons of the ride creation form: kind 0 the start location icon (opens the location picker on
 * the current start, request 502), kind 1 the change vehicle icon.
 */
public final class FindRideFieldClickListener implements View.OnClickListener {
    public final FindRideAndOfferRideFragment fragment;
    public final int kind;

    public FindRideFieldClickListener(FindRideAndOfferRideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startLocationSelectionActivity(new Location(fragment.startLatitude, fragment.startLongitude, fragment.startAddress), 502);
                return;
            case 1:
                fragment.checkAndSetVehicle(view);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
