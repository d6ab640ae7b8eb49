package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.LocationInfo;

/**
 * Fills the ride's start address from a reverse-geocoding lookup.
 */
public final class LocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
   public final RideCreationFirstStepBaseFragment fragment;

    public LocationNameCallback(RideCreationFirstStepBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getLocationName(double lattitude, double longitude, LocationInfo location) {
        if (fragment.activity instanceof QuickRideHomeActivity ) {
            ((QuickRideHomeActivity)fragment.activity).checkAndUpdatePrimaryRegionOfUser(fragment.startLatitude, fragment.startLongitude, location);
        }
        // A reply for an older start point is ignored, so a late lookup cannot overwrite a newer
        // start address.
        if (lattitude == fragment.startLatitude && longitude == fragment.startLongitude) {
            fragment.setStartAddress(location.getFormattedAddress());
        }
    }

    @Override
    public void gettingLocationNameFailed(double lattitude,double longitude) {
        // When the lookup fails, the start field gets a hint instead.
        fragment.setFromLocationHint();
    }

    @Override
    public void getLatLongName(String place, LocationInfo location){}

    @Override
    public void gettingLatLongNameFailed(String place){}
}
