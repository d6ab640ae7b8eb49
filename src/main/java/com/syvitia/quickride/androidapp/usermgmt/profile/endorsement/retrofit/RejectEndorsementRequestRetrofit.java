/*
 * Sends a PUT that rejects an endorsement request, carrying the user id, the requestor's id and
 * the reason, as soon as the object is built. The call runs on the IO scheduler. Its result is
 * observed on the main thread by a RejectEndorsementCallback that is given this instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RejectEndorsementCallback;
import unnamed.SchedulersHolder;

public class RejectEndorsementRequestRetrofit {

    public final RejectEndorsementRequestReceiver receiver;

    public RejectEndorsementRequestRetrofit(String userId, long requestorUserId, String rejectReason, RejectEndorsementRequestReceiver receiver) {
        // Assigned before the request is started, so it is set by the time the callback built from
        // this instance handles the response.
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        params.put("requestorUserId",String.valueOf(requestorUserId));
        params.put("rejectReason",rejectReason);
        final String endPointURL = QuickRideServerRestClient.getUrl("/QREndorsement/reject");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RejectEndorsementCallback(this));
    }

    public interface RejectEndorsementRequestReceiver{
        void received();
        void failed(Throwable throwable);
    }
}
