package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.regularride.listener.ResponseObserver;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.Contact;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GetContactsForDisplayRetrofit {

    public final String className = GetContactsForDisplayRetrofit.class.getName();
    public final RetrofitResponseListener<List<Contact>> listener;

    /**
     * Constructing this object sends the GET request straight away; there is no separate start
     * call. The response is observed on the Android main thread and handled by a ResponseObserver
     * that is given this instance, which holds the listener.
     */
    public GetContactsForDisplayRetrofit(String rideType, long rideId, RetrofitResponseListener<List<Contact>> listener) {
        this.listener = listener;

        // Sized for the two query parameters added below.
        HashMap<String, String> queryParams = new HashMap<>(2);
        ApiRequestUtils.putParams(queryParams, "userId", "rideType", rideType);

        String url = ApiRequestUtils.putLongParamAndGetUrl(rideId, queryParams, "rideId");
        url = QuickRideServerRestClient.getUrl("/QRRide/cotravellers/ride");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, queryParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this, 25));
    }

}
