/*
 * Moves a passenger ride to a new start time by sending a PUT request to the UTC reschedule
 * endpoint from the constructor. The ride, new time, activity, receiver and progress dialog are
 * kept in public fields, so PassengerRescheduleMapper and PassengerRescheduleCallback, which are
 * built from this instance, can read them while the request runs on the IO scheduler and completes
 * on the main thread.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.RideRescheduleReceiver;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.PassengerRescheduleCallback;
import unnamed.PassengerRescheduleMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ReschedulePassengerRideRetrofit {

    public final PassengerRide ride;
    public final Date newStartTime;
    /**
     * Held as a strong reference, unlike the weak references in the creation and status-update
     * classes.
     */
    public final AppCompatActivity activity;
    public final RideRescheduleReceiver receiver;
    public ProgressDialog progressDialog;

    public ReschedulePassengerRideRetrofit(PassengerRide ride, Date newStartTime, AppCompatActivity activity, RideRescheduleReceiver receiver, boolean showProgressDialog) {
        this.ride = ride;
        this.newStartTime = newStartTime;
        this.activity = activity;
        this.receiver = receiver;
        // The dialog appears only for a live activity when requested, and it is shown directly
        // with show().
        if (activity != null && !activity.isFinishing() && showProgressDialog) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String, String> requiredParams = new HashMap<>(1);
        requiredParams.put("id", String.valueOf(ride.getId()));
        // The new start time is first converted to UTC and then formatted with the storage format,
        // matching the UTC path used below.
        requiredParams.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(newStartTime)));
        // The URL is built from the two parameter values, and the same map is sent as the PUT
        // body.
        String url = ViewUtils.buildUrl(null, requiredParams.values(), PassengerRideServicesClient.PASSENGER_RIDE_RESCHEDULE_RESOURCE_PATH);
        PassengerRescheduleCallback callback = new PassengerRescheduleCallback(this);
        final Observable observableSource2 = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, requiredParams).subscribeOn(SchedulersHolder.ioScheduler);
        ObservableTask rideReschedule = new ObservableTask<>(observableSource2, new PassengerRescheduleMapper(this));
        rideReschedule.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback);
    }
}
