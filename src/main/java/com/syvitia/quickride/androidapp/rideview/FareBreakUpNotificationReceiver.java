/*
 * Handles the fare break-up response for a passenger ride. On success it stores the break-up on
 * the shared helper, lets the helper fill the notification from it, and passes the filled
 * notification to the helper's callback. A failed request leaves the notification untouched, and
 * the callback is not called.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;

public final class FareBreakUpNotificationReceiver implements RetrofitResponseListener {

    public final Context context;

    public final PassengerRide ride;

    public final ServiceNotificationDataHelper helper;

    public final ServiceNotificationInfo info;

    @Override
    public final void success(Object response) {
        // The response must be a PassengerRideFareBreakUp; any other type throws
        // ClassCastException here.
        PassengerRideFareBreakUp fareBreakUp = (PassengerRideFareBreakUp) response;
        ServiceNotificationDataHelper helper = this.helper;
        helper.fareBreakUp = fareBreakUp;
        ServiceNotificationDataHelper.setPaymentNotification(fareBreakUp, this.info, this.context, this.ride);
        helper.callback.onReceive(this.info);
    }

    @Override
    public final void failed(Throwable throwable) {
        // no-op
    }

    public FareBreakUpNotificationReceiver(ServiceNotificationDataHelper helper, ServiceNotificationInfo info, Context context, PassengerRide ride) {
        this.helper = helper;
        this.info = info;
        this.context = context;
        this.ride = ride;
    }
}
