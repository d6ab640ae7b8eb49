/*
 * Reports the result of a ride match alert update to the user: a short toast on success, or the
 * shared error handler on failure, both on the activity given at construction.
 */
package com.syvitia.quickride.androidapp;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;

import java.util.List;

public final class RideMatchAlertUpdateResultListener implements RetrofitResponseListener<List<RideMatchAlertRegistration>> {
    public final AppCompatActivity activity;

    public RideMatchAlertUpdateResultListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(List<RideMatchAlertRegistration> rideMatchAlertRegistrations) {
        Toast.makeText(activity, "Ride Match alert registration changes updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void failed(Throwable error) {
        // Passes the error to the shared handler with false and null as its extra arguments.
        ErrorProcessUtil.processException(activity, error, false, null);
    }
}
