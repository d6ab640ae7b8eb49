/*
 * Turns the server's autocomplete result into a list of Location objects for an
 * AutoCompletePlacesListener. Both a request error and a conversion failure are logged and end in
 * the listener's onError.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class AutoCompleteCallback extends CallbackWrapperRx<QRServiceResult> {

    public final AutoCompletePlacesListener listener;

    public AutoCompleteCallback(AutoCompletePlacesListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.location.LocationAutoCompleteRetrofit", "onSuccess", e);
        listener.onError(e);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // A failed conversion is caught here, so a malformed result reaches onError instead of
        // escaping the success handler.
        try {
            List<Location> locations = RetrofitUtils.convertJsonToPOJOList(result, Location.class);
            listener.receiveLocations(locations);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.location.LocationAutoCompleteRetrofit", "onSuccess", t);
            listener.onError(t);
        }
    }
}
