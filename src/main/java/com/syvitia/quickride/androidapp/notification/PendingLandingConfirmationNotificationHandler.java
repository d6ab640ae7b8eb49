/*
 * Handles notifications asking to confirm a landing for a taxi trip, tied to the trip through a
 * taxiRideId in the message JSON. findActiveTaxiRidePassenger reads that id as a taxi group id and
 * maps it to the user's active passenger trip in TaxiTripCache. Both the bundle builder and the
 * display check start from that lookup. Without such a trip the notification is not shown;
 * otherwise the passenger details are refreshed from the server and the callback decides.
 * Navigation leads to the taxi live ride screen.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PendingLandingConfirmationNotificationHandler extends NotificationHandler {

    /**
     * Returns null when taxiRideId is missing or blank, or when no active passenger trip belongs
     * to that group.
     */
    public static TaxiRidePassenger findActiveTaxiRidePassenger(UserNotification notification) {
        String taxiRideId = ((Map<String, String>)ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson())).get("taxiRideId");
        if ( ! StringUtils.isBlank( taxiRideId ) ) {
            return TaxiTripCache.getInstance().getActiveTaxiRidePassengerByTaxiGroupId(Long.parseLong(taxiRideId));
        }
        return null;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification( notification);
        TaxiRidePassenger taxiRidePassenger = findActiveTaxiRidePassenger(notification);
        if(taxiRidePassenger != null){
            // The bundle carries the passenger trip's own id, not the group id read from the
            // message.
            bundle.putLong("TAXI_TRIP_ID",taxiRidePassenger.getId());
        }
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context applicationContext, boolean displayNotificationIfNotPartOfGroup, RetrofitResponseListener<Boolean> callback) {
        TaxiRidePassenger taxiRidePassenger = findActiveTaxiRidePassenger(notification);
        if (taxiRidePassenger == null) {
            callback.success(false);
        } else {

            // Only for this notification type, the stored airport landing text for the passenger
            // is removed before the server refresh starts.
            if ( "NOT_TYPE_QR_USER_RIDE_PENDING_LANDING_CONFIRMATION".equalsIgnoreCase(notification.getType())) {
                AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                SharedPreferencesHelper.removeAirportConfirmLandingText(taxiRidePassenger.getId(),currentActivity);
            }

            // refreshes the passenger details from the server and reports the result to the listener
            TaxiTripCache.getInstance().fetchTaxiRidePassengerDetailsFromServer(taxiRidePassenger.getId(), new PendingLandingPassengerDetailsCallback(this, callback));
        }
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_taxiLiveRideFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.taxiLiveRideFragment;
    }
}
