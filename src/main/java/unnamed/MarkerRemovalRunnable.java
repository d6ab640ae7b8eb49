package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/**
 * Fits the ride creation map to the pickup and drop markers and the drawn route polylines. Kind 0
 * runs from a delayed handler and hands over to the UI thread through postRoutesUpdate; kind 1
 * moves the camera.
 */
public final class MarkerRemovalRunnable implements Runnable {
    /**
     * Padding around the fitted area, in pixels.
     */
    public static final int MAP_PADDING = 100;

    public final RideCreationFirstStepBaseFragment fragment;
    public final List<Marker> markers;
    public final int kind;

    public MarkerRemovalRunnable(RideCreationFirstStepBaseFragment fragment, List<Marker> markers, int kind) {
        this.fragment = fragment;
        this.markers = markers;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RideCreationFirstStepBaseFragment.postRoutesUpdate(fragment, markers);
            return;
        }
        // Nothing moves once the map is gone or the fragment is no longer shown.
        if (fragment.googleMap == null || !fragment.isVisible() || markers == null || markers.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        if (fragment.routePolylines != null) {
            for (Object polyline : fragment.routePolylines) {
                if (polyline != null) {
                    for (LatLng point : ((Polyline) polyline).getPoints()) {
                        builder.include(point);
                    }
                }
            }
        }
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), MAP_PADDING));
    }
}
