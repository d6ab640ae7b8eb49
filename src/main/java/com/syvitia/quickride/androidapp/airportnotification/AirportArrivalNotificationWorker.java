/*
 * Runs as a WorkManager task that reads an airport location config, passed as JSON under the input
 * key airportLocationConfig, and shows the pre-book taxi notification for it. Missing input, JSON
 * that parses to null, or any exception ends the task as a failure, which WorkManager does not
 * retry. The cool-down in the notification class can still quietly skip the notification while the
 * task reports success.
 */
package com.syvitia.quickride.androidapp.airportnotification;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;
import com.google.gson.Gson;

public class AirportArrivalNotificationWorker extends Worker {



    public AirportArrivalNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.d(AirportArrivalNotificationWorker.class.getName(),"AirportArrivalNotificationWorker doWork!");
        try {
            Gson gson = new Gson();
            Data inputData = getInputData();
            String airportLocationConfigJson = inputData.getString("airportLocationConfig");

            if(airportLocationConfigJson == null){
                Log.e(AirportArrivalNotificationWorker.class.getName(),"Missing input data!");
                return ListenableWorker.Result.failure();
            }
            TaxiAirportLocationConfig airportLocationConfig = gson.fromJson(airportLocationConfigJson, TaxiAirportLocationConfig.class);
            // Gson returns null when the JSON text is the literal null, so that case is caught
            // here rather than failing later in the notification code.
            if(airportLocationConfig == null){
                Log.e(AirportArrivalNotificationWorker.class.getName(),"Missing airportLocationConfig data!");
                return ListenableWorker.Result.failure();
            }
            // The subject is null because only the landed-confirmation type reads it.
            new AirportArrivalNotification().displayAirportArrivalNotification(this.getApplicationContext(),airportLocationConfig, AirportArrivalNotification.PRE_BOOK_AIRPORT_TRIP,null);

            return ListenableWorker.Result.success();

        } catch (Exception e) {
            Log.e(AirportArrivalNotificationWorker.class.getName(),"Error in processing WorkManager task",e);
            return ListenableWorker.Result.failure();
        }
    }

}
