/*
 * Updates LocationSelectionFromMapFragment with the name of the point under the map. A resolved
 * address is shown in both text views and stored as the address and name of selectedLocation. A
 * failed lookup puts the start-address prompt in both views. Unlike FullMapLocationCallback, it
 * leaves state, city and area untouched and never calls returnSelectedLocation.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;

import unnamed.ViewUtils;

public final class MapLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack{
    public final LocationSelectionFromMapFragment fragment;

    public MapLocationCallback(LocationSelectionFromMapFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void getLocationName(double lat, double lon, LocationInfo locationInfo) {
        String address = locationInfo.getFormattedAddress();
        fragment.locationTextView.setText(address);
        fragment.pickUpDropLocationTextView.setText(address);
        fragment.selectedLocation.setAddress(locationInfo.getFormattedAddress());
        // The name is computed from the same formatted address by
        // Location.getConsolidatedNameFromFormattedAddress.
        fragment.selectedLocation.setName(Location.getConsolidatedNameFromFormattedAddress(address));
    }

    @Override
    public final void gettingLocationNameFailed(double lat, double lon) {
        ViewUtils.setTextFromResource(fragment.activity,R.string.enter_ride_start_address,fragment.locationTextView);
        ViewUtils.setTextFromResource(fragment.activity,R.string.enter_ride_start_address,fragment.pickUpDropLocationTextView);
    }

    @Override
    public final void getLatLongName(String address, LocationInfo locationInfo) {

    }

    @Override
    public final void gettingLatLongNameFailed(String address) {

    }


}
