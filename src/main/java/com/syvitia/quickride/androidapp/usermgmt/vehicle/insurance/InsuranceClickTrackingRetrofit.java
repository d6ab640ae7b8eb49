/*
 * Posts one insurance click-tracking record to the server. The record is serialised to JSON under
 * a single form key. The response is handled by a GroupMessageSendCallback built with this
 * instance and the caller's listener, and it is delivered on the Android main thread.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.GroupMessageSendCallback;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.InsuranceClickTracking;
import com.syvitia.quickride.util.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

public class InsuranceClickTrackingRetrofit {

    public void saveInsuranceClickTrackingDetails(InsuranceClickTracking insuranceClickTracking, RetrofitResponseListener<InsuranceClickTracking> listener){
        HashMap<String, String> insuranceClickTrackingMap = new HashMap();
        // The whole record travels as one JSON string value rather than as separate fields.
        insuranceClickTrackingMap.put("insuranceClickTracking", GsonUtils.getJSONTextFromObject(insuranceClickTracking));
        String insuranceClickTrackingUrl= QuickRideServerRestClient.getUrl("/QRInsuranceClickTracking/save");

        ApiEndPointsService apiInterface= RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Drops the entry if serialisation returned null, so in that case the POST goes out with
        // an empty map instead of a null value.
        insuranceClickTrackingMap.values().removeAll(Collections.singleton(null));
        apiInterface.makePostRequestObs(insuranceClickTrackingUrl, insuranceClickTrackingMap ).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GroupMessageSendCallback(this,listener,18));
    }
}
