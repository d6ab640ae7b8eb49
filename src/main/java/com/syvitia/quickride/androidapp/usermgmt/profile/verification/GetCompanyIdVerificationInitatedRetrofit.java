/*
 * Asks the server whether company ID verification has been started for a user. The request is sent
 * as a GET on the IO scheduler, and the result is delivered on the main thread to a callback that
 * receives this object. The callback reaches the caller's receiver through it.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetCompanyIdVerificationInitatedRetrofit {

    public final GetCompanyVerificationInitiatedReceiver receiver;

    public GetCompanyIdVerificationInitatedRetrofit(final String userId,
                                                    final GetCompanyVerificationInitiatedReceiver receiver){
        this.receiver = receiver;
        HashMap<String,String> queryMap = new HashMap<>();
        // A null userId is sent as the text "null".
        queryMap.put("userId",String.valueOf(userId));
        String url = QuickRideServerRestClient.getUrl("/companyIdVerification");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, queryMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(
                        new CompanyIdInitiatedCallback(this));
    }

    /**
     * The caller gets either a failure or a flag saying whether verification was initiated.
     */
    public interface GetCompanyVerificationInitiatedReceiver {

        public void failed(Throwable t);

        public void received(boolean isInitiated);

    }
}
