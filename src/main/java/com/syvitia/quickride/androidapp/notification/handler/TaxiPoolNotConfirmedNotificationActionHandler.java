/*
 * Handles a tap on the notification telling a rider that a shared taxi has not been confirmed. It
 * reads the passenger id from the notification's JSON and looks that passenger up in the taxi trip
 * cache. Depending on which button was pressed, it either asks the server to switch the booking to
 * an exclusive taxi, or opens the live ride screen with a flag that shows the not-confirmed
 * dialog. When no cached passenger is found, it opens the taxi home page instead. Any exception
 * raised while handling is logged and swallowed.
 */
package com.syvitia.quickride.androidapp.notification.handler;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.FeedbackSubmitCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.InsuranceExpiryActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxipool.UpdateSharingOnlyPreferredToExclusiveRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolNotConfirmedNotificationActionHandler extends NotificationActionHandler {

    public final UserNotification notification;
    /**
     * Set by handleAction and then read by navigateToLiveRide and
     * updateSharingPreferredOpenToExclusive, so those two must run only after handleAction has
     * found a non-null passenger.
     */
    public TaxiRidePassenger taxiRidePassenger;
    public final static String TAG = InsuranceExpiryActionHandler.class.getName();

    public TaxiPoolNotConfirmedNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment, UserNotification notification) {
        super(messageParams, fragment);
        this.notification = notification;
    }

    @Override
    public void handleAction() {
        Log.d(TAG, "Handling action with params: " + this.messageParams);
        super.handleAction();
        try {
            Map taxiRidePassengerDataMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
            // A null parse result, or a missing or blank id, leaves the passenger null, which
            // sends the user to the taxi home page below.
            if (taxiRidePassengerDataMap != null && !StringUtils.isBlank((String)taxiRidePassengerDataMap.get("taxiRidePassengerId"))) {
                // For example, {"taxiRidePassengerId":"1234"} looks up passenger 1234, but only in
                // the local cache. A non-numeric id makes Long.parseLong throw, and the catch
                // below then logs it without navigating anywhere.
                taxiRidePassenger = TaxiTripCache.getInstance().getTaxiRidePassenger(Long.parseLong((String)taxiRidePassengerDataMap.get("taxiRidePassengerId")));
            } else {
                taxiRidePassenger = null;
            }
            if (taxiRidePassenger != null) {
                // The comparisons ignore case. A null or unmatched action fails every
                // equalsIgnoreCase check and reaches the last branch, which opens the live ride
                // screen with no action.
                String action = messageParams.getString("ACTION_PERFORMED");
                if ("Yes, Give Exclusive Taxi".equalsIgnoreCase(action)) {
                    // Unlike the next two branches, this one does not delete the stored
                    // notification here. The outcome arrives through the FeedbackSubmitCallback
                    // built in the called method.
                    updateSharingPreferredOpenToExclusive();
                } else if ("No, Keep trying for Pool partner".equalsIgnoreCase(action)) {
                    navigateToLiveRide(null);
                    // Deletion runs after navigation. It uses the inherited notificationId.
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                } else if ("CALL SUPPORT".equalsIgnoreCase(action)) {
                    // The action string is passed on to the live ride screen, so that screen can
                    // react to the support request.
                    navigateToLiveRide("CALL SUPPORT");
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                }else {
                    navigateToLiveRide(null);
                }
            } else {
                Bundle bundle = new Bundle();
                fragment.navigate(R.id.action_global_taxiHomePageFragment, bundle, 0);
            }
        } catch (Throwable e) {
            Log.e(TAG, "Failed to handle action", e);
        }

    }
    /**
     * Builds the live ride arguments: the action (which may be null), the passenger id as
     * TAXI_TRIP_ID, and the not-confirmed dialog flag set to true.
     */
    public final void navigateToLiveRide(String notificationAction) {
        Bundle bundle = new Bundle();
        bundle.putString("NOTIFICATION_ACTION", notificationAction);
        bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
        bundle.putBoolean("IS_DISPLAY_TAXI_POOL_NOT_CONFIRMED_ALERT_DIALOG", true);
        fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
    }

    public void updateSharingPreferredOpenToExclusive(){
        // The dialog is attached to the application's current activity rather than to the
        // handler's own activity. It is handed to the callback together with this handler.
        ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        // Sends the passenger id, the exclusive fixed-fare reference id, the
        // "SharingPreferredOpenToExclusive" label and the passenger object itself in one request.
        new UpdateSharingOnlyPreferredToExclusiveRetrofit(taxiRidePassenger.getId(), true, taxiRidePassenger.getExclusiveFixedFareRefId(),false, "SharingPreferredOpenToExclusive", taxiRidePassenger, new FeedbackSubmitCallback(this, progressDialog, 4)).execute();

    }
}
