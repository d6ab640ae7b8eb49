/*
 * Asks the taxi demand service whether the current user carries a cancellation risk, typed for a
 * Boolean answer. The request is sent as soon as the object is built and runs on an IO thread. The
 * response is observed on the main thread by a ResponseSubscriber tagged 2 that receives this
 * object.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

public class TaxiCancellationRiskBooleanRetrofit {

    public final String className = TaxiCancellationRiskBooleanRetrofit.class.getName();

    /**
     * Declared raw, though the constructor only accepts a listener typed for Boolean.
     */
    public final RetrofitResponseListener listener;

    public TaxiCancellationRiskBooleanRetrofit (RetrofitResponseListener<Boolean> listener){
       this.listener = listener;

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        String url = TaxiDemandServiceClient.getUrl("/taxi/user/cancellation/risk");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The session user id is the only parameter; if it is null the entry is removed and the
        // request goes out with no query parameters.
        params.values().removeAll(Collections.singleton(null));
        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 2));
    }
}
