/*
 * Receives the result of a reverse-geocoding lookup for one via point. On success it writes the
 * formatted address both into the Location and into the row's name view, which replaces the
 * coordinates shown until then. On failure the coordinates stay on screen.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;

public final class ViaPointAddressCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack{
    public final Location location;
    public final ViaPointsAdapter.ViaPointViewHolder viewHolder;

    public ViaPointAddressCallback(Location location, ViaPointsAdapter.ViaPointViewHolder viewHolder) {
        this.location = location;
        this.viewHolder = viewHolder;
    }

    @Override
    public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
        // Storing the address on the Location stops ViaPointsAdapter.getView from starting another
        // lookup for it, as long as the formatted address is not null.
        location.setAddress(locationInfo.getFormattedAddress());
        viewHolder.nameView.setText(locationInfo.getFormattedAddress());
    }

    @Override
    public void gettingLocationNameFailed(double latitude, double longitude) {

    }

    @Override
    public void getLatLongName(String locationName, LocationInfo locationInfo) {

    }

    @Override
    public void gettingLatLongNameFailed(String name) {

    }

}
