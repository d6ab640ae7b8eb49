/*
 * Background WorkManager task that asks the shared LocationChangeListener to re-check whether
 * location updates are needed. When the input data carries a nonzero ride id, it also constructs a
 * pickup and drop time refresh for that ride.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RefreshPickupAndDropTimeForUpcomingRideRetrofit;

public class LocationUpdateWorker extends Worker {

    public LocationUpdateWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        try {
            LocationChangeListener.getInstance().refreshLocationUpdateRequirementStatus();
            // A missing "id" defaults to 0, so only the status refresh runs.
            long rideId = getInputData().getLong("id", 0);
            if(rideId != 0){
                new RefreshPickupAndDropTimeForUpcomingRideRetrofit(rideId);
            }
            Log.d("LocationUpdateWorker","Location updates started from Worker");
            return Result.success();
        }catch (Throwable ex){
            Log.e("LocationUpdateWorker","Location updates failed from Worker",ex);
            // Errors are logged and still reported as success, so WorkManager does not schedule a
            // retry.
            return Result.success();
        }
    }
}
