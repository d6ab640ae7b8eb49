/*
 * Takes the result of a coordinate-to-name lookup for a matched user's pickup point and stores a
 * readable pickup address on that user. A non-empty name found by the lookup is used; an empty
 * result or a failed lookup falls back to the user's from-location address. Every outcome then
 * copies the address onto the fragment's current matched user, if one is set, so both objects show
 * the same pickup address.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class PickupLocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {

    public final MatchedUserRideDetailViewBaseFragment fragment;
    public final MatchedUser user;

    public PickupLocationNameCallback(MatchedUserRideDetailViewBaseFragment fragment, MatchedUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    /**
     * Name-to-coordinates results are not used by this callback; only the coordinate-to-name
     * methods below set the address.
     */
    @Override
    public final void getLatLongName(String locationName, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String locationName) {
    }

    @Override
    public final void getLocationName(double lat, double lng, LocationInfo locationInfo) {
        // While the activity is finishing, the address is left as it was, but the copy to the
        // current matched user below still runs.
        if (!fragment.activity.isFinishing()) {
            String address = locationInfo.getLocationName();
            if (address != null && !address.isEmpty())
                user.setPickupLocationAddress(address);
            else
                user.setPickupLocationAddress(user.getFromLocationAddress());
        }
        if (fragment.currentMatchedUser != null)
            fragment.currentMatchedUser.setPickupLocationAddress(user.getPickupLocationAddress());
    }

    @Override
    public final void gettingLocationNameFailed(double lat, double lng) {
        user.setPickupLocationAddress(user.getFromLocationAddress());
        if (fragment.currentMatchedUser != null)
            fragment.currentMatchedUser.setPickupLocationAddress(user.getPickupLocationAddress());
    }
}
