package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.rideview.UpdateRideInsuranceRetrofit;

/**
 * Handles the server result of an insurance switch change made through
 * TripInsuranceToggleListener.
 */
public final class InsuranceUpdateReceiver implements UpdateRideInsuranceRetrofit.UpdateRideInsuranceReceiver {
    public final TripInsuranceToggleListener toggleListener;

    /**
     * Called when the ride insurance is updated successfully
     */
    @Override
    public void rideInsuranceUpdatedSuccessfully() {
        // On success the insurance panel is hidden and payment details are rebuilt, so the amounts
        // reflect the change.
        toggleListener.owner.binding.rideTripInsurance.rlTripInsurance.setVisibility(View.GONE);
        new PaymentDetailLiveRide(toggleListener.owner.binding,((QuickRideFragment)toggleListener.owner.binding.getFragment()).activity).paymentDetailLogic();
    }

    /**
     * Called when something goes wrong
     *
     * @param error the failure
     */
    @Override
    public void rideInsuranceUpdateFailed(Throwable error) {

        //Insurance update failed: switch the toggle back on without triggering the listener
        toggleListener.owner.binding.rideTripInsurance.toggleSwitchInsurance.setOnCheckedChangeListener(null);

        toggleListener.owner.binding.rideTripInsurance.toggleSwitchInsurance.setChecked(true);
        // The same listener goes back on, so later user changes still send updates.
        toggleListener.owner.binding.rideTripInsurance. toggleSwitchInsurance.setOnCheckedChangeListener(toggleListener.self);

    }

    public InsuranceUpdateReceiver(TripInsuranceToggleListener tripInsuranceToggleListener) {
        this.toggleListener = tripInsuranceToggleListener;
    }
}
