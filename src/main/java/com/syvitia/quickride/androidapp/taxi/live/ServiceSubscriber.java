package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;

/**
 * Hands the answer of a landing update of LandingInAirportConformationRetrofit to its listener:
 * the updated ride group on success, the error otherwise. Type 0 is the landing confirmation,
 * type 1 the pending-landing update; they differ only in what is logged.
 */
public final class ServiceSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final LandingInAirportConformationRetrofit retrofit;
    public final RetrofitResponseListener<TaxiRideGroup> listener;
    public final int type;

    public ServiceSubscriber(LandingInAirportConformationRetrofit retrofit, RetrofitResponseListener<TaxiRideGroup> listener, int type) {
        this.retrofit = retrofit;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        TaxiRideGroup taxiRideGroup;
        try {
            taxiRideGroup = RetrofitUtils.convertJsonToPOJO(result, TaxiRideGroup.class);
        } catch (Throwable e) {
            onErrorRes(e);
            return;
        }
        if (listener != null) {
            listener.success(taxiRideGroup);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, type == 0 ? "landingAirportConfirmation failed" : "landingPendingConfirmation failed", e);
        if (listener != null) {
            listener.failed(e);
        }
    }
}
