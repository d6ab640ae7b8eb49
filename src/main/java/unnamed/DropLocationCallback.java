/*
 * Receives the reverse-geocoding result for a matched user's drop point and stores a drop address
 * on that user. A usable place name is stored as given. An empty name, or a failed lookup, falls
 * back to the user's to-location address. The address-to-coordinates callbacks are left empty, so
 * only the coordinate-to-name direction has any effect.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class DropLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final HighAlertInvitationFragment fragment;
    public final MatchedUser matchedUser;

    public DropLocationCallback(HighAlertInvitationFragment highAlertInvitationFragment, MatchedUser matchedUser) {
        this.fragment = highAlertInvitationFragment;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void gettingLocationNameFailed(double latitude, double longitude) {
        // Without a place name, the to-location address stands in so the drop address is still
        // filled.
        this.matchedUser.setDropLocationAddress(this.matchedUser.getToLocationAddress());
        this.fragment.getClass();
        this.matchedUser.setDropLocationAddress(this.matchedUser.getDropLocationAddress());
    }

    @Override
    public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // The cast reaches the activity field declared on QuickRideFragment; once that activity is
        // finishing, the lookup result is not applied.
        if (!((QuickRideFragment) this.fragment).activity.isFinishing()) {
            String locationName = locationInfo.getLocationName();
            // A null or empty name is not stored; the to-location address is used instead.
            if (locationName == null || locationName.isEmpty()) {
                this.matchedUser.setDropLocationAddress(this.matchedUser.getToLocationAddress());
            } else {
                this.matchedUser.setDropLocationAddress(locationName);
            }
        }
        if (this.matchedUser != null) {
            this.matchedUser.setDropLocationAddress(this.matchedUser.getDropLocationAddress());
        }
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {
    }
}
