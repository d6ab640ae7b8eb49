/*
 * Handles the user's response to a route-deviation emergency notification. If the performed action
 * is "Deviation accepted", ignoring case, it starts a background task for the given passenger ride
 * and deletes the notification. That task sets EmergencyService's static route-deviation status to
 * ROUTE_DEVIATION_REJECT and sends it through LocationUpdationServiceClient. The host activity is
 * always backed out of, whether or not the action matched or an error occurred.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.location.LocationUpdationServiceClient;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;

public class RiderRouteDeviationEmergencyNotificationResponseFragment extends NotificationActionHandler {

    public final String logTag = RiderRouteDeviationEmergencyNotificationResponseFragment.class.getName();

    public RiderRouteDeviationEmergencyNotificationResponseFragment(Bundle messageParams, QuickRideFragment fragment){
        super(messageParams,fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag,"Creating view after session is initialized");
        super.handleAction();
        try{

            String riderAccepted = "Deviation accepted";
            // Calling equalsIgnoreCase on the literal means a missing ACTION_PERFORMED gives false
            // instead of a NullPointerException.
            if (riderAccepted.equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                String passengerRideId = messageParams.getString("passengerRideId");
                // Without a passengerRideId no task runs, but the notification is still deleted.
                if (passengerRideId != null){
                    // A non-numeric id makes parseLong throw; the catch below then backs out
                    // without deleting the notification.
                    new RouteDeviationRejectTask(Long.parseLong(passengerRideId)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                }
                NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
            }
            activity.onBackPressed();
        }catch (Throwable e){
            Log.e(logTag, "On create for Rider invitation response activity failed",e);
            activity.onBackPressed();
        }
    }

    /**
     * This is an inner, non-static class, so each task holds a reference to the enclosing handler
     * until it completes.
     */
    public final class RouteDeviationRejectTask extends AsyncTask<Void,Void,Void> {

        public final long passengerRideId;
        public final String status = "ROUTE_DEVIATION_REJECT";

        public RouteDeviationRejectTask(long passengerRideId) {

            this.passengerRideId = passengerRideId;
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The static status is set before the remote update, so it changes even if that call
            // fails.
            EmergencyService.ROUTE_DEVIATION_EMERGENCY_STATUS = status;
            LocationUpdationServiceClient.updateRouteDeviationStatus(passengerRideId,status);
            return null;
        }
    }
}
