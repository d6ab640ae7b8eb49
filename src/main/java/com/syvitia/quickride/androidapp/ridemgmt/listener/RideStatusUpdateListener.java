/*
 * Applies a RideStatus message to the ride caches and then broadcasts a service notification
 * update. A rescheduled status goes through rescheduleRide, with its epoch-millisecond times first
 * turned into Date fields. Any other status goes through updateRideStatus. An Archived status also
 * removes the ride from the closed rides cache when that cache exists. Any error is logged and
 * stops the remaining steps.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RideStatus;

import java.util.Date;

public class RideStatusUpdateListener extends UserMessageListener {

    @Override
    public Class getMessageClassName() {
        return RideStatus.class;
    }

    public RideStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String internalStorageChannelName, Object message, String messageType) {
        try {
            RideStatus rideStatus = (RideStatus) message;
            MyActiveRidesCache rideCache = MyActiveRidesCache.getRidesCacheInstance();
            // Without an active rides cache the message is dropped and no broadcast is sent.
            if (rideCache == null)
                return;
            if("Rescheduled".equalsIgnoreCase(rideStatus.getStatus())){
                // Both raw times must be non-zero to convert. With schTime 1000 and reschTime 0,
                // neither Date is set, yet rescheduleRide still runs with whatever dates the
                // status already holds.
                if(rideStatus.getSchTime() != 0L && rideStatus.getReschTime() != 0L ){
                    rideStatus.setScheduleTime(new Date(rideStatus.getSchTime()));
                    rideStatus.setRescheduleTime(new Date(rideStatus.getReschTime()));
                }
                rideCache.rescheduleRide(rideStatus);
            } else {
                rideCache.updateRideStatus(rideStatus);
            }
            if("Archived".equalsIgnoreCase(rideStatus.getStatus())){
                MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                if (closedRidesCache != null){
                    closedRidesCache.removeClosedRideFromCacheAndLocalPersistence(rideStatus.getRideType(), rideStatus.getRideId());
                }
            }
            ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();
        } catch (Throwable e) {
            String LOG_TAG = "com.syvitia.quickride.androidapp.ridemgmt.listener.RideStatusUpdateListener";
            Log.e(LOG_TAG, "Error while processing new message from " + internalStorageChannelName, e);
        }
    }
}
