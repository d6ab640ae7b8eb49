/*
 * Fetches the passengers of a rider's regular ride and reports them to a receiver. The constructor
 * sends a GET with riderRideId straight away. It runs on the io scheduler and is observed on the
 * main thread through RegularRiderRidePassengersInfoObserver, which is handed this object. The two
 * onPostExecute overloads turn a result into a passenger list or pass an error to the receiver's
 * failure method.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.RegularRiderRidePassengersInfoObserver;
import unnamed.SchedulersHolder;

public class RegularRiderRidePassengersInfoRetrofit {

    public final RegularRidePassengersInfoReceiver receiver;
    /**
     * Null until a result has been converted.
     */
    public List<MatchedRegularPassenger> passengers;

    public RegularRiderRidePassengersInfoRetrofit(long rideId, RegularRidePassengersInfoReceiver receiver) {
        this.receiver = receiver;
        String TAG = "com.syvitia.quickride.androidapp.regularride.RegularRiderRidePassengersInfoRetrofit";
        try {
            HashMap<String,String> params = new HashMap<>(1);
            params.put("riderRideId", String.valueOf(rideId));
            // If a RestClientException is thrown while the request is built, the receiver's
            // failure method runs before the constructor returns.
            String url = QuickRideServerRestClient.getUrl("/QRRegularPassengerRide/passengers");
            ApiEndPointsService apiService =
                    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            apiService.makeGetRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.io)
                    .observeOn(MainThreadSchedulers.mainThread()).subscribe(new RegularRiderRidePassengersInfoObserver(this));
        } catch (RestClientException e) {
            Log.e(TAG, "RegularRiderRidePassengersInfoAsyncTask failed", e);
            onPostExecute(e);
        }
    }

    public void onPostExecute(QRServiceResult result) {
        // If conversion or the receiver throws, the receiver is told of the failure. The last
        // converted list stays in passengers.
        try {
            passengers = RetrofitUtils.convertJsonToPOJOList(result, MatchedRegularPassenger.class);
            receiver.receiveRegularRidePassengersInfo(passengers);
        } catch (Exception e) {
            // An exception thrown by receiveRegularRidePassengersInfo itself also lands here, so a
            // receiver can get the success call and then the failure call.
            onPostExecute(e);
        }
    }

    public void onPostExecute(Throwable exception) {
        receiver.failedToReceiveRegularRidePassengersInfo(exception);
    }

    /**
     * The receiver gets the converted list on success and the exception otherwise.
     */
    public interface RegularRidePassengersInfoReceiver {
        void receiveRegularRidePassengersInfo(List<MatchedRegularPassenger> passengers);
        void failedToReceiveRegularRidePassengersInfo(Throwable exception);
    }

}
