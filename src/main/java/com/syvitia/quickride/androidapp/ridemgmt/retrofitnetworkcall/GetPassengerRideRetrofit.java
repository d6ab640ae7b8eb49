/*
 * Fetches one passenger ride by id, from either the active or the history endpoint, and hands the
 * outcome to an optional callback on the main thread. Both constructors set rideId, the history
 * flag and the callback, then start the GET immediately. The response goes through a
 * DispatchListener built with this instance before onSuccess hands the passengerRide field to the
 * callback.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.DispatchListener;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

/**
 * Fetch passenger ride information
 */
public class GetPassengerRideRetrofit {

    public final long rideId;

    public final onPassengerRideCallBack callBack;

    public PassengerRide passengerRide;

    /**
     * False unless set by the three-argument constructor; when true, the request uses the history
     * endpoint.
     */
    public boolean history;

    public GetPassengerRideRetrofit(final long rideId, onPassengerRideCallBack callBack) {
        this.rideId = rideId;
        this.callBack = callBack;
        fetchPassengerRide();
    }

    public GetPassengerRideRetrofit(final long rideId, final boolean history, onPassengerRideCallBack callBack) {
        this.rideId = rideId;
        this.history = history;
        this.callBack = callBack;
        fetchPassengerRide();
    }

    public final void fetchPassengerRide() {
        HashMap<String, String> queryMap = new HashMap<>(1);
        // Removes null elements from the collection that CommonUtils2.putLongValue returns; the
        // result of removeAll is not used.
        CommonUtils2.putLongValue(rideId, queryMap, "id").removeAll(Collections.singleton(null));
        // The URL comes from QuickRideServerRestClient.getUrl with only a path, so the id travels
        // only in the query map.
        String baseUrl = history ? QuickRideServerRestClient.getUrl("/QRPassengerRide/main/history") : QuickRideServerRestClient.getUrl("/QRPassengerRide");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable makeGet = apiService.makeGetRequestObs(baseUrl, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        DispatchListener rideStatusResult = new DispatchListener(this, 19);

        new ObservableTask<>(makeGet, rideStatusResult).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                if (callBack != null) {
                    // Passes the passengerRide field, not qrServiceResult. This class never
                    // assigns that field itself, so the callback gets whatever the field holds
                    // when onSuccess runs, which is null by default.
                    callBack.receivePassengerRideInformation(passengerRide);
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                // A null throwable is dropped, so in that case the callback receives neither
                // method call.
                if (callBack != null && e != null) {
                    callBack.passengerRideRetrievalFailed(e);
                }
            }
        });

    }

    public interface onPassengerRideCallBack {
        void receivePassengerRideInformation(PassengerRide ride);

        void passengerRideRetrievalFailed(Throwable e);
    }

}
