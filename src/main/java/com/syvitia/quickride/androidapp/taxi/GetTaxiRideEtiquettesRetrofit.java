/*
 * Requests the user's list of taxi ride etiquettes as soon as it is constructed. The GET runs on
 * the I/O scheduler, and its result is observed on the main thread by an EtiquetteResponseHandler.
 * That handler is given this object, through which the listener field can be reached.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;

import java.util.HashMap;
import java.util.List;

import unnamed.ViewUtils;
import unnamed.MiscHelpers;
import unnamed.EtiquetteResponseHandler;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetTaxiRideEtiquettesRetrofit {

    public static final String LOG_TAG = GetTaxiRideEtiquettesRetrofit.class.getName();

    public final RetrofitResponseListener<List<TaxiRideEtiquette>> listener;

    public GetTaxiRideEtiquettesRetrofit(String userId, RetrofitResponseListener<List<TaxiRideEtiquette>> listener) {
        // The listener is stored before the request is sent, so it is already set when the handler
        // can first reach it.
        this.listener = listener;
        HashMap<String, String> map = MiscHelpers.createMap(3,
                "userId", userId);
        String url = ViewUtils.buildUrl(null, map.values(),
                "/taxiRideEtiquette/all");
        ApiEndPointsService service =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Scheduling the subscription on the I/O scheduler keeps the network call off the caller's
        // thread even though it starts in a constructor.
        service.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(MainThreadSchedulers.mainThread()).subscribe(new EtiquetteResponseHandler(this));

    }

}
