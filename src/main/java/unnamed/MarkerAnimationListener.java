package unnamed;

import android.animation.ValueAnimator;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaxiLiveRideFragment fragment;
    public final LatLng startPoint;
    public final LatLng endPoint;

    /**
     * Listener used for animating the car marker between two location points.
     * Interpolates the latitude and longitude values
     * and updates the marker position and rotation accordingly during the animation.
     */
    public MarkerAnimationListener(TaxiLiveRideFragment fragment, LatLng startPoint, LatLng endPoint) {
        this.fragment = fragment;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Blends the two points linearly by the animated fraction. For example, 0.25 weights
        // endPoint by 0.75 and startPoint by 0.25.
        float fraction = animation.getAnimatedFraction();
        double progress = fraction;
        double remaining = 1.0F - fraction;
        double latitude = endPoint.latitude * remaining + startPoint.latitude * progress;
        double longitude = endPoint.longitude * remaining + progress * startPoint.longitude;
        LatLng position = new LatLng(latitude, longitude);
        Marker marker = fragment.carMarker;
        // Skip updates that would barely move the marker
        if (marker != null && !(LocationUtils.getDistance(marker.getPosition().latitude, fragment.carMarker.getPosition().longitude, position.latitude, position.longitude) < 0.01)) {
            fragment.carMarker.setPosition(position);
            // Centring the anchor makes the rotation turn the icon about its middle.
            fragment.carMarker.setAnchor(0.5F, 0.5F);
            // Heading is taken from endPoint toward the interpolated position, so it changes on
            // every applied frame.
            fragment.carMarker.setRotation(TaxiLiveRideFragment.getRotation(endPoint, position));
        }
    }
}
