/*
 * Requests a given user's call credit details and delivers them to a RetrofitResponseListener.
 * Constructing the object stores the listener and immediately calls execute. Execute builds the
 * query, issues a GET on the user-contact server and converts the JSON result into
 * CallCreditDetails. Success and failure reach the listener only when it is non-null.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.UserContactRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.CallCreditDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetCallCreditDetailsRetrofit {

    public final RetrofitResponseListener<CallCreditDetails> resultListener;

    public GetCallCreditDetailsRetrofit(String userId, RetrofitResponseListener<CallCreditDetails> resultListener) {
        // Assigned before execute runs so the listener is in place before the request is issued.
        this.resultListener = resultListener;
        execute(userId);
    }

    public void execute(String userId) {
        HashMap<String, String> map = MiscHelpers.newMapOfPairs("userId", userId);
        // Removes the userId entry when userId is null, so the request then carries no query
        // parameter at all.
        map.values().removeAll(Collections.singleton(null));
        String url = UserContactRestClient.getUrl("/QRCallCredit");
        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // Subscribed on SchedulersHolder.io and observed on MainThreadSchedulers.mainThread(), so
        // onSuccess and onErrorRes run on the latter.
        apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public void onSuccess(QRServiceResult response) {
                // A null response ends here with no listener call, so the caller hears neither
                // success nor failure.
                if (response != null) {
                    try {
                        CallCreditDetails callCreditDetails = RetrofitUtils.convertJsonToPOJO(response, CallCreditDetails.class);
                        if (resultListener != null) {
                            resultListener.success( callCreditDetails);
                        }
                    } catch (Throwable e) {
                        // A conversion error is reported through failed, the same path that
                        // onErrorRes uses for a request error.
                        Log.e("com.syvitia.quickride.androidapp.GetCallCreditDetailsRetrofit", "GetCallCreditDetailsRetrofit failed",e);
                        if (resultListener != null) {
                            resultListener.failed(e);
                        }
                    }
                }
            }

            @Override
            public void onErrorRes(Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.GetCallCreditDetailsRetrofit", "GetCallCreditDetailsRetrofit failed",t);
                if (resultListener != null) {
                    resultListener.failed( t);
                }
            }

        });
    }
}
