/*
 * Answers whether a stop-ride notification should be shown when its ride was not in the local
 * cache, judging from the rider ride fetched by GetRiderRideRetrofit. The answer goes to the
 * listener passed in. A successful fetch also updates the reached-destination data for the
 * notification's group value, whatever the answer.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public final class RideRetrievalCallback implements GetRiderRideRetrofit.onPassengerRideCallBack {
    @Override
    public final void riderRideRetrievalFailed(Throwable t) {
        // A failed fetch always rejects the notification.
        listener.success(false);
    }

    @Override
    public final void receiveRiderInformation(RiderRide ride) {
        // True only when isRideActive accepts the status and the status is "Started", ignoring
        // case.
        Boolean show = RideViewUtils.isRideActive(ride.getStatus())
                && ride.getStatus().equalsIgnoreCase("Started");
        listener.success(show);
        ServiceNotificationDataHelper.getInstance().updateReachedDestination(Long.parseLong(notification.getGroupValue()), "Rider");

    }

    public RideRetrievalCallback(RetrofitResponseListener listener, UserNotification notification) {
        this.listener = listener;
        this.notification = notification;
    }
    public final RetrofitResponseListener listener;
    public final UserNotification notification;
}
