/*
 * Fetches the logged-in user's fuel card registrations with a GET request sent from the
 * constructor, passing the user id under the lowercase key "userid". Unlike the bank account
 * request, the listener is not stored on the instance. It goes straight to the callback together
 * with this object, and it expects the response as a list of registrations.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

import java.util.HashMap;
import java.util.List;

import unnamed.FuelCardDetailsCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetFuelCardDetailsRetrofit {

    public final String className = GetFuelCardDetailsRetrofit.class.getName();

    public GetFuelCardDetailsRetrofit(final RetrofitResponseListener<List<FuelCardRegistration>> listener) {
        HashMap<String,String> requestParamsMap = new HashMap<>(2);
        requestParamsMap.put("userid",SessionManager.getInstance().getUserId());
        String url = MiscHelpers.removeAndGetUrl(null,requestParamsMap.values(),"/QRRedemption/fuelcard/details");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the listener can update views.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new FuelCardDetailsCallback(this,listener));
    }

}
