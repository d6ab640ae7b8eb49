/*
 * Creates a regular rider ride on the server with one POST request started from the constructor.
 * The constructor may show its own progress dialog, shortens the ride's start and end addresses,
 * and builds the request from the ride's UTC parameter map plus the ride instance id and the route
 * as JSON. The request runs on the io scheduler and its result is observed on the main thread.
 * RideCreatedConsumer handles the result and ErrorMapper handles errors, and both are given this
 * instance.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.RideCreatedConsumer;
import unnamed.ErrorMapper;
import unnamed.ViewUtils;

public class CreateRegularRiderRideRetrofit {

    // Fields are read and written by the request's result callbacks.
    public RegularRiderRide ride;
    public final AppCompatActivity activity;
    public Throwable error = null;
    public final RegularRiderRideCreatedDataReceiver receiver;
    public final ProgressDialog externalProgressDialog;
    public ProgressDialog progressDialog;
    /**
     * Callback pair through which the caller learns whether the ride was created, with either the
     * new ride or the error.
     */
    public interface RegularRiderRideCreatedDataReceiver{
        public void newRideCreated(RegularRiderRide newRide);
        public void newRideNotCreated(Throwable error);
    }


    public CreateRegularRiderRideRetrofit(RegularRiderRide ride, long rideInstanceId, AppCompatActivity activity, RideRoute route, RegularRiderRideCreatedDataReceiver receiver
            , boolean showLoadingScreen, ProgressDialog externalProgressDialog) {
        this.ride = ride;
        this.activity = activity;
        this.receiver = receiver;
        this.externalProgressDialog = externalProgressDialog;
        // This instance shows its own dialog only when all four hold: no external dialog was
        // passed, the activity exists and is not finishing, and showLoadingScreen is true.
        if (externalProgressDialog == null && activity!=null && !activity.isFinishing() && showLoadingScreen) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // Rewrites the addresses on the caller's own ride object. This must run before
        // getParamsMapUTC so that the map below carries the shortened values.
        ride.setStartAddress(StringUtil.getDisplayableStringWithMinLength(ride.getStartAddress(), 80, 200, ","));
        ride.setEndAddress(StringUtil.getDisplayableStringWithMinLength(ride.getEndAddress(), 80, 200, ","));

        Map<String, String> rideInfo = ride.getParamsMapUTC();
        // These two entries go in after the map is built. Map.put replaces any entry the ride
        // already had under the same key.
        rideInfo.put("riderRideId",String.valueOf(rideInstanceId));
        rideInfo.put("route",GsonUtils.getJSONTextFromObject(route));
        // The URL is built from the values of the same map that is also sent as the request body,
        // so both carry the same parameters.
        String url = ViewUtils.buildUrl(null,rideInfo.values(),"/QRRegularRiderRide/utc");

        Observable obsRegisterUser = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url,rideInfo)
                .subscribeOn(SchedulersHolder.ioScheduler);

        ObservableTask obsTask = new ObservableTask<>(obsRegisterUser,
                new ErrorMapper(this));

        // Subscribing is what starts the request. The constructor returns before any result
        // arrives, and the receiver is told later.
        obsTask.observeOn(MainThreadSchedulers.mainThread()).subscribe(new RideCreatedConsumer(this));
    }
}
