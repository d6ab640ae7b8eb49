/*
 * Fetches all ride etiquette media for a user with a GET request made in the constructor. The
 * request runs on the I/O scheduler, and its response goes to EtiquetteMediaCallback on the main
 * thread. The callback is given this object and can reach the listener field through it.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import java.util.List;
import java.util.Map;

import unnamed.EtiquetteMediaCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetAllUserRideEtiquetteMediaRetrofit{
    public static final String LOG_TAG = GetAllUserRideEtiquetteMediaRetrofit.class.getName();

    /**
     * Public so that the callback given this object can read it. It is set before the request
     * starts.
     */
    public final RetrofitResponseListener<List<UserRideEtiquetteMedia>> listener;

    @SuppressWarnings("unchecked")
    public GetAllUserRideEtiquetteMediaRetrofit(String userId, RetrofitResponseListener<List<UserRideEtiquetteMedia>> listener) {
        this.listener = listener;
        // A map holding the userId parameter; its values are also passed to buildUrl.
        Map<String, String> urlParams = MiscHelpers.createMap(3,"userId", userId);

        String url = ViewUtils.buildUrl(null, urlParams.values(), "/userRideEtiquetteMedia/all");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new EtiquetteMediaCallback(this));
    }
}
