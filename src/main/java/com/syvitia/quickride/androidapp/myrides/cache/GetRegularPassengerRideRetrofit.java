/*
 * The constructor fires a GET to /QRRegularPassengerRide for the given ride id, with the network
 * work on the IO scheduler and delivery on the main thread. The response goes to a
 * RegularPassengerRideCallback built with this instance. onPostExecute turns a QRServiceResult
 * into a RegularPassengerRide and reports either that ride or the exception to the stored
 * callback.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetRegularPassengerRideRetrofit {

    private static final String logTag = GetRegularPassengerRideRetrofit.class.getName();

        public final OnRegularPassengerRideCallBack callBack;

        public GetRegularPassengerRideRetrofit(long passengerRideId, OnRegularPassengerRideCallBack passengerRideCallBack) {
            // The callback is stored before subscribing, so it is set before any result can
            // arrive.
            this.callBack = passengerRideCallBack;
            HashMap<String, String> postParameters = new HashMap<String, String>(1);
            String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(passengerRideId, postParameters, "id"), "/QRRegularPassengerRide");
            Observable<QRServiceResult> observable = RetrofitClientInstance.getRetrofitInstance()
                    .create(ApiEndPointsService.class)
                    .makeGetRequestObs(url, postParameters);
            observable.subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RegularPassengerRideCallback(this));
        }

        public void onPostExecute(QRServiceResult result) {
            final OnRegularPassengerRideCallBack callback = callBack;
            try {
                // Whatever the conversion returns, including null, is passed on; only an Exception
                // reaches the failure path, and an Error propagates.
                RegularPassengerRide passengerRide = RetrofitUtils.convertJsonToPOJO(result, RegularPassengerRide.class);
                callback.receivePassengerRideInformation(passengerRide);
            } catch (Exception e) {
                Log.e(logTag, "Getting RegularPassengerRide failed ", e);
                // An Exception thrown by receivePassengerRideInformation also lands here, so the
                // same callback can then get this failure call as well.
                callback.passengerRideRetrievalFailed(e);
            }
        }


    public interface OnRegularPassengerRideCallBack {
        void receivePassengerRideInformation(RegularPassengerRide passengerRide);

        void passengerRideRetrievalFailed(Throwable e);
    }
}
