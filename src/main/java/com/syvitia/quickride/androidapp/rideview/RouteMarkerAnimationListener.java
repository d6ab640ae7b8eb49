/*
 * Moves the route navigation marker along a straight line between two fixed points while a
 * ValueAnimator runs. The marker is also turned to face along that line. It works on the
 * fragment's shared routeNavigationMarker, so updates do nothing once that marker is null.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.Marker;
import android.animation.ValueAnimator;

import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;


public final class RouteMarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RideViewParentFragment fragment;
    public final LatLng startPosition;
    public final LatLng endPosition;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        fragment.getClass();
        // Latitude and longitude are blended linearly, with startPosition weighted by the
        // fraction. Fraction 0 gives endPosition and fraction 1 gives startPosition. For example,
        // start latitude 10, end latitude 20 and fraction 0.25 give 10*0.25 + 20*0.75 = 17.5.
        LatLng mLatLng = new LatLng((startPosition.latitude * (double) valueAnimator.getAnimatedFraction()) + (endPosition.latitude * ((double) (1 - valueAnimator.getAnimatedFraction()))), (startPosition.longitude * (double) valueAnimator.getAnimatedFraction()) + (endPosition.longitude * ((double) (1 - valueAnimator.getAnimatedFraction()))));

        Marker markerDelegate = fragment.routeNavigationMarker;
        // moves shorter than the minimum distance are skipped
        if (markerDelegate != null && !(LocationUtils.getDistance(fragment.routeNavigationMarker.getPosition().latitude, fragment.routeNavigationMarker.getPosition().longitude, mLatLng.latitude, mLatLng.longitude) < 0.01d)) {
            fragment.routeNavigationMarker.setPosition(mLatLng);
            // Rotation is the bearing from endPosition to the new point, recomputed only on frames
            // that actually move the marker.
            fragment.routeNavigationMarker.setRotation(GoogleMapUtils.getBearing(endPosition, mLatLng));
        }
    }

    public RouteMarkerAnimationListener(RideViewParentFragment rideViewParentFragment1, LatLng latLng, LatLng latLng2) {
        fragment = rideViewParentFragment1;
        startPosition = latLng;
        endPosition = latLng2;
    }
}
