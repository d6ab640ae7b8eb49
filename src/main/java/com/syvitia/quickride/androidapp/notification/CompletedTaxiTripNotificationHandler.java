/*
 * Handles notifications that a passenger's taxi trip is completed, resolving the trip from the
 * taxiRidePassengerId in the message JSON. The lookup tries TaxiTripCache's closed trips first and
 * then its active trips, so a trip held only among the active ones still counts as found. The
 * found trip decides whether the notification is shown, fills the normal and high-alert bundles,
 * and chooses the trip report screen over the taxi home page. Each method parses the JSON again
 * and logs its lookup result under TAG.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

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

public class CompletedTaxiTripNotificationHandler extends NotificationHandler {

    private static final String TAG = CompletedTaxiTripNotificationHandler.class.getName();

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification){
        return true;
    }

    /**
     * Returns null when taxiRidePassengerId is null or empty, or when neither cache holds that id.
     * The id must be a JSON string for the cast to succeed. An id of "905" is first looked up as
     * closed trip 905 and then as active trip 905.
     */
    public final TaxiRidePassenger getTaxiRidePassenger(UserNotification notification) {
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        final String tripId = (String) msgObjectMap.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(tripId))
            return null;

        final long taxiTripId = Long.parseLong(tripId);
        Log.d(TAG,"getTaxiRidePassenger"+taxiTripId);
        TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getClosedTaxiTrip(taxiTripId);
        // A closed entry wins when both caches hold the id. The active cache is checked only after
        // a miss in the closed cache.
        if (taxiRidePassenger == null) {
            taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiTripId);
        }
        return taxiRidePassenger;
    }

    /**
     * The receiver is called only when either cache holds the trip. Otherwise no bundle is
     * delivered.
     */
    @Override
    public void getBundleForHighAlert(Context mContext, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever receiver){
        final Bundle taxiTripHighAlertBundle = super.getBundleForNotification(notification);
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(notification);
        Log.d(TAG,"getBundleForHighAlert"+taxiRidePassenger);
        if (taxiRidePassenger != null) {
            taxiTripHighAlertBundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            // This bundle and the one from getBundleForNotification both carry isCompletedRide set
            // to false next to the trip.
            taxiTripHighAlertBundle.putBoolean("isCompletedRide", false);
            receiver.highAlertNotificationBundle(taxiTripHighAlertBundle);
        }
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        final Bundle completedTaxiTripNotificationBundle = super.getBundleForNotification(notification);
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        final String tripId = (String) msgObjectMap.get("taxiRidePassengerId");
        // A blank or missing id leaves only the base entries. Otherwise the trip is stored even
        // when both lookups return null.
        if (StringUtils.isNotBlank(tripId)) {
            completedTaxiTripNotificationBundle.putBoolean("isCompletedRide", false);
            completedTaxiTripNotificationBundle.putSerializable("TAXI_RIDE_PASSENGER", getTaxiRidePassenger(notification));
        }
        return completedTaxiTripNotificationBundle;
    }

    /**
     * Answers synchronously. The notification qualifies while the trip is in either the closed or
     * the active cache.
     */
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context mContext, boolean isForegroundMode, RetrofitResponseListener<Boolean> listener){
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassenger(userNotification);
        Log.d(TAG,"isNotificationQualifiedToDisplay"+taxiRidePassenger);
        listener.success(taxiRidePassenger != null);
    }

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // Decodes the taxi drawable at a 64 by 64 target size for the large icon.
        return (ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64));
    }

    /**
     * Returns the trip report screen when the trip resolves, and the taxi home page global action
     * id otherwise. getNavigationAction applies the same rule.
     */
    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        TaxiRidePassenger taxiTrip = getTaxiRidePassenger(userNotification);
        if (taxiTrip != null) {
            return R.id.taxiRidePassengerTripReportFragment;
        } else {
            return R.id.action_global_taxiHomePageFragment;
        }
    }

    /**
     * Has no fallback because getBundleForHighAlert delivers a bundle only when the trip resolves.
     */
    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.taxiRidePassengerTripReportFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        TaxiRidePassenger taxiTrip = getTaxiRidePassenger(userNotification);
        if (taxiTrip != null) {
            return R.id.taxiRidePassengerTripReportFragment;
        } else {
            return R.id.action_global_taxiHomePageFragment;
        }
    }
}
