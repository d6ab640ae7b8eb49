/*
 * Turns a resolved current position into a Location and passes it to the fragment held by
 * CurrentLocationListener through sendSelectedLocationDetails. Failed lookups and the
 * address-based callbacks do nothing, so in those cases the fragment receives nothing.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class SelectedLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
    public final CurrentLocationListener fragmentListener;

    public SelectedLocationCallback(CurrentLocationListener currentLocationListener) {
        fragmentListener=currentLocationListener;
    }
    @Override
    public final void getLocationName(double lat, double lon, LocationInfo locationInfo) {
        LocationSelectionFragment fragment=fragmentListener.fragment;
        // Latitude and longitude come from the response's LocationInfo, not from the lat and lon
        // arguments.
        Location location=new Location(locationInfo.getLat(),locationInfo.getLon(),locationInfo.getFormattedAddress());

        fragment.sendSelectedLocationDetails(location);
    }

    @Override
    public final void gettingLocationNameFailed(double lat, double lon) {

    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {
    }

    @Override
    public final void gettingLatLongNameFailed(String address) {

    }

}
