/*
 * Listens for user messages that carry a RideVehicle and writes the vehicle into the active rides
 * cache. getMessageClassName gives RideVehicle as the type of message it handles.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateListener;
import com.syvitia.quickride.domain.model.RideVehicle;

public class RideVehicleUpdateListener extends UserMessageListener {
    public final String logTag = RidePreferencesUpdateListener.class.getName();
    public RideVehicleUpdateListener(Context currentContext) {
        super(currentContext);
    }

    @Override
    public void processNewMessage(String messageCategory, Object newMessage, String subscriberId) {
        try {
            Log.d(logTag, "Processing of new message");
            // A message of any other type makes this cast throw, and the catch below only logs it,
            // so the cache is left unchanged.
            RideVehicle rideVehicle = (RideVehicle) newMessage;
            MyActiveRidesCache.getRidesCacheInstance().updateRiderVehicleDetails(rideVehicle);
        } catch (Throwable e) {
            Log.e(logTag, "processNewMessage failed", e);
        }
    }

    @Override
    public Class getMessageClassName() {
        return RideVehicle.class;
    }
}
