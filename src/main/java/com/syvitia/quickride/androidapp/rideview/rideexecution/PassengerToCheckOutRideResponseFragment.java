/*
 * Acts on the user's response to a passenger check-out notification, reading values from the
 * bundle built by the notification handler. A "Check Out" response checks the current user out of
 * the ride and then deletes the stored notification by its "Id" entry. Any other response opens
 * the ride view for the ride id under "id". Exceptions raised during handling are logged and
 * swallowed.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import unnamed.ViewUtils;

public class PassengerToCheckOutRideResponseFragment extends NotificationActionHandler {

    public final String className = PassengerToCheckOutRideResponseFragment.class.getName();

    public PassengerToCheckOutRideResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        try {
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            if("Check Out".equalsIgnoreCase(actionPerformed)){
                 checkOutRide();
                 // "Id" (capital I) is the stored notification key, distinct from the lowercase
                 // "id" that holds the ride id.
                 NotificationStore.getInstance(QuickRideApplication.getInstance()).deleteNotification(Integer.parseInt(messageParams.getString("Id")));
            }else{
                long rideId = Long.parseLong(messageParams.getString("id"));
                navigateToRideView(rideId);
            }
        }catch(Throwable t){
            // A malformed bundle lands here, so neither check-out nor navigation completes and the
            // error is only logged.
            Log.e(className, "On create for PassengerToCheckOutRideResponseActivity failed",t);
        }
    }

    public final void checkOutRide(){
        Log.i(className,"checkOutRide from  PassengerToCheckInRideResponseActivity ");
        long passengerId = ViewUtils.getCurrentUserId();
        // "id" carries the ride id from the message object JSON and "passengerRideId" carries the
        // group value; both are set by the handler's getBundleForNotification.
        long rideId =  Long.parseLong(messageParams.getString("id"));
        long passengerRideId =Long.parseLong(messageParams.getString("passengerRideId"));
        RideViewUtils.checkOutPassengerFromRide(rideId, passengerRideId, passengerId,null,activity,true,"Rider");
    }

    private void navigateToRideView(long riderRideId){
        Log.i(className,"navigateToRideView from  PassengerToCheckInRideResponseActivity ");
        Bundle bundle = new Bundle();
        // The ride view receives the id as a string, not a long.
        bundle.putString("id", String.valueOf(riderRideId));
        fragment.navigate(R.id.action_global_rideViewFragment,bundle,0);
    }
}
