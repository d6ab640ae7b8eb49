/*
 * Fetches the maximum cancellation fee for a taxi booking. The constructor stores the activity,
 * ride id and listener and shows a progress dialog. execute then sends a GET with the user id and
 * passenger ride id, and the response is delivered on the main thread to a ConfigSubscriber given
 * this object and the code 20.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetMaxTripCancellationFeeRetrofit {

    public final AppCompatActivity activity;
    public final long passengerRideId;
    public final RetrofitResponseListener listener;
    /**
     * Null when the activity was null or finishing at construction.
     */
    public ProgressDialog progressDialog;

    public GetMaxTripCancellationFeeRetrofit(AppCompatActivity activity, long passengerRideId, RetrofitResponseListener<Double> listener) {
        this.activity = activity;
        this.passengerRideId = passengerRideId;
        this.listener = listener;

        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    /**
     * Static helper that takes the instance. It dismisses the dialog only when one exists and its
     * activity is non-null and not finishing, so calling it after the activity closes does
     * nothing.
     */
    public static void dismissProgressDialog(GetMaxTripCancellationFeeRetrofit retrofit) {
        if (retrofit.progressDialog != null) {
            Activity activity = retrofit.activity;
            if (activity != null && !activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }
        }
    }

    public void execute() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // The helper is given the ride id, the map and the key taxiRidePassengerId, and the values
        // it returns feed the URL builder.
        String url = ApiRequestUtils.buildTaxiRequestUrl(null, ApiRequestUtils.addParamAndGetValues(passengerRideId, reqParams, "taxiRidePassengerId"), "/taxi/booking/max/cancellation");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(
                url, reqParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigSubscriber(this, 20));
    }
}
