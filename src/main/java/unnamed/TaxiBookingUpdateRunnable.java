/*
 * Moves each given marker onto the closest point of any route polyline held by the booking
 * fragment's view model. The view model is read through the fragment's binding when the runnable
 * runs, not when it is built.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.List;

/**
 * Snaps the booking screen's endpoint markers onto the nearest point of the drawn route polylines.
 * Runs on the UI thread; a fragment that is gone by then is left alone.
 */
public final class TaxiBookingUpdateRunnable implements Runnable {
    public final TaxiBookingFragment fragment;
    public final List<Marker> markers;

    public TaxiBookingUpdateRunnable(TaxiBookingFragment fragment, List<Marker> markers) {
        this.fragment = fragment;
        this.markers = markers;
    }

    @Override
    public final void run() {
        // A fragment that is no longer alive, or a binding without a view model, ends the run
        // before any marker is touched.
        if (!ActivityUtils.isFragmentAlive(fragment) || fragment.taxiBookingFragmentBinding.getViewmodel() == null) {
            return;
        }
        List<MapPolyline> polylines = fragment.taxiBookingFragmentBinding.getViewmodel().getRoutePolylines();
        if (polylines == null || markers == null) {
            return;
        }
        for (Marker marker : markers) {
            LatLng position = marker.getPosition();
            LatLng nearest = null;
            // Starting at Double.MAX_VALUE means the first candidate found always becomes the
            // nearest.
            double nearestDistance = Double.MAX_VALUE;
            // The closest point over all route polylines wins.
            for (MapPolyline polyline : polylines) {
                if (polyline == null) {
                    continue;
                }
                LatLng candidate = LocationClientUtils.getNearestLatLongForPath(position, polyline.getPoints());
                if (candidate != null) {
                    double distance = LocationUtils.getDistance(position.latitude, position.longitude, candidate.latitude, candidate.longitude);
                    // The strict less-than keeps the earlier polyline on a tie. With candidates at
                    // distances 40 and then 15, the second replaces the first and the marker ends
                    // up there.
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = candidate;
                    }
                }
            }
            // A marker with no candidate on any polyline stays where it was.
            if (nearest != null) {
                marker.setPosition(nearest);
            }
        }
    }
}
