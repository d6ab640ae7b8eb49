/*
 * Sends a PUT to the endorsement accept endpoint with the accepting user's id and the requestor's
 * id, and it does so as soon as the object is constructed. The call runs on the IO scheduler. Its
 * outcome is delivered on the main thread to an AcceptEndorsementCallback, which is handed this
 * instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.AcceptEndorsementCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class AcceptEndorsementRequestRetrofit {

    /**
     * Set first because the request is started inside the constructor, and the callback built from
     * this instance handles the response later.
     */
    public final AcceptEndorsementRequestReceiver receiver;

    public AcceptEndorsementRequestRetrofit(String userId, long requestorUserId, AcceptEndorsementRequestReceiver receiver) {
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        params.put("requestorUserId",String.valueOf(requestorUserId));
        final String endPointURL = QuickRideServerRestClient.getUrl("/QREndorsement/accept");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AcceptEndorsementCallback(this));
    }

    public interface AcceptEndorsementRequestReceiver{
        void received();
        void failed(Throwable throwable);
    }
}
