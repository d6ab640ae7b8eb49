/*
 * Handles notifications about a taxi trip cancelled by the operator. getTaxiRidePassengerId reads
 * the trip id from the notification's JSON payload and the bundles put it under "TAXI_TRIP_ID".
 * The handler also supplies the taxi icon and the cancellation screen as the high-alert
 * destination. Whether to display runs in order: the base check, then the id must be positive,
 * then the trip details are fetched and PassengerDetailsListener gives the final answer.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiOperatorCancelledNotificationHandler extends NotificationHandler {

    /**
     * Returns 0 when the payload is empty or has no "taxiRidePassengerId". The value must be a
     * numeric string, or Long.parseLong throws NumberFormatException.
     */
    public final long getTaxiRidePassengerId(UserNotification notification) {

        String jsonText = notification.getMsgObjectJson();
        if (StringUtils.isEmpty(jsonText)) {
            return 0;
        }
        Map<String, String> map = GsonUtils.getObjectFromJSONText(Map.class, jsonText);
        String taxiRidePassengerId = map.get("taxiRidePassengerId");
        if(StringUtils.isEmpty(taxiRidePassengerId)){
            return 0;
        }
        return Long.parseLong(taxiRidePassengerId);
    }
    @Override
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        // The receiver is called only when the trip is found among closed trips in the cache;
        // otherwise no bundle is delivered.
        Bundle bundle = super.getBundleForNotification(notification);
        TaxiRidePassenger taxiRidePassenger = null;
        // Both variables read the same key, so TAXI_TRIP_ID always equals the id used for the
        // cache lookup.
        String rideTripID=(String)((Map)ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson())).get("taxiRidePassengerId");
        String passengerID = (String)((Map)ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson())).get("taxiRidePassengerId");
        if (!StringUtils.isEmpty(passengerID)) {
            long tripId = Long.parseLong(passengerID);
            taxiRidePassenger = TaxiTripCache.getInstance().getClosedTaxiTrip(tripId);
        }
        if (taxiRidePassenger != null) {
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            bundle.putLong("TAXI_TRIP_ID",Long.parseLong(rideTripID));
            highAlertNotificationBundleReciever.highAlertNotificationBundle(bundle);
        }
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        long tripId = getTaxiRidePassengerId(notification);
        // Zero means the id was missing, so the key is left out rather than stored as 0.
        if(tripId != 0) {
            bundle.putLong("TAXI_TRIP_ID", tripId);
        }
    return bundle;
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        // The taxi icon is decoded at 64 by 64.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }


    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return R.id.taxiRidePassengerCancellationFragment;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean neverDisplayTheNotification, final RetrofitResponseListener<Boolean> listener) {
        super.isNotificationQualifiedToDisplay(notification, context, neverDisplayTheNotification, new RetrofitResponseListener<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                // A false from the base check ends here, without parsing the id or calling the
                // cache.
                if (!aBoolean) {
                    listener.success(false);
                    return;
                }
                long rideId = getTaxiRidePassengerId(notification);
                // An id of zero or less means the payload did not identify a trip, so the
                // notification is not shown.
                if(rideId <= 0) {
                    listener.success(false);
                    return;
                }
                // PassengerDetailsListener gets the caller's listener and gives the final answer
                // once the trip details arrive.
                TaxiTripCache.getInstance().getTaxiRidePassengerDetails(rideId, new PassengerDetailsListener(listener));
            }

            @Override
            public void failed(Throwable throwable) {
                listener.failed(throwable);
            }
        });
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        return true;
    }
}
