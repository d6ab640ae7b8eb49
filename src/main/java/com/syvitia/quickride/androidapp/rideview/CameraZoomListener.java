package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.CameraPosition;

import unnamed.xk0;

public final class CameraZoomListener implements xk0.b {
    public final RideUpdateBaseFragment fragment;

    public CameraZoomListener(RideUpdateBaseFragment rideUpdateBaseFragment) {
        this.fragment = rideUpdateBaseFragment;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        // Updated on every camera change, so MAP_ZOOM holds the value from the latest reported
        // camera position.
        this.fragment.MAP_ZOOM = cameraPosition.b;
    }
}
