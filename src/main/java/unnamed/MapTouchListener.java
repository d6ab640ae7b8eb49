/*
 * Forwards every touch to the map's container and asks that container's parent not to intercept,
 * then reports each touch as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.common.MapView;

public final class MapTouchListener implements View.OnTouchListener {
    public final MapView mapView;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        MapView mapView = this.mapView;
        mapView.mapContainer.dispatchTouchEvent(event);
        // Requested on every event, because a parent clears this flag on its own when a new
        // gesture starts.
        mapView.mapContainer.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public MapTouchListener(MapView mapView) {
        this.mapView = mapView;
    }
}
