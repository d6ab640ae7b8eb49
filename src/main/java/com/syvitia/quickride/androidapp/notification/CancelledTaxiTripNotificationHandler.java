/*
 * Handles notifications that a passenger's taxi trip was cancelled. Each method resolves the trip
 * through getTaxiRidePassenger, which reads the taxiRidePassengerId field of the JSON message and
 * looks only in TaxiTripCache's closed trips. Whether that trip is found decides if the
 * notification is shown at all, what goes into the normal and high-alert bundles, and whether a
 * tap opens the cancellation screen or the taxi home page. The JSON is parsed again on every call,
 * so the methods share no state.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CancelledTaxiTripNotificationHandler extends NotificationHandler {
    /**
     * Parses the message JSON into a map and returns the cached closed trip for its
     * taxiRidePassengerId. It returns null when the id is null or empty, or when the cache has no
     * closed trip with that id. The id must arrive as a JSON string, because a non-string value
     * fails the String cast with ClassCastException.
     */
    public final TaxiRidePassenger getTaxiRidePassenger(UserNotification notification) {
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        final String tripId = (String) msgObjectMap.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(tripId))
            return null;

        // An id of "812" parses to 812 and is looked up as closed trip 812. A non-numeric id makes
        // Long.parseLong throw.
        final long taxiTripId = Long.parseLong(tripId);
        return TaxiTripCache.getInstance().getClosedTaxiTrip(taxiTripId);
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification){
        return true;
    }

    /**
     * The receiver is called only when the trip is in the closed-trip cache. Otherwise nothing is
     * delivered and the receiver is never called.
     */
    @Override
    public void getBundleForHighAlert(Context mContext, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever receiver){
        final Bundle taxiTripHighAlertBundle = super.getBundleForNotification(notification);
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        final String tripId = (String) msgObjectMap.get("taxiRidePassengerId");
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);
        if (taxiRidePassenger != null) {
            taxiTripHighAlertBundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            taxiTripHighAlertBundle.putLong("TAXI_TRIP_ID", Long.parseLong(tripId));
            receiver.highAlertNotificationBundle(taxiTripHighAlertBundle);
        }
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        final Bundle cancelledTaxiTripNotificationBundle = super.getBundleForNotification(notification);
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        final String tripId = (String) msgObjectMap.get("taxiRidePassengerId");
        // A blank or missing id leaves only the base entries. Otherwise the id and trip are both
        // stored, and the trip entry is null when the cache misses.
        if (StringUtils.isNotBlank(tripId)) {
            cancelledTaxiTripNotificationBundle.putLong("TAXI_TRIP_ID", Long.parseLong(tripId));
            cancelledTaxiTripNotificationBundle.putSerializable("TAXI_RIDE_PASSENGER", getTaxiRidePassenger(notification));
        }
        return cancelledTaxiTripNotificationBundle;
    }

    /**
     * Answers the listener synchronously. The notification qualifies only while its closed trip is
     * cached, whatever the foreground mode.
     */
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context mContext, boolean isForegroundMode, RetrofitResponseListener<Boolean> listener){
        listener.success(getTaxiRidePassenger(userNotification) != null);
    }

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // Decodes the taxi drawable at a 64 by 64 target size for the large icon.
        return (ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64));
    }

    /**
     * Falls back to the taxi home page global action id when the trip is not cached. This method
     * and getNavigationAction return the same id for the same notification.
     */
    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        TaxiRidePassenger taxiTrip = getTaxiRidePassenger(userNotification);
        if (taxiTrip != null) {
            return R.id.taxiRidePassengerCancellationFragment;
        } else {
            return R.id.action_global_taxiHomePageFragment;
        }
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        // Has no home-page fallback, unlike getNavigationDestination, because
        // getBundleForHighAlert delivers a bundle only when the trip is cached.
        return R.id.taxiRidePassengerCancellationFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        TaxiRidePassenger taxiTrip = getTaxiRidePassenger(userNotification);
        if (taxiTrip != null) {
            return R.id.taxiRidePassengerCancellationFragment;
        } else {
            return R.id.action_global_taxiHomePageFragment;
        }
    }
}
