/*
 * Takes the device's last known position from a Play services task and, when there is one, asks
 * FindLocationNameForLatLng to resolve it to an address. SelectedLocationCallback then passes the
 * resolved location to the stored fragment.
 */
package com.syvitia.quickride.androidapp.location;

import android.location.Location;

import com.syvitia.quickride.androidapp.QuickRideFragment;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CurrentLocationListener implements OnSuccessListener {

    public final LocationSelectionFragment fragment;

    public CurrentLocationListener(LocationSelectionFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onSuccess(Object result) {

        Location currentLocation= (Location)result;
        // A null result means no position was available, so the listener does nothing and no
        // callback fires.
        if(currentLocation!=null){
            FindLocationNameForLatLng nameForLatLng=FindLocationNameForLatLng.getInstance();
            // The fragment is cast to QuickRideFragment to reach its activity, so it must be a
            // subclass of that class.
            nameForLatLng.getLocationInfoForLatLngAsync("Android.App.viapoint.RouteSelectionView",currentLocation.getLatitude(),currentLocation.getLongitude(),((QuickRideFragment)
                    fragment).activity,new SelectedLocationCallback(this));
        }

    }
}
