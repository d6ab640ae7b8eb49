/*
 * Handles a taxi fare change notification. Each override pulls taxiRidePassengerId from the
 * notification's message JSON. With an id present, the notification leads to the taxi live ride
 * screen and carries the id in its bundle; without one, the base handler's choices apply. Whether
 * to display it is decided in two steps: the base handler's check, then, only after a true answer
 * and with a positive id, a TaxiTripCache lookup. The id is parsed again on every call rather than
 * stored.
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
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiFareChangeNotificationHandler extends NotificationHandler {

    /**
     * An empty message JSON, or a missing or empty value under the key, yields 0, meaning no id.
     * The value must be a JSON string: {"taxiRidePassengerId":"42"} yields 42. Text that is not a
     * decimal long makes Long.parseLong throw NumberFormatException to the caller.
     */
    public final long getTaxiRidePassengerId(UserNotification notification) {
        String msgJson = notification.getMsgObjectJson();
        if (StringUtils.isEmpty(msgJson)) {
            return 0;
        }
        Map result = GsonUtils.getObjectFromJSONText(Map.class, msgJson);
        String taxiRidePassengerIdStr = (String) result.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(taxiRidePassengerIdStr)) {
            return 0;
        }
        return Long.parseLong(taxiRidePassengerIdStr);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // Keeps whatever the base bundle holds. TAXI_TRIP_ID is added only when the id is
        // non-zero.
        Bundle bundle = super.getBundleForNotification(notification);
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);
        if (taxiRidePassengerId != 0) {
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassengerId);
        }
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);
        // An id routes to the global action for the taxi live ride screen. Without an id, the base
        // handler's action is used.
        if (taxiRidePassengerId != 0) {
            return R.id.action_global_taxiLiveRideFragment;
        }
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);
        // Applies the same non-zero test as the action, so both point at the taxi live ride screen
        // together.
        if (taxiRidePassengerId != 0) {
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        // Uses the fare change icon for every notification of this type, decoded at 64 by 64.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_fare_change, context, 64, 64);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean verifyNotificationInServer, RetrofitResponseListener<Boolean> listener) {
        // The wrapper stands between the base check and the caller, so a true answer can be
        // checked further before it is passed on.
        super.isNotificationQualifiedToDisplay(notification, context, verifyNotificationInServer, new FareChangeListener(listener) {
            @Override
            public void success(Boolean response) {
                // Only a true base answer together with a positive id leads to the lookup.
                // Everything else reports false.
                if (response) {
                    long taxiRidePassengerId = getTaxiRidePassengerId(notification);
                    if (taxiRidePassengerId > 0) {
                        // Returns right after starting the lookup. The answer to the caller then
                        // depends on the listener built around this wrapper, not on this method.
                        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassengerId,
                                new TaxiFareChangeTripListener(this));
                        return;
                    }
                }
                listener.success(false);
            }

            @Override
            public void failed(Throwable error) {
                // A failure in the base check is forwarded as is.
                listener.failed(error);
            }
        });
    }

    /**
     * The wrapper of the caller's listener that the trip lookup answers through.
     */
    public abstract static class FareChangeListener implements RetrofitResponseListener<Boolean> {
        /**
         * The caller's listener, answered directly by the anonymous subclass on false results and
         * failures.
         */
        public final RetrofitResponseListener<Boolean> listener;

        public FareChangeListener(RetrofitResponseListener<Boolean> listener) {
            this.listener = listener;
        }
    }
}
