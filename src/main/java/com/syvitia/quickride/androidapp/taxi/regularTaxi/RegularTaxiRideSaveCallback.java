/*
 * Rx callback for the save request. It converts the response into a RegularTaxiRide, stores it in
 * TaxiTripCache and only then notifies the listener, so the listener finds the cache already
 * updated.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

final class RegularTaxiRideSaveCallback extends CallbackWrapperRx<QRServiceResult> {
    private final RetrofitResponseListener listener;

    public RegularTaxiRideSaveCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        try {
            RegularTaxiRide regularTaxiRide = RetrofitUtils.convertJsonToPOJO(serviceResult, RegularTaxiRide.class);
            // Runs before listener.success. If conversion or the cache call throws, the listener
            // receives failed and never success.
            TaxiTripCache.getInstance().saveOrUpdateRegularTaxiRide(regularTaxiRide);
            if (listener != null)
                listener.success(regularTaxiRide);

        } catch (Exception e) {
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
