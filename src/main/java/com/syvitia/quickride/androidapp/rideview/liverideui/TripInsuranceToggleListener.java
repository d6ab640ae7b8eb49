/*
 * Reacts to the trip-insurance switch by building an UpdateRideInsuranceRetrofit for the current
 * ride. Its InsuranceUpdateReceiver hides the insurance card and refreshes payment details on
 * success, or turns the switch back on without re-triggering on failure.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.UpdateRideInsuranceRetrofit;

public final class TripInsuranceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CarpoolLiveRideBottomSheetView owner;
    /**
     * Lets InsuranceUpdateReceiver reattach this same listener after restoring the switch.
     */
    public final TripInsuranceToggleListener self;

    public TripInsuranceToggleListener(CarpoolLiveRideBottomSheetView owner) {
        this.owner = owner;
        this.self = this;
    }

    /**
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not read, so turning the switch either on or off builds the same update.
        UpdateRideInsuranceRetrofit walletUpdateAsyncTask = new UpdateRideInsuranceRetrofit(((QuickRideFragment)owner.binding.getFragment()).activity,owner.binding.getViewmodel().getCurrentRide().getId(),new InsuranceUpdateReceiver(self));
    }
}
