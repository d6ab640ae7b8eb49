/*
 * Handles the user's response to a ride-cancellation suggestion notification. handleAction reads
 * the notification id and ride id from the message parameters. A "Cancel" action looks up the
 * current rider or passenger ride and starts the cancellation flow with cancelCallback; any other
 * action opens the my-rides screen. cancelCallback deletes the stored notification once the ride
 * is cancelled, and navigates to my rides if the user backs out.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.Ride;

public class RideCancellationSuggestionResponseFragment extends NotificationActionHandler implements RideInstanceCancelCallBack {
    public final String logTag = RideCancellationSuggestionResponseFragment.class.getName();
    public long rideId = 0;

    public RideCancellationSuggestionResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + messageParams);
        super.handleAction();
        try {
            // The two keys differ only in case: "Id" holds the notification id and "id" holds the
            // ride id. A missing or non-numeric value throws, is caught below, and the action is
            // skipped.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            rideId = Long.parseLong(messageParams.getString("id"));
            if ("Cancel".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                // A rideType of "RiderRide" (in any case) selects the rider ride; every other
                // value, including a missing one, looks up a passenger ride.
                String type = "RiderRide".equalsIgnoreCase(messageParams.getString("rideType")) ? "Rider" : "Passenger";
                Ride ride = RideViewUtils.getCurrentRide(String.valueOf(rideId), type);
                // If the ride is not found, nothing happens and the notification is kept.
                if (ride == null) {
                    return;
                }
                RideViewPopUpMenu.handleRideCancellation(ride, activity, cancelCallback, fragment);
            } else {
                fragment.navigate(R.id.action_global_myRidesFragment, 0);
            }
        } catch (Throwable e) {
            Log.e(logTag, "On create of RideCancellationSuggestionResponseActivity failed", e);
        }
    }

    /**
     * This callback is passed to the cancellation flow instead of this object. Backing out
     * therefore navigates to my rides, while this class's own rideCancellationCancelled does
     * nothing.
     */
    public final RideInstanceCancelCallBack cancelCallback = new RideInstanceCancelCallBack() {
        @Override
        public void rideCancelled() {
            RideCancellationSuggestionResponseFragment.this.rideCancelled();
        }

        @Override
        public void rideCancellationCancelled() {
            fragment.navigate(R.id.action_global_myRidesFragment, 0);
        }
    };

    @Override
    public void rideCancelled() {
        // Deletes the suggesting notification using the id parsed in handleAction.
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public void rideCancellationCancelled() {
    }
}
