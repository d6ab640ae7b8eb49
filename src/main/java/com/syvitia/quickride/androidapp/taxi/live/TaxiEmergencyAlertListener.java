/*
 * Reports the result of saving an emergency alert back to the live ride fragment's activity. A
 * success also marks the application-wide emergency status.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.supply.emergency.TaxiAlert;

import unnamed.ErrorLogger;

/**
 * Receives the outcome of the alert request built in TaxiLiveRideListener.receiveURL.
 */
public final class TaxiEmergencyAlertListener implements SaveTaxiAlertRetrofit.SaveTaxiAlertRetrofitListener {

    public final TaxiLiveRideFragment rideFragment;

    public TaxiEmergencyAlertListener(TaxiLiveRideFragment rideFragment) {
        this.rideFragment = rideFragment;
    }

    @Override
    public void success(TaxiAlert taxiAlert) {
        Activity activity = rideFragment.activity;
        // The message is shown only while the activity exists and is not finishing, so a closed
        // screen gets no toast.
        if(activity != null && !activity.isFinishing()){
            ErrorLogger.showMessage(rideFragment.activity, R.string.emerg_initiated, rideFragment.activity, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
        }
        // Runs even when the toast was skipped, so the emergency status is set whenever the save
        // succeeds.
        QuickRideApplication.getInstance().setEmergencyStatus(true);
    }

    @Override
    public void failure() {
        // A failure leaves the emergency status unchanged and only tells the user, under the same
        // activity check.
        Activity activity = rideFragment.activity;
        if(activity != null && !activity.isFinishing()){
            ErrorLogger.showMessage(rideFragment.activity, R.string.emerg_initiated_failed, rideFragment.activity, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
        }
    }
}
