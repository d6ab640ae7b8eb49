/*
 * Responds to the action a passenger took on a join notification. handleAction reads the
 * notification id and passenger ride id from the message bundle. It then deletes the stored
 * notification for "OK GOT IT", opens the plan-change dialog for the cached active ride for
 * "Change Plan", or navigates to the ride view for any other action. Any exception along the way
 * is caught and logged.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;

public class PassengerJoinNotificationToPassengerResponseHandler extends NotificationActionHandler {
    /**
     * Stays 0 when the bundle lacks passengerRideId, and that 0 is then used for the cache lookup
     * or the navigation id.
     */
    public long passengerRideId=0;
    public int notificationId;
    public final String logTag = PassengerJoinNotificationToPassengerResponseHandler.class.getName();

    public PassengerJoinNotificationToPassengerResponseHandler(Bundle messageParams, QuickRideFragment activity) {
        super(messageParams, activity);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        Log.d(logTag,"Creating view after session is initialized");
        try {
            if (messageParams == null) return;
            // "Id" is required: a missing or non-numeric value throws here, and the catch logs it
            // before any action runs.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            if (messageParams.getString("passengerRideId")!=null) {
                passengerRideId = Long.parseLong(messageParams.getString("passengerRideId"));
            }

            if("OK GOT IT".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(notificationId);
            } else if("Change Plan".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(passengerRideId);
                Log.d(logTag, "showPlanChangeOptionsDialog "+passengerRide);
                QuickRideModalDialog.showPlanChangeOptionsDialog((AppCompatActivity) fragment.getActivity(), passengerRide, fragment, new QuickRideModalDialog.InfoDialogActionListener() {
                    @Override
                    public void doAction() {
                        // Confirming the dialog removes the notification from the system tray,
                        // using the id parsed above.
                        NotificationStore.getInstance(QuickRideApplication.getInstance()).removeNotificationFromSystemNotificationTray(notificationId);
                    }
                },null);
            } else {
                Log.i(logTag, "Navigate to ride view from  PassengerJoinNotificationToPassengerResponseActivity ");
                Bundle bundle = new Bundle();
                // The ride view receives the id as a string along with rideType "Passenger"; for
                // example, passengerRideId 42 becomes id "42".
                bundle.putString("id", String.valueOf(passengerRideId));
                bundle.putString("rideType", "Passenger");
                fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
            }
        } catch (Throwable e) {
            Log.e(logTag, "On create of PassengerJoinNotificationToPassengerResponseActivity failed", e);
        }
    }


}
