/*
 * Completes the server-fetch branch of a high-alert bundle. When a passenger ride arrives, it is
 * stored under "RideObj" in the prepared bundle and the bundle is handed to the receiver. That is
 * the same key the cached-ride branch in PassengerRideCancelledNotificationHandler uses.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class HighAlertRideCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack {

    public final Bundle bundleForNotification;
    public final HighAlertUtils.HighAlertNotificationBundleReciever reciever;

    public HighAlertRideCallback(Bundle bundleForNotification, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        this.bundleForNotification = bundleForNotification;
        this.reciever = reciever;
    }

    @Override
    public void receivePassengerRideInformation(PassengerRide passengerRides) {
        // A null ride returns without calling the receiver, as a failed fetch does, so no high
        // alert is produced.
        if(passengerRides == null) return;
        bundleForNotification.putSerializable("RideObj", passengerRides);
        reciever.highAlertNotificationBundle(bundleForNotification);
    }

    @Override
    public void passengerRideRetrievalFailed(Throwable t) {

    }
}
