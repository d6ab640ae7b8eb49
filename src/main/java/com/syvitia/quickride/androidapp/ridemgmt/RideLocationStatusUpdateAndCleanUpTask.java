/*
 * Runnable that pushes the current location for a ride and then clears older notifications of that
 * ride from the store. All the work runs inside one try block, so any exception is logged and the
 * task ends without rethrowing, which skips the clean-up when the location push fails.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;

public  class RideLocationStatusUpdateAndCleanUpTask implements Runnable {
    public final String TAG = RideLocationStatusUpdateAndCleanUpTask.class.getName();
    public final long rideId;
    public final Context context;
    public final String userType;
    public final long passengerRideId;

    public RideLocationStatusUpdateAndCleanUpTask(long rideId,long passengerRideId, Context mContext, String userType){
        this.context = mContext;
        this.rideId = rideId;
        this.passengerRideId = passengerRideId;
        this.userType=userType;
    }
    @Override
    public void run() {
        try {
            LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
            if (locationChangeListener != null) {
                locationChangeListener.pushCurrentLocationToTopic(rideId);
            }
            NotificationStore notificationStore = NotificationStore.getInstance(context);
            if (notificationStore != null) {
                // A "Rider" user type, case-insensitive, clears the "RiderRide" group by rideId;
                // any other value, including null, clears the "PassengerRide" group by
                // passengerRideId.
                if("Rider".equalsIgnoreCase(userType)){
                    notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("RiderRide", String.valueOf(rideId));
                }else {
                    notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("PassengerRide", String.valueOf(passengerRideId));
                }
            }
        }catch (Exception e){
            Log.e(TAG,"RideLocationStatusUpdateAndCleanUpTask failed",e);
        }
    }
}
