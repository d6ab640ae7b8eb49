/*
 * Handles the onboarding ride-creation dialog. The primary button defers to the fragment. The
 * secondary button checks which locations and departure times are filled, then creates a ride,
 * saves one or both locations, or syncs rides and moves on.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideCreationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final OnBoardingRideCreationFragment fragment;

    public RideCreationDialogListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Checkbox changes are ignored.
     */
    @Override
    public final void handleCheckBox(boolean isChecked) {

    }

    @Override
    public final void doPrimaryAction() {
        OnBoardingRideCreationFragment.handleDialogPrimaryAction(this.fragment);
    }

    /**
     * Branches are tried in order and the first match wins. A location counts as set only when its
     * view is non-empty per ImageLoader.isEmpty and both of its coordinates are non-zero, so a
     * coordinate of exactly 0.0 reads as unset. Example: the from location and leave-home time are
     * set but the to location is empty; this fails the first two branches and reaches
     * confirmSaveHomeLocation.
     */
    @Override
    public final void doSecondaryAction() {
        if (!ImageLoader.isEmpty(this.fragment.fromLocationView) && this.fragment.startLatitude != 0.0 && this.fragment.startLongitude != 0.0
                && !ImageLoader.isEmpty(this.fragment.leaveHomeAtView) && this.fragment.endLatitude != 0.0 && this.fragment.endLongitude != 0.0 && !ImageLoader.isEmpty(this.fragment.toLocationView)) {
            // Routes longer than 100, in getRouteDistance's units, need confirmation in a dialog
            // whose CONFIRM is handled by LongDistanceConfirmListener; shorter ones create the
            // ride directly.
            if (this.fragment.getRouteDistance() > 100.0) {
                QuickRideModalDialog.displayNextStepAlertDialog(this.fragment.activity, null, this.fragment.getResources().getString(R.string.long_distance_favourite_locations_text), this.fragment.getResources().getString(R.string.long_distance_ride_sub_text), "CANCEL", "CONFIRM", new LongDistanceConfirmListener(this.fragment), true, false);
            } else {
                this.fragment.saveLocationsAndCreateRide();
            }
        } else if (!ImageLoader.isEmpty(this.fragment.toLocationView) && this.fragment.endLatitude != 0.0 && this.fragment.endLongitude != 0.0 && !ImageLoader.isEmpty(this.fragment.leaveOfficeAtView) && !ImageLoader.isEmpty(this.fragment.fromLocationView) && this.fragment.startLatitude != 0.0 && this.fragment.startLongitude != 0.0) {
            // Reached when the leave-office time is set instead of the leave-home time. Long
            // routes confirm through LongDistanceFavouriteListener; short ones create an office
            // ride.
            if (this.fragment.getRouteDistance() > 100.0) {
                QuickRideModalDialog.displayNextStepAlertDialog(this.fragment.activity, null, this.fragment.getResources().getString(R.string.long_distance_favourite_locations_text), this.fragment.getResources().getString(R.string.long_distance_ride_sub_text), "CANCEL", "CONFIRM", new LongDistanceFavouriteListener(this.fragment), true, false);
            } else {
                this.fragment.saveLocationsAndCreateOfficeRide();
            }
        } else if (!ImageLoader.isEmpty(this.fragment.fromLocationView) && this.fragment.startLatitude != 0.0 && this.fragment.startLongitude != 0.0 && !ImageLoader.isEmpty(this.fragment.leaveHomeAtView)) {
            this.fragment.confirmSaveHomeLocation();
        } else if (!ImageLoader.isEmpty(this.fragment.toLocationView) && this.fragment.endLatitude != 0.0 && this.fragment.endLongitude != 0.0 && !ImageLoader.isEmpty(this.fragment.leaveOfficeAtView)) {
            this.fragment.confirmSaveOfficeLocation();
        } else if (!ImageLoader.isEmpty(this.fragment.fromLocationView) && this.fragment.startLatitude != 0.0 && this.fragment.startLongitude != 0.0 && !ImageLoader.isEmpty(this.fragment.toLocationView) && this.fragment.endLatitude != 0.0 && this.fragment.endLongitude != 0.0) {
            // Both locations are set but no departure time, so both are saved, after a
            // long-distance confirmation when needed.
            if (this.fragment.getRouteDistance() > 100.0) {
                QuickRideModalDialog.displayNextStepAlertDialog(this.fragment.activity, null, this.fragment.getResources().getString(R.string.long_distance_favourite_locations_text), this.fragment.getResources().getString(R.string.long_distance_ride_sub_text), "CANCEL", "CONFIRM", new OnBoardingSkipListener(this.fragment), true, false);
            } else {
                this.fragment.saveStartLocation();
                this.fragment.saveEndLocation();
            }
        } else if (!ImageLoader.isEmpty(this.fragment.fromLocationView) && this.fragment.startLatitude != 0.0 && this.fragment.startLongitude != 0.0) {
            // From here on only one location is set, and it is confirmed on its own; with nothing
            // set, the fragment syncs rides and navigates.
            this.fragment.confirmSaveHomeLocation();
        } else if (!ImageLoader.isEmpty(this.fragment.toLocationView) && this.fragment.endLatitude != 0.0 && this.fragment.endLongitude != 0.0) {
            this.fragment.confirmSaveOfficeLocation();
        } else {
            this.fragment.syncRidesThenNavigate();
        }
    }
}
