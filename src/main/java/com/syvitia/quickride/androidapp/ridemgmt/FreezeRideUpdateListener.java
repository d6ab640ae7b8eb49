/*
 * Handles an incoming freeze-ride status message by casting it to FreezeRideStatus, writing the
 * new freeze flag for that ride into the active rides cache, and then notifying the cache's
 * freeze-status listeners. getMessageClassName reports FreezeRideStatus as the message type.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.FreezeRideStatus;

public class FreezeRideUpdateListener extends UserMessageListener {

    public final String logTag = FreezeRideUpdateListener.class.getName();

    public FreezeRideUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String jsonSubject, Object actualMessage, String messageId) {
        try {
            Log.d(logTag, "Processing of new message");
            FreezeRideStatus freezeRideStatus = (FreezeRideStatus) actualMessage;
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // With no cache instance the message is dropped: nothing is updated and no listener is
            // notified.
            if (myActiveRidesCache == null) {
                return;
            }
            // The cache is updated before listeners are told, so a listener that reads the cache
            // during notification already sees the new freeze state.
            myActiveRidesCache.updateRiderRideFreezeRide(freezeRideStatus.getRideId(), freezeRideStatus.getFreezeRideStatus());
            myActiveRidesCache.notifyFreezeRideStatusChangeToListener(freezeRideStatus);
        } catch (Throwable e) {
            // Catching Throwable also covers a ClassCastException from the cast when the message
            // is not a FreezeRideStatus.
            Log.e(logTag, "processNewMessage failed", e);
        }
    }

    @Override
    public Class getMessageClassName() {
        return FreezeRideStatus.class;
    }
}
