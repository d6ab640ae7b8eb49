/*
 * Rx subscriber for the coordinate lookup of LocationRetrievalRetrofit. Both outcomes go back
 * through fields of that object. A successful response is converted into its locationInfo before
 * deliverLocationName is called. A failed call reports the stored latitude and longitude to its
 * callback.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.result.QRServiceResult;

public final class LocationRetrievalCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LocationRetrievalRetrofit locationRetrieval;

    public LocationRetrievalCallback(LocationRetrievalRetrofit locationRetrievalRetrofit) {
        this.locationRetrieval = locationRetrievalRetrofit;
    }

    @Override
    public final void onSuccess(final QRServiceResult value) {
        try {
            // If conversion throws, locationInfo keeps its earlier value and
            // deliverLocationName still runs.
            locationRetrieval.locationInfo = RetrofitUtils.convertJsonToPOJO(value, LocationInfo.class);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.location.LocationRetrievalRetrofit", "location retrieval", e);
        }
        locationRetrieval.deliverLocationName();
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.location.LocationRetrievalRetrofit", "location retrieval failed ", e);
        // The coordinates reported here are the ones held by the retrieval object, not values
        // taken from the error.
        locationRetrieval.callback.gettingLocationNameFailed(locationRetrieval.latitude, locationRetrieval.longitude);
    }

}
