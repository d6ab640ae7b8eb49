/*
 * Handles pushed participant updates by writing each non-null RideParticipant into the active
 * rides cache and then broadcasting a service notification update. Every failure, including a
 * wrong message type, is logged rather than thrown.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RideParticipant;

public class RideParticipantStatusListener extends UserMessageListener {
    public final String logTag = RideParticipantStatusListener.class.getName();
    public RideParticipantStatusListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topicName, Object message, String messageId) {
        try {
            Log.d(logTag,"Processing of new message");
            // A message of another type throws ClassCastException, which the catch below logs.
            RideParticipant rideParticipant = (RideParticipant)message;
            if (null != rideParticipant) {
                // The cache is updated before the broadcast, so the broadcast follows the cache
                // change.
                MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantOfRide(rideParticipant);
                ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();
            }
        }catch (Throwable t){
            Log.e(logTag,"processNewMessage failed",t);
        }
    }

    @Override
    public Class getMessageClassName() {
        return RideParticipant.class;
    }
}
