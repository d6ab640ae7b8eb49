/*
 * Wraps Firebase Messaging token retrieval in a callback interface and turns the string extras of
 * a data push into a UserNotification. The conversion consumes the Bundle: most keys it reads are
 * removed, so mostly extras it does not recognise remain afterwards, while Unique_Id is always
 * left in place. A missing Time, Priority or sendFrom gets a default, and numeric strings are
 * parsed, so a malformed number throws NumberFormatException.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;

public class FCMNotificationUtils {

	private static final String TAG = "com.syvitia.quickride.androidapp.notification.FCMNotificationUtils";

	/**
	 * Delivers the token asynchronously through the listener once the Firebase task succeeds. When
	 * the task fails, the error is only logged and the listener is never called. Only a throw
	 * while starting the request reaches the catch, which passes null.
	 */
	public static void getClientDeviceID(final FCMListener fcmlistener){
		Log.d(TAG, "Getting FCM token to update to server for driver");

		try {
			FirebaseMessaging.getInstance().getToken()
					.addOnCompleteListener(new OnCompleteListener<String>() {
						@Override
						public void onComplete(Task<String> task) {
							if (!task.isSuccessful()) {
								Log.e(TAG, "Fetching FCM registration token failed", task.getException());
								return;
							}
							String token = task.getResult();
							fcmlistener.receiveFCMToken(token);
						}
					});
		}catch (Throwable exp) {
			Log.e(TAG, "Error while getting FCM token; This user may not receive FCM notifications ", exp);
			fcmlistener.receiveFCMToken(null);
		}
	}

	/**
	 * Represent user notification object from the data map received through data push notification
	 * @param intentExtras map of user notification
	 * @return UserNotification, or null if the extras are missing or empty
	 */
	public static UserNotification getUserNotificationFromIntentExtras(Bundle intentExtras) {
		// Null or empty extras give null rather than an empty notification.
		if (intentExtras == null || intentExtras.size() == 0) {
			return null;
		}
		UserNotification userNotification = new UserNotification();
		// Time is parsed as milliseconds for Date. When it is absent, the current time is used.
		if(intentExtras.getString("Time") == null){
			userNotification.setTime(new Date());
		}else{
			userNotification.setTime(new Date(Long.parseLong(intentExtras.getString("Time"))));
			intentExtras.remove("Time");
		}
		// Unique_Id is read but not removed, unlike the other keys this method recognises.
		if(intentExtras.getString("Unique_Id") != null){
			userNotification.setUniqueId(Long.parseLong(intentExtras.getString("Unique_Id")));
		}
		userNotification.setType(intentExtras.getString("Type"));
		intentExtras.remove("Type");
		// Priority defaults to 2 when it is absent.
		if(intentExtras.getString("Priority") == null){
			userNotification.setPriority(2);
		}else{
			userNotification.setPriority(Integer.parseInt(intentExtras.getString("Priority")));
			intentExtras.remove("Priority");
		}
		// sendFrom defaults to 0 when it is absent.
		if(intentExtras.getString("sendFrom") == null){
			userNotification.setSendFrom(0L);
		}else {
			userNotification.setSendFrom(Long.parseLong(intentExtras.getString("sendFrom")));
			intentExtras.remove("sendFrom");
		}
		userNotification.setMsgClassName(intentExtras.getString("MsgClassName"));
		intentExtras.remove("MsgClassName");
		userNotification.setMsgObjectJson(intentExtras.getString("MsgObject"));
		intentExtras.remove("MsgObject");
		userNotification.setTitle(intentExtras.getString("Title"));
		intentExtras.remove("Title");
		userNotification.setGroupName(intentExtras.getString("Group"));
		intentExtras.remove("Group");
		userNotification.setGroupValue(intentExtras.getString("GroupValue"));
		intentExtras.remove("GroupValue");
		userNotification.setDescription(intentExtras.getString("Description"));
		intentExtras.remove("Description");
		// Boolean.parseBoolean gives false for an absent key or for any text other than a
		// case-insensitive "true", so these flags need no null check.
		userNotification.setIsActionRequired(Boolean.parseBoolean(intentExtras.getString("IsActionRequired")));
		intentExtras.remove("IsActionRequired");
		userNotification.setIsAckRequired(Boolean.parseBoolean(intentExtras.getString("Is_Ack_Required")));
		intentExtras.remove("Is_Ack_Required");
		// The expiry time stays unset when the key is absent.
		if(intentExtras.getString("EXPIRY_TIME") != null){
			userNotification.setExpiryTime(Long.parseLong(intentExtras.getString("EXPIRY_TIME")));
			intentExtras.remove("EXPIRY_TIME");
		}
		if( intentExtras.getString("notificationCategory") == null){
			userNotification.setCategory(null);
		} else {
			userNotification.setCategory(intentExtras.getString("notificationCategory"));
			intentExtras.remove("notificationCategory");
		}
		// A missing flag means false.
		if(intentExtras.getString("is_BigPicture_Required") == null ){
			userNotification.setIsBigPictureRequired(false);
		} else {
			userNotification.setIsBigPictureRequired(Boolean.parseBoolean(intentExtras.getString("is_BigPicture_Required")));
		}
		// Unlike the other optional keys, is_BigPicture_Required is removed whether or not it was
		// present.
		intentExtras.remove("is_BigPicture_Required");
		userNotification.setIconUri(intentExtras.getString("icon_Uri"));
		intentExtras.remove("icon_Uri");
		return userNotification;
	}

	/**
	 * Callback for getClientDeviceID. The token is null when starting the request threw.
	 */
	public interface FCMListener{
		void receiveFCMToken(String fcmToken);
	}

}
