/*
 * Adds a fetched passenger ride to a prepared bundle under the "RideObj" key and hands that bundle
 * to a high-alert receiver.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

final class HighAlertBundleCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {
    private final Bundle bundle;
    private final HighAlertUtils.HighAlertNotificationBundleReciever reciever;

    HighAlertBundleCallback(Bundle bundle, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        this.bundle = bundle;
        this.reciever = reciever;
    }

    @Override
    public void receivePassengerRideInformation(PassengerRide passengerRide) {
        // A null ride leaves the receiver uncalled, so no high-alert bundle is delivered for it.
        if(passengerRide == null)
            return;
        bundle.putSerializable("RideObj",passengerRide);
        reciever.highAlertNotificationBundle(bundle);
    }

    /**
     * A failed fetch is ignored, and the receiver is not called in that case either.
     */
    @Override
    public void passengerRideRetrievalFailed(Throwable t) {

    }
}
