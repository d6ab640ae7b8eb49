/*
 * Asks the server to estimate the penalty for cancelling one ride, using a GET request sent from
 * the constructor. A progress dialog is shown while the request runs. The result is handled on the
 * main thread by a CancellationFeeCallback built with this instance, which gives it the activity,
 * receiver and dialog. The receiver interface delivers the result as a list of Compensation
 * entries.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CancellationFeeCallback;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetCancellationFeeOnRideCancellingRetrofit {

    public final AppCompatActivity activity;
    public final GetCancellationFeeOnRideCancellingReceiver receiver;
    public final String tag = GetCancellationFeeOnRideCancellingRetrofit.class.getName();
    public ProgressDialog progressDialog;

    public GetCancellationFeeOnRideCancellingRetrofit(AppCompatActivity activity, Ride ride, String reason, GetCancellationFeeOnRideCancellingReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // The dialog is created only for a live activity, so progressDialog may stay null and code
        // reading it must allow for that.
        if(this.activity!= null && !this.activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        Date startTime;

        // The ride type is matched case-insensitively. "Rider" uses the ride's start time; any
        // other type is treated as a passenger ride and uses its pickup time, so a ride of another
        // class throws ClassCastException.
        if("Rider".equalsIgnoreCase(ride.getRideType())){
            startTime = ((Ride) ride).getStartTime();
        }else{
            startTime = ((PassengerRide)ride).getPickupTime();
        }
        Map<String, String > pathVariableBindings = new HashMap<>(4);
        pathVariableBindings.put("id", String.valueOf(ride.getId()));
        pathVariableBindings.put("rideType", ride.getRideType());
        pathVariableBindings.put("userId", String.valueOf(ride.getUserId()));
        // The start time is converted to UTC before formatting, so the server gets a UTC timestamp
        // string.
        pathVariableBindings.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(startTime)));
        pathVariableBindings.put("cancelReason", reason);

        String url = ViewUtils.buildUrl(null, pathVariableBindings.values(), "/QRRide/estimatecancelpenalty/new");

        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, pathVariableBindings).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());

        observable.subscribe(new CancellationFeeCallback(this));

    }

    public interface GetCancellationFeeOnRideCancellingReceiver {
        void receiveCancellationFeeInfo(List<Compensation> compensationsInfo);
    }
}
