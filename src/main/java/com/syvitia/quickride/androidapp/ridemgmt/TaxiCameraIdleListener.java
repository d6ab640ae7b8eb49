/*
 * When the map camera stops while the save button reads the confirm-point text, checks the zoom to
 * decide whether the map centre can become a via point. Below zoom 18 it shows the zoom warning.
 * At 18 or above it hides the warning, writes the camera target into the fragment's new via point,
 * marks the via point changed and starts an async name lookup, which TaxiLocationNameCallback
 * writes back. All state it reads and writes lives on the fragment.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.domain.model.Location;
import com.google.android.gms.maps.model.LatLng;

import unnamed.ErrorLogger;

public final class TaxiCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final TaxiRouteSelectionBaseFragment fragment;
    public final GoogleMap map;

    public TaxiCameraIdleListener(TaxiRouteSelectionBaseFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final void onCameraIdle() {
        // With any other label text, camera moves are ignored.
        if (fragment.activity.getString(R.string.confirm_point).equalsIgnoreCase(fragment.saveRouteTextView.getText().toString())) {
            // Example: zoom 17.5 takes the warning branch, while exactly 18.0 takes the other
            // branch.
            if (map.getCameraPosition().zoom < 18.0F) {
                fragment.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.VISIBLE);
                ErrorLogger.setCardBackgroundColor(fragment.activity, R.color._C9C9C9, fragment.saveRouteCardView);
                fragment.saveRouteCardView.setOnClickListener(fragment.confirmRouteAndPointClickListener);
            } else {
                fragment.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.GONE);
                ErrorLogger.setCardBackgroundColor(fragment.activity, R.color._00B557, fragment.saveRouteCardView);
                fragment.saveRouteCardView.setOnClickListener(fragment.confirmRouteAndPointClickListener);
                final LatLng latLng = map.getCameraPosition().target;
                if (null == fragment.newViaPoint) {
                    fragment.newViaPoint = new Location();
                }
                fragment.newViaPoint.setLatitude(latLng.latitude);
                fragment.newViaPoint.setLongitude(latLng.longitude);
                fragment.viaPointChanged = true;
                FindLocationNameForLatLng.getInstance()
                                .getLocationInfoForLatLngAsync("Android.App.locationname.RouteSelection", latLng.latitude, latLng.longitude,
                                                fragment.activity, new TaxiLocationNameCallback(fragment));
            }
        }
    }

}
