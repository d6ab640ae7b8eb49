/*
 * Asks the server to estimate the penalty for unjoining one ride, using a GET request sent from
 * the constructor with the ride id, ride type and reason. A progress dialog is shown for a live
 * activity. The response is handled on the main thread by an UnjoiningCancellationFeeCallback
 * built with this instance. Unlike the ride-cancel estimate, the receiver gets a single
 * Compensation.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Compensation;

import java.util.HashMap;
import java.util.Map;

import unnamed.UnjoiningCancellationFeeCallback;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetCancellationFeeOnUnjoiningRetrofit {
    public final AppCompatActivity activity;
    public final UnJoinRideParticipantInformationReceiver receiver;
    public ProgressDialog progressDialog;

    public GetCancellationFeeOnUnjoiningRetrofit(long rideId, String rideType, AppCompatActivity activity, String reason, UnJoinRideParticipantInformationReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // progressDialog stays null when the activity is missing or finishing.
        if (this.activity != null && !this.activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // Unlike the ride-cancel estimate, this sends no userId or start time.
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(rideId));
        params.put("rideType", rideType);
        // A null reason stays in the map as a null value, since nothing filters it out here.
        params.put("cancelReason", reason);

        String url = ViewUtils.buildUrl(null, params.values(), "/QRRide/estimateunjoinpenalty/new");

        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());

        observable.subscribe(new UnjoiningCancellationFeeCallback(this));

    }

    public interface UnJoinRideParticipantInformationReceiver {
        void receiveParticipantUnJOinInformation(Compensation compensationInfo);
    }
}
