/*
 * Handles an action on the notification that asks a taxi passenger to confirm they have landed. It
 * reads taxiRideId from the notification's JSON and finds the active passenger for that taxi group
 * in the cache. It then opens the live ride screen with the pressed action and a
 * landed-confirmation flag, or opens the taxi home page when no passenger is found. Errors are
 * logged and swallowed.
 */
package com.syvitia.quickride.androidapp.notification.handler;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.InsuranceExpiryActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class UserLandedConfirmationActionHandler extends NotificationActionHandler{

    public final UserNotification notification;
    /**
     * Reassigned on every handleAction call and used only within it.
     */
    public TaxiRidePassenger passenger;
    public final static String TAG = InsuranceExpiryActionHandler.class.getName();

    public UserLandedConfirmationActionHandler(Bundle messageParams, QuickRideFragment fragment, UserNotification notification) {
        super(messageParams, fragment);
        this.notification = notification;
    }

    @Override
    public void handleAction() {
        Log.d(TAG, "Handling action with params: " + this.messageParams);
        super.handleAction();
        try {
            Map taxiRidePassengerDataMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
            // This id is a taxi group id rather than a passenger id. For example, "77" finds the
            // active passenger of group 77, and that passenger's own id (say 1234) is what the
            // screen later receives as TAXI_TRIP_ID.
            String taxiRideId = (String) taxiRidePassengerDataMap.get("taxiRideId");
            if (StringUtils.isBlank(taxiRideId)) {
                passenger = null;
            } else {
                // Only an active passenger held in the cache counts. If none is found, the result
                // is null and the user lands on the home page.
                passenger = TaxiTripCache.getInstance().getActiveTaxiRidePassengerByTaxiGroupId(Long.parseLong(taxiRideId));
            }
            if (passenger != null) {
                String action = messageParams.getString("ACTION_PERFORMED");
                Bundle bundle = new Bundle();
                // The pressed action is forwarded exactly as received, including null when the
                // bundle has no ACTION_PERFORMED.
                bundle.putString("NOTIFICATION_ACTION", action);
                bundle.putSerializable("TAXI_TRIP_ID", passenger.getId());
                bundle.putBoolean("USER_LANDED_CONFIRMATION_ACTION", true);
                fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
            } else {
                Bundle bundle = new Bundle();
                fragment.navigate(R.id.action_global_taxiHomePageFragment, bundle, 0);
            }
        } catch (Throwable e) {
            Log.e(TAG, "Failed to handle action", e);
        }
    }
}
