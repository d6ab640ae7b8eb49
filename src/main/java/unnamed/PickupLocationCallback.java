/*
 * Handles the reverse geocoding result for a matched user's pickup point. The looked-up location
 * name becomes the pickup address, and the user's from-location address is used whenever no usable
 * name is available. Results from address-to-coordinate lookups are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class PickupLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final HighAlertAcceptationFragment fragment;
    public final MatchedUser matchedUser;

    public PickupLocationCallback(HighAlertAcceptationFragment fragment, MatchedUser matchedUser) {
        this.fragment = fragment;
        this.matchedUser = matchedUser;
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // The pickup address is set from the lookup result only while the host activity is
        // not finishing.
        if (!this.fragment.hostActivity.isFinishing()) {
            String locationName = locationInfo.getLocationName();
            // A null or empty name falls back to the from-location address. For example, a lookup
            // that returns "" stores the from-location address, so this branch never stores an
            // empty string.
            if (locationName == null || locationName.isEmpty()) {
                this.matchedUser.setPickupLocationAddress(this.matchedUser.getFromLocationAddress());
            } else {
                this.matchedUser.setPickupLocationAddress(locationName);
            }
        }
        MatchedUser user = this.matchedUser;
        if (user != null) {
            user.setPickupLocationAddress(user.getPickupLocationAddress());
        }
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
        // A failed lookup falls back to the from-location address without checking whether the
        // host activity is finishing, unlike the success path.
        this.matchedUser.setPickupLocationAddress(this.matchedUser.getFromLocationAddress());
        MatchedUser user = this.matchedUser;
        user.setPickupLocationAddress(user.getPickupLocationAddress());
    }

    @Override
    public void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public void gettingLatLongNameFailed(String address) {
    }
}
