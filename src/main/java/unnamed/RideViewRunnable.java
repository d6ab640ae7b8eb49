/*
 * Runs one of three deferred UI tasks on a RideViewParentFragment, chosen by the action code. Code
 * 0 zooms the map to the current ride if the ride has a route polyline. Code 1 resizes the bottom
 * sheet if the fragment is still alive. Any other code sets the edit-ride layout's bottom margin
 * to the height of the action button view.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.util.ActivityUtils;

public final class RideViewRunnable
        implements Runnable {
    public final int action;
    public final RideViewParentFragment fragment;

    public RideViewRunnable(RideViewParentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Both the ride and its polyline must be present; otherwise the runnable does
                // nothing.
                if (!(this.fragment.getViewModel().getCurrentRide() == null || this.fragment.getViewModel().getCurrentRide().getRoutePathPolyline() == null)) {
                    // Errors from zoomMapToRide are logged and not rethrown, so they never escape
                    // run.
                    try {
                        this.fragment.zoomMapToRide();
                        return;
                    } catch (Throwable th) {
                        Log.e("com.syvitia.quickride.androidapp.rideview.RideViewParentFragment", "handleZoomBasedOnStatus failed ", th);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                RideViewParentFragment parentFragment = this.fragment;
                parentFragment.getClass();
                // The fragment may have been detached by the time this runs, so the resize is
                // skipped in that case.
                if (ActivityUtils.isFragmentAlive(parentFragment)) {
                    parentFragment.BottomSheetSizeHandle();
                    return;
                }
                return;
            // Every value other than 0 and 1 lands here.
            default:
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideBottomView.editRideLl.getLayoutParams();
                // Example: an action button view 168 px tall gives margins of 0, 0, 0 and 168. The
                // height is read at run time and is 0 if that view has not been laid out yet.
                marginLayoutParams.setMargins(0, 0, 0, this.fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideActionButtonView.getRoot().getHeight());
                // Setting the params back is what makes the new margin take effect.
                this.fragment.binding.carpoolLiveRideContentView.bottomSheetLiveRide.carpoolLiveRideBottomView.editRideLl.setLayoutParams(marginLayoutParams);
                return;
        }
    }
}
