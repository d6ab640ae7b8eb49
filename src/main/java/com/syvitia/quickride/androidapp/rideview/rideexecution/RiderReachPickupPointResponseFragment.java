/*
 * Acts on the rider's response to a passenger-at-pickup notification. A "Pickup" response asks for
 * confirmation in a modal dialog and hands the ids to a pickup action, which reports back through
 * this object's listener callbacks. Any other response opens the rider's ride view. handleAction
 * stores the rider ride id in a field so that the later completion callback can navigate to the
 * same ride. Completion, cancellation and abandoned cancellation each delete the stored
 * notification.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.PassengerStatusCompleteListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.PickupPassengerAction;

public class RiderReachPickupPointResponseFragment extends NotificationActionHandler implements RideInstanceCancelCallBack, PassengerStatusCompleteListener {

    public final String className = RiderReachPickupPointResponseFragment.class.getName();
    /**
     * Set in handleAction and 0 until then, so a completion arriving earlier would navigate with
     * id 0.
     */
    public long riderRideId;

    public RiderReachPickupPointResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        Log.d(className, "handleAction() with " + notificationId + ", " + messageParams);
        try {
            // Parsed before the action check, so a missing or non-numeric riderRideId aborts both
            // branches.
            riderRideId = Long.parseLong(messageParams.getString("riderRideId"));
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");

            if("Pickup".equalsIgnoreCase(actionPerformed)) {
                String passengerName = messageParams.getString("passengerName");
                long passengerId = Long.parseLong(messageParams.getString("passengerId"));
                // Here "id" is the passenger ride id, copied from the JSON payload into the bundle
                // by the notification handler.
                long passengerRideId = Long.parseLong(messageParams.getString("id"));
                long rideId = riderRideId;

                // The pickup is deferred to the dialog's action, and this method returns right
                // after showing the dialog.
                QuickRideModalDialog.displayConfirmationsDialog(activity, "Do you want to Pick up " + passengerName + "?",
                        "Yes", "No", new PickupPassengerAction(this, passengerId, passengerName, passengerRideId, rideId));
            } else {
                navigateToRideView(riderRideId);
            }
        }catch(Throwable t){
            Log.e(className, "handleAction() failed",t);
        }
    }

    public final void navigateToRideView(long riderRideId){
        Log.i(className,"navigateToRideView ");
        Bundle bundle = new Bundle();
        // Stored through putSerializable, but the value is a String, so readers that call
        // getString on "id" still get it.
        bundle.putSerializable("id", String.valueOf(riderRideId));
        fragment.navigate(R.id.action_global_rideViewFragment,bundle,0);
    }

    // Gives the pickup confirmation action access to the hosting activity
    public static AppCompatActivity getActivityOf(RiderReachPickupPointResponseFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void actionComplete(long passengerId, String passengerName) {
        // The notification is removed before navigating, so it does not linger after a completed
        // pickup.
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        navigateToRideView(this.riderRideId);
    }

    @Override
    public void rideCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public void rideCancellationCancelled() {
        // Backing out of the cancellation also removes the notification.
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }
}
