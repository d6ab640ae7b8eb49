/*
 * Records a call from one user to another by sending a POST to the call-log save endpoint as soon
 * as the object is constructed. The parameter values also form the URL. The request runs on the IO
 * scheduler, and its result is dropped by IgnoreResultCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.IgnoreResultCallback;
import unnamed.CommonUtils2;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class CallLogSavingRetrofit {
    public CallLogSavingRetrofit(String fromUserId, String toUserId, String refId){

        HashMap<String, String> params = CommonUtils2.newMapOfPairs("fromUserId", fromUserId, "toUserId", toUserId);
        params.put("refId",String.valueOf(refId));
        String url = ViewUtils.buildUrl(null, params.values(), "/QRCallLog/save");

        // Nothing is returned or stored, so a caller cannot see whether the save succeeded.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).subscribe(new IgnoreResultCallback());
    }


}
