/*
 * Sends a points redemption request to the /QRRedemption endpoint as soon as the object is
 * constructed. The account, points, type, contact number, recharged amount and any fuel card
 * fields go as POST parameters. The request runs on the io scheduler, and its result is delivered
 * on the Android main thread to a ResponseObserver built with this object and the code 6; the
 * listener field holds the caller's listener for it.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.ResponseObserver;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EncashRetrofit {
    public final String className = EncashRetrofit.class.getName();
    public final RetrofitResponseListener listener;

    public EncashRetrofit(final String accountId, String points, String type, Long contactNo, FuelCardRegistration fuelCardRegistration,String rechargedAmount, RetrofitResponseListener<RedemptionRequest> redemptionRequestResponseListener) {
        this.listener = redemptionRequestResponseListener;
        // The capacity of 2 is only a starting size; the map grows to hold the five fixed entries
        // plus any fuel card entries.
        Map<String,String> paramMap = new HashMap<>(/*iniialCapacity*/2);
        paramMap.put("accountid",accountId);
        paramMap.put("points",points);
        // A null contactNo becomes the text "null" through String.valueOf.
        paramMap.put("contactNo",String.valueOf(contactNo));
        paramMap.put("type",type);
        paramMap.put("rechargedamount",rechargedAmount);
        if (fuelCardRegistration != null) {
            // putAll replaces any of the five entries above whose key the fuel card map also uses.
            paramMap.putAll(fuelCardRegistration.getParamsMap());
        }
        // The URL is built from the parameter values as well as the path, so it has to be built
        // after the fuel card fields are added.
        String url = ApiRequestUtils.getUrl(null, paramMap.values(), "/QRRedemption");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePostRequestObs(url/*urlPath*/,paramMap/*paramsMap*/)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver(this, 6));
    }

}
