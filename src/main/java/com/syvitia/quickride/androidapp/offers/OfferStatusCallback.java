/*
 * Sends the reply of an OfferStatusRetrofit request to that object's impressionListener, if one is
 * set. Errors go to failed. A successful reply is decoded into a list of Long impression IDs and
 * passed to received.
 */
package com.syvitia.quickride.androidapp.offers;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class OfferStatusCallback extends CallbackWrapperRx<QRServiceResult> {
    public final OfferStatusRetrofit retrofit;

    public OfferStatusCallback(OfferStatusRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        OfferStatusRetrofit thiz = retrofit;
        if (thiz.impressionListener != null) {
            thiz.impressionListener.failed(throwable);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        OfferStatusRetrofit thiz = retrofit;
        try {
            List<Long> impressionIds = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, Long.class);
            if (thiz.impressionListener != null) {
                thiz.impressionListener.received(impressionIds);
            }
        } catch (Throwable e) {
            // A decode failure, or a throw from received, is only logged. failed is not called, so
            // the listener gets no callback for this reply.
            Log.e(RiderRideServicesClient.RIDER_RIDE_SERVICES_CLIENT, "Error : ", e);
        }
    }
}
