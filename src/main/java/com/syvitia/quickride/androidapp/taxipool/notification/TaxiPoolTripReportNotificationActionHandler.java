/*
 * Acts on a trip-report notification. After the base handling, it finds the passenger ride named
 * by the message's id, looking first in the active rides cache and then in the closed rides cache.
 * It then starts an async task on the shared thread pool to fetch that ride's trip report. Results
 * go to a PassengerTripReportListener bound to this handler and ride.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.PassengerRide;

import unnamed.PassengerTripReportListener;

public class TaxiPoolTripReportNotificationActionHandler extends NotificationActionHandler
{
    public final String logTag = TaxiPoolTripReportNotificationActionHandler.class.getName();
    /**
     * Set in handleAction from the "Id" parameter; loadTripReport reads the separate lowercase
     * "id" key and does not use this field.
     */
    public int rideId;

    public TaxiPoolTripReportNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment)
    {
        super(messageParams,fragment);
    }

    /**
     * Does nothing when the ride is in neither cache. The closed cache is tried only when the
     * active cache exists. A missing or non-numeric id throws NumberFormatException, which
     * handleAction logs.
     */
    public void loadTripReport(){
        long rideId= Long.parseLong(messageParams.getString("id"));
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        PassengerRide passengerRide = null;
        if(myActiveRidesCache != null){
            passengerRide = myActiveRidesCache.getPassengerRide(rideId);
            if(passengerRide == null){
                MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                if(closedRidesCache != null){
                    passengerRide = closedRidesCache.getPassengerRide(rideId);
                }
            }
        }
        if(passengerRide != null){
            GetTripReportForCompletedRidesAsyncTask getTripReportAsyncTask = new GetTripReportForCompletedRidesAsyncTask(passengerRide,activity,true,new PassengerTripReportListener(this,passengerRide));
            getTripReportAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    @Override
    public void handleAction()
    {
       super.handleAction();
        try {
            // If Id is missing or not an int, parsing throws here, loadTripReport is skipped, and
            // the error is only logged.
            rideId = Integer.parseInt(messageParams.getString("Id"));
            loadTripReport();
        } catch (Throwable e) {
            Log.e(logTag, "On create of TaxiPoolTripReportNotificationActionHandler failed", e);
        }
    }

    /**
     * Returns the activity held by the given handler, for callers outside this class.
     */
    public static AppCompatActivity getHandlerActivity(TaxiPoolTripReportNotificationActionHandler handler) {
        return handler.activity;
    }
}
