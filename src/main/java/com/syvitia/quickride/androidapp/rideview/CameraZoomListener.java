/*
 * Keeps the fragment's MAP_ZOOM field in step with the map: each camera change, whether made by a
 * gesture or by code, copies the new zoom level into it.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.maps.GoogleMap;

public final class CameraZoomListener implements GoogleMap.OnCameraChangeListener {
    public final RideUpdateBaseFragment fragment;

    public CameraZoomListener(RideUpdateBaseFragment rideUpdateBaseFragment) {
        this.fragment = rideUpdateBaseFragment;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        this.fragment.MAP_ZOOM = cameraPosition.zoom;
    }
}
