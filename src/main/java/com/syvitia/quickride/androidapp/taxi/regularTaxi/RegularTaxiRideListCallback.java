/*
 * Rx callback for the active-rides request. It converts the service result into a list of
 * RegularTaxiRide and hands it to the listener, and sends both conversion errors and request
 * errors to failed.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import java.util.List;

final class RegularTaxiRideListCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, so every notification is guarded and is dropped silently when no listener is
     * set.
     */
    private final RetrofitResponseListener listener;

    public RegularTaxiRideListCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        try {
            // listener.success sits inside the try, so a Throwable raised by the listener itself
            // also ends in listener.failed after success was already entered.
            List regularTaxiRideList = RetrofitUtils.convertJsonToPOJOList(serviceResult, RegularTaxiRide.class);
            if (listener != null)
                listener.success(regularTaxiRideList);

        } catch (Throwable e) {
            if (listener != null)
                listener.failed(e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (listener != null)
            listener.failed(e);
    }
}
