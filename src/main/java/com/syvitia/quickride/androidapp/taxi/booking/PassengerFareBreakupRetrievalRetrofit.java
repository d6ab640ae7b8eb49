/*
 * Fetches the passenger fare breakdown for an entity id from the taxi demand service with a GET
 * request. The request runs on the io scheduler and its result is delivered on the main thread.
 * The JSON result is converted to PassengerFareBreakUp. Only a full (not limited) breakdown is
 * also stored in the trip cache under the entity id. The optional listener gets either success or
 * failed for each execute call.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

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
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class PassengerFareBreakupRetrievalRetrofit {
    public final long entityId;
    public final RetrofitResponseListener<PassengerFareBreakUp> listener;
    /**
     * Sent as the "limited" query value; it also decides whether the result is cached.
     */
    public final boolean limited;

    public PassengerFareBreakupRetrievalRetrofit(long entityId,boolean limited, RetrofitResponseListener<PassengerFareBreakUp> listener) {
        this.entityId = entityId;
        this.listener = listener;
        this.limited = limited;
    }

    public void execute() {

        HashMap<String, String> queryParam = new HashMap<>(4);

        queryParam.put("id", String.valueOf(entityId));
        queryParam.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // Sent as the text "true" or "false".
        queryParam.put("limited", String.valueOf(limited));

        //remove null values
        queryParam.values().removeAll(Collections.singleton(null));

        // The path is resolved against the taxi demand service's base URL.
        String url = TaxiDemandServiceClient.getUrl("/taxi/fare/details/passenger");
        ApiEndPointsService carPoolingApi = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        CallbackWrapperRx callback = new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public void onErrorRes(Throwable error) {
                String logTag = PassengerFareBreakupRetrievalRetrofit.class.getName();
                Log.e(logTag, "failed", error);
                // The listener may be null; errors are still logged.
                if (listener != null)
                    listener.failed(error);
            }

            @Override
            public void onSuccess(QRServiceResult response) {
                String logTag = PassengerFareBreakupRetrievalRetrofit.class.getName();
                try {
                    PassengerFareBreakUp fareBreakUp = RetrofitUtils.convertJsonToPOJO(response, PassengerFareBreakUp.class);
                    // Only a full breakdown goes into the cache, so a limited fetch never replaces
                    // cached full data for the same id.
                    if(!limited)
                        TaxiTripCache.getInstance().updatePassengerFareBreakupData(fareBreakUp, entityId);
                    if (listener != null)
                        listener.success(fareBreakUp);
                } catch (Throwable e) {
                    Log.e(logTag, "failed", e);
                    if (listener != null)
                        listener.failed(e);
                }
            }

        };

        carPoolingApi.makeGetRequestObs(url, queryParam)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback);
    }

}
