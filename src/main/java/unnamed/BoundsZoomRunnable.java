/*
 * Moves a map camera so that a set of accumulated points fits in view, then tells a listener that
 * the zoom is done. The move is first tried with the requested padding. If that throws, it is
 * retried with zero padding.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.google.android.gms.maps.model.LatLngBounds;

public final class BoundsZoomRunnable implements Runnable {

    public final LatLngBounds.Builder boundsBuilder;

    public final int padding;

    public final GoogleMapWrapper map;

    public final GoogleMapUtilsv2.OnMarkerDrawnAndZoomComplete zoomCompleteListener;

    public BoundsZoomRunnable(LatLngBounds.Builder boundsBuilder, int padding, GoogleMapWrapper map, GoogleMapUtilsv2.OnMarkerDrawnAndZoomComplete zoomCompleteListener) {
        this.boundsBuilder = boundsBuilder;
        this.padding = padding;
        this.map = map;
        this.zoomCompleteListener = zoomCompleteListener;
    }

    @Override
    public final void run() {
        try {
            // build() throws when no point was included in the builder. The outer catch logs that,
            // and the listener is still called.
            LatLngBounds bounds = boundsBuilder.build();
            int polylineWidth = GoogleMapUtilsv2.POLYLINE_WIDTH_6;
            try {
                map.moveCamera(CameraUpdates.newLatLngBounds(bounds, padding));
            } catch (Throwable t) {
                // This is the retry without padding. If it throws too, the outer catch logs the
                // failure.
                map.moveCamera(CameraUpdates.newLatLngBounds(bounds, 0));
                Log.d("GoogleMapUtilsv2", "failed", t);
            }
        } catch (Throwable t) {
            Log.e(GoogleMapUtilsv2.TAG, "newLatLngBounds failed ", t);
        }
        // This runs after both success and failure, so a non-null listener is notified either way.
        if (zoomCompleteListener != null) {
            zoomCompleteListener.onMarkerDrawnAndZoomComplete();
        }
    }
}
