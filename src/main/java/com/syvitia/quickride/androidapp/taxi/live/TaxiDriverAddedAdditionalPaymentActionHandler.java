/*
 * Handles taps on a driver-added payment notification. handleAction parses the notification id and
 * the message JSON. A CONFIRM or Dispute action is sent straight to the server behind a progress
 * dialog, and any other tap opens the high-alert screen. The static helpers let
 * AdditionalPaymentResponseListener reach this handler's fragment, activity and notification id.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Map;

import unnamed.AdditionalPaymentResponseListener;

public class TaxiDriverAddedAdditionalPaymentActionHandler extends NotificationActionHandler {
    public final String logTag = TaxiDriverAddedAdditionalPaymentActionHandler.class.getName();

    public TaxiDriverAddedAdditionalPaymentActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + messageParams);
        super.handleAction();
        try {
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            // The id arrives as a string; a non-numeric value throws and lands in the catch below.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // The passenger id and the charge id ("id") both come from the message JSON, matching
            // the keys the high-alert screen and notification store use.
            Map<String, String> messageParamsMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class,
                    messageParams.getString("MsgObject"));
            String taxiRidePassengerId = messageParamsMap.get("taxiRidePassengerId");
            String extraFareId = messageParamsMap.get("id");

            // The action names match the notification's button labels case-insensitively and map
            // to the server's ACCEPTED and REJECTED.
            if ("CONFIRM".equalsIgnoreCase(actionPerformed)) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.show();
                new TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit(extraFareId, taxiRidePassengerId, "ACCEPTED", new AdditionalPaymentResponseListener(this, progressDialog, taxiRidePassengerId)).execute();
            } else if ("Dispute".equalsIgnoreCase(actionPerformed)) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.show();
                new TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit(extraFareId, taxiRidePassengerId, "REJECTED", new AdditionalPaymentResponseListener(this, progressDialog, taxiRidePassengerId)).execute();
            } else {
                // The whole message bundle becomes the screen's arguments, so it still carries
                // ACTION_PERFORMED when that value matched neither button.
                fragment.navigate(R.id.action_global_taxiAdditionalCashAddedHighAlertFragment, messageParams);
            }
        }catch (Throwable throwable){
            // Any parsing or navigation failure is only logged, and the tap then does nothing
            // further.
            Log.e(logTag, "handleAction() failed", throwable);
        }
    }

    /**
     * The passenger id doubles as TAXI_TRIP_ID, the same key the high-alert screen uses for the
     * live ride screen.
     */
    public static void navigateToLiveRide(TaxiDriverAddedAdditionalPaymentActionHandler handler, String taxiRidePassengerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("TAXI_TRIP_ID", Long.parseLong(taxiRidePassengerId));
        handler.fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
    }

    public static androidx.appcompat.app.AppCompatActivity getAppCompatActivity(TaxiDriverAddedAdditionalPaymentActionHandler handler) {
        return handler.activity;
    }

    public static androidx.appcompat.app.AppCompatActivity getParentActivity(TaxiDriverAddedAdditionalPaymentActionHandler handler) {
        return handler.activity;
    }

    public static int getNotificationId(TaxiDriverAddedAdditionalPaymentActionHandler handler) {
        return handler.notificationId;
    }
}
