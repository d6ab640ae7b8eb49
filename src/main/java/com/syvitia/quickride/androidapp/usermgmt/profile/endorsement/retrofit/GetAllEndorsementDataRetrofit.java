/*
 * Requests all endorsement data for a user with a GET to the endorsement server, starting the call
 * in the constructor. The response is observed on the main thread by a GetEndorsementDataCallback
 * built from this instance. The receiver's interface takes either a list of
 * EndorsementVerificationInfo or a Throwable.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.EndorsementVerificationInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.GetEndorsementDataCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllEndorsementDataRetrofit {

    /**
     * Assigned before the request starts, so it is already in place when the callback built from
     * this instance gets the response.
     */
    public final GetEndorsementDataReciver receiver;

    public GetAllEndorsementDataRetrofit(String userId, GetEndorsementDataReciver receiver) {
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        final String endPointURL = QuickRideServerRestClient.getUrl("/QREndorsement/endorsementData/all");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetEndorsementDataCallback(this));
    }

    public interface GetEndorsementDataReciver{
        void received(List<EndorsementVerificationInfo> endorsableUsers);
        void failed(Throwable throwable);
    }
}
