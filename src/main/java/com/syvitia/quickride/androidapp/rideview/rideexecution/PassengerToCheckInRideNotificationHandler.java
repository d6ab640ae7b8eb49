/*
 * Shapes the notification that asks a passenger to check in. The group value is the passenger ride
 * id, and the actions, the sound and the display decision all look that ride up in
 * MyActiveRidesCache. Once the cached ride is "Started", the Check In and UnJoin actions and the
 * sound are dropped. The display check only goes to the server when the ride is not cached.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerToCheckInRideNotificationHandler extends RideNotificationHandler {

	@Override
	public String getPositiveActionNameWhenApplicable(UserNotification notification,Context applicationContext)
	{
		// Returning null leaves out the positive action. A ride missing from the cache still gets
		// "Check In". The label must match what PassengerToCheckInRideResponseFragment compares
		// against.
		Ride ride = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(notification.getGroupValue()));
		if(ride != null && "Started".equalsIgnoreCase(ride.getStatus())) {
            return null;
		}else {
            return "Check In";
		}
	}

	@Override
	public String getNegativeActionNameWhenApplicable(UserNotification notification,Context applicationContext)
	{
		// Same rule as the positive action: null once started, otherwise "UnJoin", which the
		// response fragment matches ignoring case.
		Ride ride = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(notification.getGroupValue()));
		if(ride != null && "Started".equalsIgnoreCase(ride.getStatus())){
            return null;
		}else{
            return "UnJoin";
		}
	}

	@Override
	public Bundle getBundleForNotification(UserNotification notification)
	{
		Bundle extras = super.getBundleForNotification(notification);

		// "id" and "passengerRideId" are the keys PassengerToCheckInRideResponseFragment parses as
		// longs, so both must hold numeric strings.
		extras.putString("id",notification.getMsgObjectJson());
		extras.putString("passengerRideId",notification.getGroupValue());
		return extras;
	}

	@Override
	public Uri getSoundForNotification(UserNotification notification)
	{
		Ride ride = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(notification.getGroupValue()));
		// A sound is chosen only for a cached ride that has not started. A ride missing from the
		// cache gets none.
		if(ride != null && !"Started".equalsIgnoreCase(ride.getStatus()))
		{
			UserNotificationSetting notificationSettings = UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings();
			// Each of the two types maps to its own raw-resource URI, and only when the logged-in
			// user has voice for notifications switched on. Other types, or voice off, fall
			// through to null.
			if ("RE_PASSENGER_TO_START_RIDE".equalsIgnoreCase(notification.getType()))
			{
				if(notificationSettings != null && notificationSettings.getPlayVoiceForNotifications()){
					return Uri.parse("android.resource://com.syvitia.quickride/2131951620");
				}
			}else if("RE_PASSENGER_TO_CHECKIN_RESEND_ALERT_RIDE".equalsIgnoreCase(notification.getType()))
			{
				if(notificationSettings != null && notificationSettings.getPlayVoiceForNotifications()){
					return Uri.parse("android.resource://com.syvitia.quickride/2131951622");
				}
			}
		}
		return null;
	}

	@Override
	public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean displayInCarDashboard, RetrofitResponseListener<Boolean> listener) {
		// With no cache instance the notification is rejected straight away.
		MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
		if (ridesCacheInstance == null){
			listener.success(Boolean.FALSE);
			return;
		}

		Ride passengerRide = ridesCacheInstance.getPassengerRide(Long.parseLong(userNotification.getGroupValue()));
		// A cached "Scheduled" or "Delayed" ride defers to the parent class's check. An uncached
		// ride is fetched from the server, and PassengerRideRetrievalCallback answers the listener
		// later. Any other cached status answers false, so a cached "Started" ride is rejected
		// with no network call.
		if (passengerRide != null && ("Scheduled".equalsIgnoreCase(passengerRide.getStatus()) || "Delayed".equalsIgnoreCase(passengerRide.getStatus())))
			super.isNotificationQualifiedToDisplay(userNotification, context, displayInCarDashboard,listener);
		else if (passengerRide == null) {
			new GetPassengerRideRetrofit(Long.parseLong(userNotification.getGroupValue()), new PassengerToCheckInRideNotificationHandler$PassengerRideRetrievalCallback(listener));
		} else
			listener.success(Boolean.FALSE);
	}
}
