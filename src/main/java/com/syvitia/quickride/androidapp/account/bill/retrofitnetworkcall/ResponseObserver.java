/*
 * Bridges an Rx server call to a RetrofitResponseListener. Either constructor copies the listener
 * from the retrofit object that made the call. The request type, fixed at construction, decides in
 * onSuccess how the result is converted before success is called.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.account.encash.EncashRetrofit;
import com.syvitia.quickride.androidapp.account.encash.PeriodicLinkingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands a redemption server answer to the request's listener: the redemption request made by an
 * encash (6), or the server's text for a preferred redemption link (11). Errors go to the
 * listener as they are.
 */
public final class ResponseObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener listener;
    public final int requestType;

    public ResponseObserver(EncashRetrofit retrofit, int requestType) {
        this.listener = retrofit.listener;
        this.requestType = requestType;
    }

    public ResponseObserver(PeriodicLinkingRetrofit retrofit, int requestType) {
        this.listener = retrofit.listener;
        this.requestType = requestType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        // With no listener there is nobody to tell, so the result is dropped; onErrorRes does the
        // same.
        if (listener == null) {
            return;
        }
        try {
            if (requestType == 6) {
                listener.success(RetrofitUtils.convertJsonToPOJO(result, RedemptionRequest.class));
            } else {
                // Any other request type gets the result data as text, or null when the result or
                // its data is missing; a null data field gives success(null).
                listener.success(result == null || result.getResultData() == null ? null : String.valueOf(result.getResultData()));
            }
        } catch (Throwable e) {
            // A conversion error, or one thrown by the listener's own success, is reported through
            // failed.
            listener.failed(e);
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        if (listener != null) {
            listener.failed(error);
        }
    }
}
