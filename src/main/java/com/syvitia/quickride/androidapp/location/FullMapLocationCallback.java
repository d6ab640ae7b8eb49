/*
 * Finishes a map pick on LocationSelectionFromMapFragment once FindLocationNameForLatLng has
 * resolved the chosen coordinates. On success it shows the address in both text views, copies
 * address, name, state, city and area into the fragment's selectedLocation, and returns it. On
 * failure it shows the start-address prompt and still returns selectedLocation. The
 * address-to-coordinates callbacks are left empty.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;

import unnamed.ViewUtils;

public final class FullMapLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack{
    public final LocationSelectionFromMapFragment fragment;

    public FullMapLocationCallback(LocationSelectionFromMapFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void getLocationName(double lat, double lon, LocationInfo locationInfo) {
        String address = locationInfo.getFormattedAddress();
        fragment.locationTextView.setText(address);
        fragment.pickUpDropLocationTextView.setText(address);
        fragment.selectedLocation.setAddress(locationInfo.getFormattedAddress());
        // The name is derived from the formatted address, so address and name change together.
        fragment.selectedLocation.setName(Location.getConsolidatedNameFromFormattedAddress(address));
        fragment.selectedLocation.setState(locationInfo.getState());
        fragment.selectedLocation.setCity(locationInfo.getCity());
        // The area name is filled from the response's street name, not from an area field.
        fragment.selectedLocation.setAreaName(locationInfo.getStreetName());
        LocationSelectionFromMapFragment.returnSelectedLocation(fragment);

    }

    @Override
    public final void gettingLocationNameFailed(double lat, double lon) {
        ViewUtils.setTextFromResource(fragment.activity,R.string.enter_ride_start_address,fragment.locationTextView);
        fragment.pickUpDropLocationTextView.setText(fragment.activity.getResources().getString(R.string.enter_ride_start_address));
        // selectedLocation is returned as it stood, without the fields that the success path would
        // have filled.
        LocationSelectionFromMapFragment.returnSelectedLocation(fragment);
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {

    }

    @Override
    public final void gettingLatLongNameFailed(String address) {

    }
}
