/*
 * Receives the outcome of a reverse geocode for a matched user and writes the chosen drop address
 * straight into that MatchedUser, so the caller sees the change on the same object it passed in.
 * The coordinates passed back are not read; only the name or the failure matters.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Names the matched user's drop point from the reverse lookup; without a name, or when the lookup
 * fails, the ride's destination address stands for it.
 */
public final class DropAddressCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final HighAlertAcceptationFragment fragment;
    public final MatchedUser matchedUser;

    public DropAddressCallback(HighAlertAcceptationFragment fragment, MatchedUser matchedUser) {
        this.fragment = fragment;
        this.matchedUser = matchedUser;
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // A missing LocationInfo is handled like a blank name, so both fall back to the
        // destination address.
        String locationName = locationInfo != null ? locationInfo.getLocationName() : null;
        if (locationName == null || locationName.isEmpty()) {
            matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
        } else {
            matchedUser.setDropLocationAddress(locationName);
        }
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {
        matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
    }

    /**
     * The forward (address to coordinates) callbacks do nothing here.
     */
    @Override
    public void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public void gettingLatLongNameFailed(String address) {
    }
}
