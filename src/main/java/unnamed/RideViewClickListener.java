/*
 * Handles two click actions on the ride view, chosen by the type passed in. Type 0 recentres the
 * map on the ride, and any other type toggles the live-ride bottom sheet.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class RideViewClickListener implements View.OnClickListener {


    public final RideViewParentFragment fragment;
    public final int type;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // Clearing the last map-interaction time comes before zooming; the current-path
                // card is then hidden.
                fragment.getViewModel().setUserInteractWithMapTime(null);
                fragment.zoomMapToRide();
                fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.cardViewCurrentPathRideview.setVisibility(View.GONE);
                break;
            default:
                // In picture-in-picture mode the click is ignored.
                if (!AppUtil.isInPictureInPictureMode(fragment.activity)) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.bottomSheet);
                    // A peek height above 5 pixels counts as shown and gets collapsed. For
                    // example, a peek height of 0 restores full screen instead.
                    if (bottomSheetBehavior.getPeekHeight() > 5)
                        fragment.collapseBottomSheet();
                    else fragment.restoreFullScreen();
                }
                break;
        }

    }

    public RideViewClickListener(RideViewParentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

}
