package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.domain.model.Location;

/**
 * Actions of the ride creation form: kind 0 the end location icon (opens the location picker on
 * the current end, request 503), kind 1 the change vehicle icon of the recurring ride row, kind 2
 * the wallet row (offers the payment methods).
 */
public final class FindRideActionClickListener implements View.OnClickListener {
    public final FindRideAndOfferRideFragment fragment;
    public final int kind;

    public FindRideActionClickListener(FindRideAndOfferRideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startLocationSelectionActivity(new Location(fragment.endLatitude, fragment.endLongitude, fragment.endAddress), 503);
                return;
            case 1:
                fragment.checkAndSetVehicle(view);
                return;
            case 2:
                fragment.showWallet(view);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
