/*
 * Handles the notification that a passenger has joined a ride. The notification's JSON message is
 * parsed into a flat string map, which feeds both the bundle and the display check. The display
 * check reads the shared active-rides cache and answers through the callback. It answers false
 * when the cache is absent or the join dialog was already shown for that ride. It defers to the
 * base handler when the ride is cached, and otherwise fetches the ride from the server, letting
 * RideLookupCallback report whether it is still active.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class PassengerJoinNotificationToPassengerHandler extends NotificationHandler {
	@Override
	public Bundle getBundleForNotification(UserNotification notification)
	{
		Bundle notificationBundle = super.getBundleForNotification(notification);
		// Every entry of the parsed message is copied into the bundle as a string under its own
		// key. If the JSON does not parse to a map, the bundle holds only the base fields plus the
		// flag below.
		Map<String, String> notificationMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
		if(notificationMap != null){
			for(String key : notificationMap.keySet())
				notificationBundle.putString(key, notificationMap.get(key));
		}
		// Stored as the string "true" rather than a boolean, so a reader must fetch it with
		// getString.
		notificationBundle.putString("DISPLAY_JOINED_DIALOG", String.valueOf(true));
		return notificationBundle;
	}

	@Override
	public void isNotificationQualifiedToDisplay(UserNotification notification,Context context,boolean isFromBackground, RetrofitResponseListener<Boolean> callback){
		Map<String, String> notificationMap = (Map<String, String>) ParsingUtils
				.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
		// The ride id comes from the "passengerRideId" entry, which must be a decimal long. A
		// missing or non-numeric value makes Long.parseLong throw before the callback is ever
		// invoked.
		long ridejoined = Long.parseLong(notificationMap.get("passengerRideId"));
		MyActiveRidesCache ridePerfUserDetailsCache = MyActiveRidesCache.getRidesCacheInstance();
		Log.d(LOG_TAG, "checking cache "+notificationMap );
		// Without the cache there is no way to check shown dialogs or cached rides, so the
		// notification is suppressed outright.
		if(ridePerfUserDetailsCache == null){
			callback.success(false);
			return;
		}
		Log.d(LOG_TAG, "checking ridejoined dialogue shown");
		// Each ride gets the joined dialog at most once. Rides already recorded in this set answer
		// false even when the ride itself is cached.
		if(ridePerfUserDetailsCache.getRideJoinDialogShownRides().contains(ridejoined)){
			callback.success(false);
			return;
		}

		PassengerRide passengerRide = ridePerfUserDetailsCache.getPassengerRide(ridejoined);
		Log.d(LOG_TAG, "checking ride exist "+passengerRide);
		if(passengerRide != null){
			Log.d(LOG_TAG, "Ride exist");
			// A ride found locally is judged by the base handler's own rules, and that handler
			// answers the callback.
			super.isNotificationQualifiedToDisplay(notification,context,isFromBackground, callback);
            return;
		}
		// Ride not cached locally: fetch it and qualify only if it is still active
		new GetPassengerRideRetrofit(ridejoined, new RideLookupCallback(callback));
	}
	@Override
	public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever reciever){
		// Building the high-alert bundle is left entirely to HighAlertUtils, which hands its
		// result to the receiver.
		HighAlertUtils.getRequiredDataForHighAlertConfirmationAndReturnBundle(userNotification, reciever);
	}

	@Override
	public boolean isRequiredToDisplayHighAlert(UserNotification notification){
		// Every notification of this type asks for a high alert, whose screen is given by
		// getNavigationDestinationForHighAlert.
		return true;
	}

	@Override
	public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context){
		return "OK GOT IT";
	}

	@Override
	public int getNavigationAction(UserNotification notification){
		// This action and the destination below both lead to the ride view screen, regardless of
		// the notification's contents.
		return R.id.action_global_rideViewFragment;
	}

	@Override
	public int getNavigationDestination(UserNotification notification){
		return R.id.rideViewFragment;
	}

	@Override
	public int getNavigationDestinationForHighAlert(UserNotification notification){
		return R.id.highAlertAcceptationFragment;
	}
}
