/*
 * Callback for the request that saves a carpool alert from the live ride top view. On either
 * outcome it shows a toast through the fragment's activity, which it reaches through the top
 * view's binding.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.emergency.CarpoolAlerts;

import unnamed.ErrorLogger;

public final class EmergencyAlertListener implements SaveCarpoolAlertsRetrofit.SaveCarpoolAlertRetrofitListener {
    public final CarPoolLiveRideTopView topView;

    public EmergencyAlertListener(CarPoolLiveRideTopView topView) {
        this.topView = topView;
    }

    @Override
    public final void success(CarpoolAlerts carpoolAlerts) {
        // The activity is looked up when the response arrives, not stored earlier. The toast is
        // skipped when the activity is gone or finishing, because the response can arrive after
        // the screen has closed.
        AppCompatActivity activity = topView.binding.getFragment().activity;
        if (activity != null && !activity.isFinishing()) {
            ErrorLogger.showToast(activity, R.string.emerg_initiated, activity, 0, 17, 0, 0);
        }
    }

    @Override
    public final void failure() {
        AppCompatActivity activity = topView.binding.getFragment().activity;
        if (activity != null && !activity.isFinishing()) {
            ErrorLogger.showToast(activity, R.string.emerg_initiated_failed, activity, 0, 17, 0, 0);
        }
    }
}
