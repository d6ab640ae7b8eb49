/*
 * Fetches the enterprise details linked to a user from the enterprise management server and hands
 * them to a receiver. The constructor stores its arguments and immediately calls execute, which
 * issues a GET on the IO scheduler and observes the result on the main thread. A successful
 * response goes through setResponse, which converts it into EnterpriseBasicDetails. Transport
 * errors and conversion failures both end in the receiver's failed method.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.EnterpriseManagementServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class EnterpriseBasicDetailsRetrofit {
    public final String userId;
    public final EnterpriseBasicDetailsResponseReceiver receiver;
    public EnterpriseBasicDetailsRetrofit(String userId, EnterpriseBasicDetailsResponseReceiver receiver) {
        this.userId = userId;
        this.receiver = receiver;
        execute();
    }

    /**
     * Can be called again to repeat the request with the same userId. Each call builds a fresh
     * parameter map and a fresh subscription.
     */
    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        final String endPointURL = EnterpriseManagementServerRestClient.getUrl("/employee/details/forEnterprise");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResults) {
                        setResponse(qrServiceResults);
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        if (receiver != null) receiver.failed(e);
                    }
                });
    }

    private void setResponse(QRServiceResult qrServiceResult) {
        // A null result is dropped silently: neither received nor failed is called, so the caller
        // gets no callback at all.
        if(qrServiceResult == null)return;
        EnterpriseBasicDetailsResponseReceiver receiver = this.receiver;
        try {
            // Any exception from the JSON conversion, including one thrown by received itself,
            // lands in the catch and is reported through failed.
            EnterpriseBasicDetails enterpriseDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, EnterpriseBasicDetails.class);
            if(receiver != null)receiver.received(enterpriseDetails);
        }catch (Throwable t){
            Log.e(EnterpriseBasicDetailsRetrofit.class.getName(),"Error in setResponse :",t);
            if(receiver != null)receiver.failed(t);
        }
    }

    public interface EnterpriseBasicDetailsResponseReceiver{
        void received(EnterpriseBasicDetails enterpriseDetails);
        void failed(Throwable throwable);
    }
}
