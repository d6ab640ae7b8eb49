/*
 * Adds a "Cancel" action to the passenger cancel-ride notification and copies its payload into the
 * bundle under "id". PassengerToCancelRideResponseFragment reads that same "id" key and compares
 * the action to "Cancel" ignoring case, so both strings must stay in step.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerToCancelRideNotificationHandler extends NotificationHandler {

	@Override
	public String getPositiveActionNameWhenApplicable(UserNotification notification, Context applicationContext) {
		return "Cancel";
	}

	@Override
	public Bundle getBundleForNotification(UserNotification notification) {
		Bundle bundle = super.getBundleForNotification(notification);
		bundle.putString("id",notification.getMsgObjectJson());
		return bundle;
	}
}
