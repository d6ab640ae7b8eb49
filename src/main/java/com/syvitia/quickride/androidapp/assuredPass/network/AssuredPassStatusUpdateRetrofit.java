/*
 * Sends a PUT that updates an assured pass's status as soon as the object is constructed; the
 * class has no other methods. The two values go into a parameter map whose values also feed
 * ViewUtils.buildUrl. The reply is observed on the main thread by AssuredPassStatusCallback, which
 * receives this instance.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import com.syvitia.quickride.androidapp.assuredPass.model.AssuredPassRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Map;

import unnamed.AssuredPassStatusCallback;
import unnamed.CommonUtils2;
import unnamed.ViewUtils;

public class AssuredPassStatusUpdateRetrofit {

    public final String TAG = AssuredPassStatusUpdateRetrofit.class.getName();

    public AssuredPassStatusUpdateRetrofit(String assuredPassId, String status) {

        // The pass id is sent under the key "userId".
        Map<String, String> parameters = CommonUtils2.newMapOfPairs(
                "userId", assuredPassId, "status", status);

        String url = ViewUtils.buildUrl(null, parameters.values(), AssuredPassRestClient.rideIncentiveStatusUpdatePath);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AssuredPassStatusCallback(this));
    }
}
