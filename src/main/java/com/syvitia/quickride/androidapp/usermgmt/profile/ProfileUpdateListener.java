/*
 * Receives user messages carrying a UserProfile and hands each one to the user data cache as
 * dynamic profile changes, together with this listener's context; getMessageClassName reports
 * UserProfile as the expected message type.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserProfile;

public class ProfileUpdateListener extends UserMessageListener
{
	public final String logTag = ProfileUpdateListener.class.getName();

	public ProfileUpdateListener(Context context)
	{
		super(context);
	}

	@Override
	public void processNewMessage(String messageType, Object message, String messageText)
	{
		try
		{
			Log.d(logTag, "Processing of new message");
			UserProfile uProfile = (UserProfile)message;
			UserDataCache cache = UserDataCache.getCacheInstance();
			cache.storeProfileDynamicChanges(uProfile, getContext());
		}
		catch (Throwable t)
		{
			Log.e(logTag, "processNewMessage failed", t);
		}
	}

	@Override
	public Class getMessageClassName()
	{
		return UserProfile.class;
	}
}
