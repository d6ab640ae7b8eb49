package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertAcceptationFragment;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;

/**
 * Pickup and drop markers of the shared segment on the high alert screen: once they are drawn and
 * the camera has zoomed to them, the map is ready, so the "loading map" text goes.
 */
public final class DropMarkerCallback implements GoogleMapUtilsv2.OnMarkerDrawnAndZoomComplete {

    public final HighAlertAcceptationFragment fragment;

    public DropMarkerCallback(HighAlertAcceptationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMarkerDrawnAndZoomComplete() {
        // The view may be gone by the time the delayed zoom finishes.
        if (fragment.loadingMapTextView != null) {
            fragment.loadingMapTextView.setVisibility(View.GONE);
        }
    }
}
