package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;

import java.util.List;

/**
 * Turns the open-bids reply into a list of TaxiTripBidRequest for the caller's listener. Network
 * errors and conversion errors are both logged under the bid client's tag and passed to failed. A
 * null listener is allowed.
 */
public final class OpenBidsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RetrofitResponseListener responseListener;

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(DriverFareBidDetailsRetrofit.LOG_TAG, "getAllOpenDriverFareBidRequestForTaxiGroupId with unhandled exception:", throwable);
        if (responseListener != null) {
            responseListener.failed(throwable);
        }

    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // Unlike AcceptBidCallback, the reply is converted even when there is no listener. A
        // conversion exception is logged either way, and it reaches failed only if a listener
        // exists.
        RetrofitResponseListener listener = responseListener;
        try {
            List taxiTripBidRequests = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, TaxiTripBidRequest.class);
            if (listener != null) {
                listener.success(taxiTripBidRequests);
            }
        } catch (Throwable e) {
            Log.e(DriverFareBidDetailsRetrofit.LOG_TAG, "getAllOpenDriverFareBidRequestForTaxiGroupId with exception:", e);
            if (listener != null) {
                listener.failed(e);
            }
        }
    }

    public OpenBidsCallback(RetrofitResponseListener listener) {
        super();
        this.responseListener = listener;
    }
}
