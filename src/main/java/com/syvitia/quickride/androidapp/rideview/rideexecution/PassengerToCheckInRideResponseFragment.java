/*
 * Carries out the action picked on the passenger check-in notification. handleAction sends "Check
 * In" to checkInRide and "UnJoin" to unJoinRide. Anything else opens the ride view for the
 * bundle's "id". The check-in result comes back to this object, which deletes the notification and
 * shows a toast on success, or only shows a toast on failure.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;

import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

public class PassengerToCheckInRideResponseFragment extends NotificationActionHandler implements
		ParticipantActionCompleteListener {
	public final String logTag = PassengerToCheckInRideResponseFragment.class.getName();

	public PassengerToCheckInRideResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
		super(messageParams, fragment);
	}

	/**
	 * The ids come from the session and from the "id" and "passengerRideId" keys the notification
	 * handler writes. A missing or non-numeric value throws, and handleAction catches it.
	 */
	public final void checkInRide() {
		Log.i(logTag, "check in ride from PassengerToCheckInRideResponseActivity");
		long passengerId = Long.parseLong(SessionManager.getInstance().getUserId());
		long rideId = Long.parseLong(messageParams.getString("id"));
		long passengerRideId = Long.parseLong(messageParams.getString("passengerRideId"));

		// The ride is used only to get the passenger name. If it is not found, the name stays null
		// and the check-in is still sent.
		Ride ride = RideViewUtils.getCurrentRide(messageParams.getString("passengerRideId"), "Passenger");

		String passengerName = null;
		if (ride != null) {
			passengerName = ride.getUserName();
		}
		// Passing this as the listener routes the result to onParticipantActionComplete or
		// onParticipantActionFailed later on.
		RideViewUtils.checkInPassengerToRide(passengerId, passengerName, rideId, passengerRideId, activity,"Rider",false, this);

		// Navigation happens right away, before the check-in result is known. With from null, no
		// rideType is added.
		this.navigateToRideView(rideId, null);
	}

	/**
	 * rideType is put into the arguments only for a non-blank from. A null or blank from leaves it
	 * out.
	 */
	public final void navigateToRideView(long rideId, String from) {
		Log.i(logTag, "Navigate to ride view from  PassengerToCheckInRideResponseActivity ");
		Bundle args = new Bundle();
		args.putString("id", String.valueOf(rideId));
		if (StringUtils.isNotBlank(from)) args.putString("rideType", from);
		fragment.navigate(R.id.action_global_rideViewFragment, args, 0);
	}

	public final void unJoinRide() {
		Log.i(logTag, "check in ride from PassengerToCheckInRideResponseActivity");
		long passengerId = Long.parseLong(SessionManager.getInstance().getUserId());
		long rideId = Long.parseLong(messageParams.getString("id"));
		long passengerRideId = Long.parseLong(messageParams.getString("passengerRideId"));

		MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
		RideDetailInfo rideDetailInfo = ridesCacheInstance.getRideDetailInfoIfExist(rideId);

		// Without cached ride details nothing is sent or shown, and the notification stays.
		if (rideDetailInfo != null) {
			RideViewUtils.removeRideParticipant(rideDetailInfo.getRiderRide().getUserId(), passengerId,
					rideDetailInfo.getRideParticipants(), rideId, activity, new RideViewUtils.RemoveParticipantReceiver() {
						@Override
						public void participantRemoved() {
							// After the participant is removed, this opens the ride view for the
							// passenger ride with rideType "Passenger".
							PassengerToCheckInRideResponseFragment.this.navigateToRideView(passengerRideId, "Passenger");
						}
					}, true, fragment);

		}

	}

	@Override
	public void handleAction() {
		super.handleAction();
		try {
			// The action is compared ignoring case against the same labels the notification
			// handler offers.
			String action = messageParams.getString("ACTION_PERFORMED");
			if ("Check In".equalsIgnoreCase(action)) {
				this.checkInRide();
			} else if ("UnJoin".equalsIgnoreCase(action)) {
				this.unJoinRide();
			} else {
				this.navigateToRideView(Long.parseLong(messageParams.getString("id")), null);
			}
		}catch (Throwable e){
			Log.e(logTag,"handleAction() failed",e);
		}
	}

	@Override
	public void onParticipantActionComplete(String node, String id) {
		NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
		if (!activity.isFinishing()) MiscHelpers.showToast(activity, R.string.checkedIntoTheRide, activity, 0);
	}

	@Override
	public void onParticipantActionFailed(Throwable caughtException) {
		// A failed check-in leaves the notification in the store; only the toast is shown, and
		// only if the activity is not finishing.
		if (!activity.isFinishing()) MiscHelpers.showToast(activity, R.string.checkinRideFailed, activity, 0);
	}
}
