/*
 * Posts a ride id and passenger id to the server and hands the parsed regular passenger, or a
 * failure, to a receiver. The request starts in the constructor, runs on the RxJava IO scheduler
 * and is observed on the Android main thread through an observer that is given this instance. The
 * onPostExecute overloads then pass the outcome on to the receiver.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RegularPassengerInfoObserver;
import unnamed.RxSchedulers;

public class RegularPassengerInfoRetrofit {

    /**
     * Receives every outcome; it is set before the request so that even a failure inside the
     * constructor can reach it.
     */
    public final RegularPassengerInfoReceiver receiver;
    public RegularPassengerInfoRetrofit(long riderRideId,long regularPassengerId,RegularPassengerInfoReceiver receiver) {
        this.receiver=receiver;
        try {
            HashMap<String, String> params = new HashMap<>(1);
            params.put("riderRideId", String.valueOf(riderRideId));
            params.put("userId", String.valueOf(regularPassengerId));
            // Removes any null values so that only filled parameters are sent.
            params.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRRegularPassengerRide/passenger");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url,params)
                    .subscribeOn(RxSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegularPassengerInfoObserver(this));
        }catch (Throwable t){
            receiver.getRegularPassengerInfoFailed(t);
        }
    }
    public void onPostExecute(QRServiceResult qrServiceResult) {
        try{
            // A result that does not convert to MatchedRegularPassenger goes to the failure
            // callback, not the success one.
            MatchedRegularPassenger matchedRegularPassenger = RetrofitUtils.convertJsonToPOJO(qrServiceResult,MatchedRegularPassenger.class);
            this.receiver.getRegularPassengerInfo(matchedRegularPassenger);
        }catch (Exception e){
            this.receiver.getRegularPassengerInfoFailed(e);
        }
    }
    public void onPostExecute(Throwable throwable) {
        this.receiver.getRegularPassengerInfoFailed(throwable);
    }

    public interface RegularPassengerInfoReceiver{
        void getRegularPassengerInfo(MatchedRegularPassenger regularPassengerInfo);
        void getRegularPassengerInfoFailed(Throwable e);
    }

}
