/*
 * Decides whether a driver-added fare notification may be shown, and refreshes the passenger's
 * fare data before answering. The base display check delivers its Boolean to success. On true,
 * with a taxiRidePassengerId in the notification's message JSON, success updates the cached fare
 * breakup for that id and then fetches the passenger's details. The final answer is left to
 * TaxiDriverAddedPaymentTripListener, which receives this object. Every other path, failed
 * included, answers the wrapped listener with false.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public final class PassengerFareUpdateListener implements RetrofitResponseListener {
    public final UserNotification notification;
    public final RetrofitResponseListener listener;

    @Override
    public final void success(Object o) {
        if(((Boolean) o).booleanValue()) {
            // The id is read as a string from the message JSON, so a missing key leaves it null
            // and the method falls through to the false answer.
            String taxiRidePassengerId = ((Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson())).get("taxiRidePassengerId");
                if (taxiRidePassengerId != null) {
                    // Only the cache update is guarded: a failure there is logged and the
                    // passenger-details fetch still runs.
                    try {
                        TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, Long.parseLong(taxiRidePassengerId));
                    } catch (Throwable e) {
                        Log.e(NotificationHandler.LOG_TAG, "updateOutstationTaxiData failed", e);
                    }
                    TaxiTripCache.getInstance().getTaxiRidePassengerDetails(Long.parseLong(taxiRidePassengerId), new TaxiDriverAddedPaymentTripListener(this));
                    // Returning here leaves the wrapped listener's answer to the details callback
                    // instead of the false below.
                    return;
                }
            }

        listener.success(false);
    }


    @Override
    public final void failed(Throwable throwable) {
        listener.success(false);

    }

    public PassengerFareUpdateListener(UserNotification notification, RetrofitResponseListener listener) {
        this.notification = notification;
        this.listener = listener;
    }
}
