package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.PickUpAndDropSelectionFragment;

/**
 * Tap on the selection pin of the pickup and drop screen: the spot under the pin becomes the new
 * position of the marker being moved, snapped onto the route.
 */
public final class PinClickListener implements View.OnClickListener {
    public final PickUpAndDropSelectionFragment fragment;

    public PinClickListener(PickUpAndDropSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only meaningful while a marker is being moved and the map is ready.
        if (fragment.selectedMarker != null && fragment.googleMap != null) {
            PickUpAndDropSelectionFragment.applySelectedLocation(fragment);
        }
    }
}
