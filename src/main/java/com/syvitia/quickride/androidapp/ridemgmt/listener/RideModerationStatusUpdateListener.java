/*
 * Applies a RideModerationStatus message to the active rides cache through
 * updateAndNotifyRideModeratorStatus, then broadcasts a service notification update.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RideModerationStatus;

public class RideModerationStatusUpdateListener extends UserMessageListener {
    public RideModerationStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String s, Object o, String s1) {
        try {
            RideModerationStatus rideModerationStatus = (RideModerationStatus) o;
            // No null test here: a missing cache instance throws NullPointerException on the next
            // line, which the catch below logs, and the broadcast is then skipped.
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            myActiveRidesCache.updateAndNotifyRideModeratorStatus(rideModerationStatus);
            // Runs only after the cache update returns without throwing.
            ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.listener.RideModerationStatusUpdateListener", "processNewMessage failed", e);
        }
    }

    @Override
    public Class getMessageClassName() {
        return RideModerationStatus.class;
    }
}
