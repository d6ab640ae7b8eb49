/*
 * Places the route navigation marker on the fragment's map once the participant image has loaded.
 * The bitmap becomes a Scheduled-status icon, which is stored on the fragment and used for a
 * marker at the given position. Nothing happens if the rider has started, the map is missing or
 * the image fails to load.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import android.graphics.Bitmap;
import android.util.Log;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;


public final class RouteNavigationImageReceiver implements ImageReceiver {

    public final RideViewParentFragment fragment;

    public final LatLng position;

    @Override
    public final void imageRetrievalSuccess(String imageId, Bitmap bitmap, int initiatorRequestCode) {
        RideViewParentFragment fragment = this.fragment;
        try {
            // This check runs when the image arrives, so a rider who started while the image was
            // loading gets no marker.
            if (fragment.getViewModel().isRiderStarted() || fragment.googleMap == null) {
                return;
            }
            fragment.routeVehicleIcon = BitmapDescriptorFactory.fromBitmap(RideViewUtils.getParticipantImageForStatus(bitmap, "Scheduled", QuickRideApplication.getInstance()));
            MarkerOptions markerOptionRouteNavigation = new MarkerOptions();
            markerOptionRouteNavigation.icon(fragment.routeVehicleIcon);
            markerOptionRouteNavigation.position(this.position);
            markerOptionRouteNavigation.anchor(0.5f, -0.5f);
            markerOptionRouteNavigation.alpha(0.8f);
            // The previous marker is removed before the new one is added, so repeated loads leave
            // a single marker.
            if (fragment.routeNavigationMarker != null) {
                fragment.routeNavigationMarker.remove();
            }
            fragment.routeNavigationMarker = fragment.googleMap.addMarker(markerOptionRouteNavigation);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.rideview.RideViewParentFragment", "getting vehicle image from bitmap failed", e);
        }
    }

    public RouteNavigationImageReceiver(RideViewParentFragment fragment, LatLng latLng) {
        this.fragment = fragment;
        this.position = latLng;
    }

    @Override
    public final void imageRetrievalFailed(String imageId, String error, int initiatorRequestCode) {
    }
}
