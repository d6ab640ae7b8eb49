/*
 * Applies incoming ride route updates: each message is cast to RideUpdate, applied to the active
 * rides cache, and followed by a broadcast of service notification data.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.listener.RideModerationStatusUpdateListener;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RideUpdate;

public class RideRouteUpdateListener extends UserMessageListener {

    public static final String LOG_TAG = RideModerationStatusUpdateListener.class.getName();

    public RideRouteUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object message, String id) {
        // Any failure, including a message that is not a RideUpdate, is logged and swallowed so
        // processNewMessage itself does not throw.
        try {
            MyActiveRidesCache.getRidesCacheInstance().rideRouteUpdate((RideUpdate) message);
            ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();
        }catch (Throwable throwable){
            Log.e(LOG_TAG,"processNewMessage failed",throwable);
        }
    }

    @Override
    public Class getMessageClassName() {
        return RideUpdate.class;
    }
}
