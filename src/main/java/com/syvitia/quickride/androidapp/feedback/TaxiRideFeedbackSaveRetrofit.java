/*
 * Builds a string form from the trip id, passenger ride id, logged-in user id, rating and reason,
 * posts it to the taxi feedback endpoint on the IO scheduler, and handles the reply on the main
 * thread. A reply that converts to a TaxiRideFeedback is stored in TaxiTripCache under the
 * passenger ride id before the listener hears of it. A failed URL lookup and a failed conversion
 * both end in listener.failed. All inputs are final fields, so one instance describes one
 * submission.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * Saves the passenger's star rating and reason for a taxi trip. execute() sends it; the saved
 * feedback is cached for the trip and handed to the listener.
 */
public class TaxiRideFeedbackSaveRetrofit {

    public final String logTag = TaxiRideFeedbackSaveRetrofit.class.getName();
    public final long taxiGroupId;
    public final long taxiRidePassengerId;
    public final float rating;
    public final String feedback;
    /**
     * Optional: every callback below checks it for null before calling it.
     */
    public final RetrofitResponseListener<TaxiRideFeedback> listener;

    public TaxiRideFeedbackSaveRetrofit(long taxiGroupId, long taxiRidePassengerId, float rating, String feedback,
                                        RetrofitResponseListener<TaxiRideFeedback> listener) {
        this.taxiGroupId = taxiGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.rating = rating;
        this.feedback = feedback;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("taxiGroupId", String.valueOf(taxiGroupId));
        // The passenger ride id is sent under the key taxiRideId, and the same id keys the cache
        // entry on success.
        params.put("taxiRideId", String.valueOf(taxiRidePassengerId));
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // The float is sent in its String.valueOf form, so a rating of 4 goes out as "4.0".
        params.put("rating", String.valueOf(rating));
        params.put("feedback", feedback);
        // A missing reason is left out rather than sent as null.
        params.values().removeAll(Collections.singleton(null));
        String url;
        // The URL is resolved inside try so that a failure here reaches the listener instead of
        // being thrown out of execute().
        try {
            url = TaxiDemandServiceClient.getUrl(TaxiDemandServiceClient.TAXI_RIDE_FEEDBACK_PATH);
        } catch (Throwable e) {
            Log.e(logTag, "Taxi ride feedback url failed", e);
            if (listener != null) {
                listener.failed(e);
            }
            return;
        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread, so the
        // listener can update views directly.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        TaxiRideFeedback taxiRideFeedback;
                        try {
                            taxiRideFeedback = RetrofitUtils.convertJsonToPOJO(result, TaxiRideFeedback.class);
                        } catch (Exception e) {
                            // A body that cannot be mapped is handled like a failed request, so
                            // the listener gets failed rather than success.
                            onErrorRes(e);
                            return;
                        }
                        // A null conversion is not cached but still reaches the listener as
                        // success(null).
                        if (taxiRideFeedback != null) {
                            TaxiTripCache.getInstance().saveTaxiRideFeedback(taxiRideFeedback, taxiRidePassengerId);
                        }
                        if (listener != null) {
                            listener.success(taxiRideFeedback);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(logTag, "Saving taxi ride feedback failed", e);
                        if (listener != null) {
                            listener.failed(e);
                        }
                    }
                });
    }
}
