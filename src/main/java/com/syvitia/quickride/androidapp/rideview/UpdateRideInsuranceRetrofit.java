/*
 * Sends a request to update the insurance policy of one passenger ride as soon as an instance is
 * constructed. A progress dialog is shown first when the activity is alive. The PUT call then runs
 * on an I/O thread, and its outcome is observed on the main thread by an
 * UpdateRideInsuranceCallback holding this instance, through which it reaches the receiver and the
 * dialog.
 */
package com.syvitia.quickride.androidapp.rideview;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateRideInsuranceRetrofit {

    public final AppCompatActivity activity;
    public final UpdateRideInsuranceReceiver receiver;
    /**
     * Null when the activity was null or finishing at construction, so anything that closes the
     * dialog must check for null.
     */
    public ProgressDialog progressDialog;

    public interface UpdateRideInsuranceReceiver {
        void rideInsuranceUpdatedSuccessfully();
        void rideInsuranceUpdateFailed(Throwable throwable);
    }

    public UpdateRideInsuranceRetrofit(AppCompatActivity activity, long passengerRideId, UpdateRideInsuranceReceiver callback){
        this.activity = activity;
        this.receiver= callback;
        if(activity!=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        final HashMap<String,String> params = new HashMap<>(1);
        // The ride id is sent as its decimal string; for example, 12345 becomes "12345".
        params.put("passengerRideId",passengerRideId+"");
        String uri = QuickRideServerRestClient.getUrl("/QRRideInsurance/updatePolicy");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePutRequestObs(uri, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateRideInsuranceCallback(this));
    }
}
