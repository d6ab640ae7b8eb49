/*
 * Handles a taxi fare update notification. Every override reads taxiRidePassengerId from the
 * message JSON. When an id is present, the notification opens the taxi live ride screen and adds
 * the id to the bundle; otherwise the base handler's bundle and navigation apply. The display
 * check first asks the base handler, then, only on a true answer with a positive id, looks the
 * trip up in TaxiTripCache. No id is cached; each call parses the JSON again.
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

public class TaxiFareUpdateNotificationHandler extends NotificationHandler {

    /**
     * Returns 0 when there is no id: empty JSON, or a missing or empty value under the key. The id
     * is expected as a JSON string, so {"taxiRidePassengerId":"77"} returns 77. Non-numeric text
     * makes Long.parseLong throw NumberFormatException to the caller.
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
        // Base bundle entries are kept, and TAXI_TRIP_ID is added only for a non-zero id.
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
        // With an id, the global action to the taxi live ride screen is taken. With 0, the base
        // handler's action is used.
        if (taxiRidePassengerId != 0) {
            return R.id.action_global_taxiLiveRideFragment;
        }
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        long taxiRidePassengerId = getTaxiRidePassengerId(notification);
        // Checks the same condition as the action, so the destination matches it.
        if (taxiRidePassengerId != 0) {
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        // Shows the same taxi icon for every notification of this type, decoded at 64 by 64.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean verifyNotificationInServer, RetrofitResponseListener<Boolean> listener) {
        // The caller's listener is wrapped so a true base answer can go on to the trip check.
        super.isNotificationQualifiedToDisplay(notification, context, verifyNotificationInServer, new FareUpdateListener(listener) {
            @Override
            public void success(Boolean response) {
                // A false answer, or an id of 0 or less, gives false; a positive id proceeds to
                // the lookup.
                if (response) {
                    long taxiRidePassengerId = getTaxiRidePassengerId(notification);
                    if (taxiRidePassengerId > 0) {
                        // No answer is sent to the caller here after the lookup starts; that is
                        // left to the listener built around this wrapper.
                        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassengerId,
                                new TaxiFareUpdateTripListener(this));
                        return;
                    }
                }
                listener.success(false);
            }

            @Override
            public void failed(Throwable error) {
                // Base check failures go to the caller unchanged.
                listener.failed(error);
            }
        });
    }

    /**
     * The wrapper of the caller's listener that the trip lookup answers through.
     */
    public abstract static class FareUpdateListener implements RetrofitResponseListener<Boolean> {
        /**
         * The caller's listener, called directly by the anonymous subclass for false results and
         * errors.
         */
        public final RetrofitResponseListener<Boolean> listener;

        public FareUpdateListener(RetrofitResponseListener<Boolean> listener) {
            this.listener = listener;
        }
    }
}
