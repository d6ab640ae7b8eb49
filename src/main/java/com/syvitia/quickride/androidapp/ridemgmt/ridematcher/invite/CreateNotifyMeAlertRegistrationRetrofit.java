/*
 * Registers a ride-match alert on the server for one ride by posting the ride's route, type and
 * start time as form parameters. All of the work happens in the constructor. It may show a
 * progress dialog, then builds the parameters with createRideParams and removes null values. It
 * then subscribes to the POST on the io scheduler and observes it on the main thread. The result
 * goes to a NotifyMeAlertRegistrationCallback that is given this instance, so that callback can
 * reach the public receiver and progressDialog fields.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class CreateNotifyMeAlertRegistrationRetrofit {

    /**
     * Stays null unless showProgress was true and the activity was usable when the constructor
     * ran.
     */
    public ProgressDialog progressDialog;
    public final CreateNotifyMeAlertRegistrationReceiver receiver;
    public final String logTag = CreateNotifyMeAlertRegistrationRetrofit.class.getName();

    public CreateNotifyMeAlertRegistrationRetrofit(Ride ride, boolean showProgress, AppCompatActivity context,
                                                   boolean isRideOffer, CreateNotifyMeAlertRegistrationReceiver receiver) {
        super();

        this.receiver = receiver;

        try {
            // The dialog is only created for a live activity; a null or finishing activity simply
            // gets no dialog, and the request is still sent.
            if (showProgress && context != null && !context.isFinishing()){
                progressDialog = new ProgressDialog(context);
                progressDialog.show();
            }
            HashMap<String, String> params = createRideParams(ride);

            String url = QuickRideServerRestClient.getUrl("/QRRideMatchAlertRegistration");
            ApiEndPointsService retrofitInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            // Removes every entry whose value is null, such as startAddr, endAddr or rideType when
            // the Ride returns null for them, so the posted form carries no null values.
            params.values().removeAll(Collections.singleton(null));
            retrofitInterface.makePostRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new NotifyMeAlertRegistrationCallback(CreateNotifyMeAlertRegistrationRetrofit.this));
        } catch (Throwable ex) {
            // Any failure while building or subscribing the request is only logged here; the
            // receiver is not called from this block.
            Log.e(logTag, "CreateNotifyMeAlertRegistrationRetrofit failed", ex);
        }
    }

    /**
     * Numeric fields pass through String.valueOf and so are never null. The address and ride-type
     * getters are stored as they are and may be null, which is why the constructor strips nulls
     * afterwards.
     */
    public static HashMap<String, String> createRideParams(Ride ride) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(ride.getUserId()));
        params.put("startLat", String.valueOf(ride.getStartLatitude()));
        params.put("startLng", String.valueOf(ride.getStartLongitude()));
        params.put("startAddr", ride.getStartAddress());
        params.put("endLat", String.valueOf(ride.getEndLatitude()));
        params.put("endLng", String.valueOf(ride.getEndLongitude()));
        params.put("endAddr", ride.getEndAddress());
        params.put("rideType", ride.getRideType());
        // The start time is first converted to UTC and then formatted with the storage format, so
        // the server receives a UTC timestamp string.
        params.put("rideStartTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        params.put("routeId", String.valueOf(ride.getRouteId()));
        params.put("distance", String.valueOf(ride.getDistance()));
        return params;
    }

    public interface CreateNotifyMeAlertRegistrationReceiver {
        void createNotifyMeAlertSuccessful();

        void createNotifyMeAlertFailed();
    }
}
