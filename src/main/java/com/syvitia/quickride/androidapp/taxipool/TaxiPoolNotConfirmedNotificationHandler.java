/*
 * Decides whether a taxi-pool-not-confirmed notification may be shown and what it carries, by
 * resolving the notification to a taxi booking held in the local trip cache. The static lookup
 * parses the notification's JSON payload for a passenger id and fetches that booking. The display
 * check, the high-alert decision and both bundle builders rely on that lookup. Tapping leads to
 * the live taxi ride screen, and the bundles set a flag that screen reads to open the
 * pool-not-confirmed dialog.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolNotConfirmedNotificationHandler extends NotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification,Context context) {
        return  "Yes, Give Exclusive Taxi";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "No, Keep trying for Pool partner";
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.taxiLiveRideFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.taxiLiveRideFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_taxiLiveRideFragment;
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification) {
        // A high alert is only raised when the booking is still present in the trip cache.
        return getTaxiRidePassengerForNotification(userNotification) !=null;
    }
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean isHighAlert,
                                                 RetrofitResponseListener<Boolean> responseListener){
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassengerForNotification(userNotification);
        // The listener gets false at once for a missing booking, a Cancelled or Completed status,
        // or an ExclusiveOpenToShare share type, all compared ignoring case. Otherwise the base
        // class decides.
        if(taxiRidePassenger == null || StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getStatus(), "Cancelled", "Completed")
                    || "ExclusiveOpenToShare".equalsIgnoreCase(taxiRidePassenger.getShareType())) {
                responseListener.success(false);
        } else{
            super.isNotificationQualifiedToDisplay(userNotification, context, isHighAlert, responseListener);
        }
    }
    /**
     * Returns null when the payload does not parse to a map or its taxiRidePassengerId entry is
     * blank. A non-numeric id makes Long.parseLong throw NumberFormatException.
     */
    public static TaxiRidePassenger getTaxiRidePassengerForNotification(UserNotification userNotification) {
        Map<String, String> values = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        if(values == null){
            return null;
        }
        String taxiRidePassengerId = values.get("taxiRidePassengerId");
        if(StringUtils.isBlank(taxiRidePassengerId)){
            return null;
        }
        return TaxiTripCache.getInstance().getTaxiRidePassenger(Long.parseLong(taxiRidePassengerId));
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification,
                                      HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        // Calls the base builder directly, not this class's override, so the booking entries are
        // added below exactly once.
        Bundle bundle = super.getBundleForNotification(userNotification);
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassengerForNotification(userNotification);
        // For a missing, cancelled or completed booking the receiver is never called, so no
        // high-alert bundle is delivered.
        if(taxiRidePassenger == null || StringUtils.equalsAnyIgnoreCase(taxiRidePassenger.getStatus(), "Cancelled", "Completed")) {
            return;
        }
        // The passenger id is stored under both TAXI_TRIP_ID and taxiRidePassengerId, so readers
        // of either key get the same value.
        bundle.putLong("TAXI_TRIP_ID", taxiRidePassenger.getId());
        bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
        bundle.putLong("taxiRidePassengerId", taxiRidePassenger.getId());
        bundle.putBoolean("IS_DISPLAY_TAXI_POOL_NOT_CONFIRMED_ALERT_DIALOG", true);
        highAlertNotificationBundleReciever.highAlertNotificationBundle(bundle);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        TaxiRidePassenger taxiRidePassenger = getTaxiRidePassengerForNotification(userNotification);
        if(taxiRidePassenger != null) {
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassenger.getId());
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            bundle.putLong("taxiRidePassengerId", taxiRidePassenger.getId());
        }
        // Unlike the high-alert path, the dialog flag is set even when the booking could not be
        // found. In that case the bundle holds no booking entries.
        bundle.putBoolean("IS_DISPLAY_TAXI_POOL_NOT_CONFIRMED_ALERT_DIALOG", true);
        return bundle;
    }
}
