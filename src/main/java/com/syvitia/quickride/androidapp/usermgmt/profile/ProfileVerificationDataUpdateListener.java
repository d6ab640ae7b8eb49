/*
 * Handles user messages carrying ProfileVerificationData. The data is first stored in the user
 * data cache, and the cache then rechecks whether reverification is required. After that, a
 * broadcast with the action "proverification" is sent so registered receivers can refresh. A
 * failure at any step is logged and swallowed, so the later steps, including the broadcast, are
 * skipped.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

public class ProfileVerificationDataUpdateListener extends UserMessageListener
{

	public final String logTag = ProfileVerificationDataUpdateListener.class.getName();

	public ProfileVerificationDataUpdateListener(Context context)
	{
		super(context);
	}

	@Override
	public void processNewMessage(String messageType, Object message, String messageText)
	{
		try
		{
			Log.d(logTag, "Processing of new message");
			ProfileVerificationData uProfile = (ProfileVerificationData)message;
			UserDataCache.getCacheInstance().storeProfileVerificationData(uProfile, getContext());
			UserDataCache.getCacheInstance().checkAndUpdateReverificationRequiredData();
			sendProfileVerificationUpdateToBroadcastListener();
		}
		catch (Throwable t)
		{
			Log.e(logTag, "processNewMessage failed", t);
		}
	}

	/**
	 * The intent carries only the action string and no extras, so receivers must register for that
	 * exact action.
	 */
	public void sendProfileVerificationUpdateToBroadcastListener() {
		Intent intent = new Intent();
		intent.setAction("proverification");
		getContext().sendBroadcast(intent);
	}

	@Override
	public Class getMessageClassName()
	{
		return ProfileVerificationData.class;
	}
}
