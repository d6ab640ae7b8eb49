/*
 * Handles pushed ride-preference messages for the logged-in user. processNewMessage casts the
 * payload to RidePreferences and stores it in the UserDataCache singleton, and getMessageClassName
 * reports RidePreferences as the expected payload type.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RidePreferences;

public class RidePreferencesUpdateListener extends UserMessageListener {

    public final String logTag = RidePreferencesUpdateListener.class.getName();
    public RidePreferencesUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String messageKey,Object newMessage,String empId){
        try {
            Log.d(logTag, "Processing of new message");
            // A payload of another type throws ClassCastException here, and the catch below logs
            // it, so the cache is not updated for that message.
            RidePreferences ridePreferences = (RidePreferences) newMessage;
            UserDataCache cache = UserDataCache.getCacheInstance();
            cache.storeLoggedInUserRidePreferences(ridePreferences);
        } catch (Throwable e) {
            Log.e(logTag,"processNewMessage failed",e);
        }
    }

    @Override
    public Class getMessageClassName() {
        return RidePreferences.class;
    }
}
