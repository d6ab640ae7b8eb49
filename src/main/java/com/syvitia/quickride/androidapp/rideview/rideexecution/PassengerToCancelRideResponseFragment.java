/*
 * Handles the user's choice on the passenger cancel-ride notification. With action "Cancel" it
 * looks up the passenger ride from the bundle's "id" and starts the cancellation flow with itself
 * as the callback. Any other action opens the ride view for that ride as a passenger. Both
 * cancellation outcomes delete the notification from NotificationStore.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.Ride;

public class PassengerToCancelRideResponseFragment extends NotificationActionHandler implements
		RideInstanceCancelCallBack {
	public final String logTag = PassengerToCancelRideResponseFragment.class.getName();
	/**
	 * Stays 0 until handleAction parses the bundle's "id"; it is kept in a field so it outlives
	 * that call.
	 */
	public long rideId = 0;

	public PassengerToCancelRideResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
		super(messageParams, fragment);
	}

	@Override
	public void handleAction() {
		super.handleAction();
		Log.d(logTag,"handleAction() with "+notificationId+", "+messageParams);
		try {
			final String rideId = messageParams.getString("id");
			// A missing or non-numeric id throws here and ends in the catch below, with no
			// cancellation and no navigation.
			this.rideId = Long.parseLong(rideId);
			String action = messageParams.getString("ACTION_PERFORMED");

			if ("Cancel".equalsIgnoreCase(action)) {

				Ride ride = RideViewUtils.getCurrentRide(String.valueOf(this.rideId), "Passenger");
				// If the ride is not among the current passenger rides, nothing happens and the
				// notification is left in place.
				if (ride == null) {
					return;
				} else {
					// Passing this as the RideInstanceCancelCallBack means one of the two
					// callbacks below runs when the flow ends.
					RideViewPopUpMenu.handleRideCancellation(ride, activity, this, fragment);
				}
			} else {
				Log.i(logTag, "Navigate to ride view from  PassengerToCancelRideResponseActivity ");
				Bundle args = new Bundle();
				args.putString("id", String.valueOf(this.rideId));
				args.putString("rideType", "Passenger");
				fragment.navigate(R.id.action_global_rideViewFragment, args, 0);
			}
		}catch (Throwable e){
			Log.e(logTag,"handleAction() failed",e);
		}
	}

	/**
	 * A completed cancellation deletes the notification this handler was built for.
	 */
	@Override
	public void rideCancelled() {
		NotificationStore.getInstance(activity)
				.deleteNotification(notificationId);
	}

	/**
	 * Backing out of the cancellation deletes the notification too, exactly as a completed one
	 * does.
	 */
	@Override
	public void rideCancellationCancelled() {
		NotificationStore.getInstance(activity)
				.deleteNotification(notificationId);
	}
}
