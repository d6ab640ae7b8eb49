/*
 * Background WorkManager task that asks the location service whether a passenger's location is
 * needed for a rider's ride. It then starts or stops the shared LocationChangeListener to match
 * the answer. The rider ride id and passenger id come from the work input data.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PassengerLocationUpdateWorker extends Worker {

    public PassengerLocationUpdateWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        try {
            long riderRideId = getInputData().getLong("riderRideId", 0);
            long passengerId = getInputData().getLong("passengerId", 0);
            Log.d(PassengerLocationUpdateWorker.class.getName(),"PassengerLocationUpdateWorker triggered with "+riderRideId+","+passengerId);
            // If either id is missing (defaulting to 0), nothing is queried and the work still
            // reports success.
            if(riderRideId != 0 && passengerId != 0){
                try {
                    if(LocationUpdationServiceClient.getPassengerLocationUpdateNeeded(riderRideId,passengerId)){
                        LocationChangeListener.getInstance().startLocationListener();
                    }else{
                        LocationChangeListener.getInstance().stopLocationListener();
                    }
                }catch (Throwable th){
                    Log.e(PassengerLocationUpdateWorker.class.getName(),"PassengerLocationUpdateWorker failed",th);
                }
            }
            return Result.success();
        }catch (Throwable ex){
            Log.e(PassengerLocationUpdateWorker.class.getName(),"PassengerLocationUpdateWorker failed",ex);
            return Result.failure();
        }
    }
}
