/*
 * Rx subscriber for the address lookup of LatLongRetrievalRetrofit. A successful response is
 * converted to LocationInfo, stored on that object and passed to its onSuccess. A failed call
 * reports the address to that object's callback as failed.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class LatLongRetrievalCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LatLongRetrievalRetrofit latLongRetrieval;

    public LatLongRetrievalCallback(LatLongRetrievalRetrofit latLongRetrievalRetrofit) {
        this.latLongRetrieval = latLongRetrievalRetrofit;
    }

    @Override
    public final void onSuccess(final QRServiceResult value) {
        try {
            latLongRetrieval.locationInfo = RetrofitUtils.convertJsonToPOJO(value, LocationInfo.class);
        } catch (Throwable e) {
            ErrorLogger.logException("GET LOCATION INFO FOR ADDRESS SERVICE PATH", e, "com.syvitia.quickride.androidapp.location.LatLongRetrievalRetrofit");
        }
        latLongRetrieval.onSuccess(latLongRetrieval.locationInfo);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.location.LatLongRetrievalRetrofit", "location retrieval failed ", e);
        // The failure carries the address kept on the retrieval object, not anything taken from
        // the error.
        latLongRetrieval.callback.gettingLatLongNameFailed(latLongRetrieval.address);
    }
}
