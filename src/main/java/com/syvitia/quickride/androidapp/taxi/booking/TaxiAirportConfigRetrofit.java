/*
 * Looks up the airport pricing configuration for a map position from the taxi demand service. The
 * constructor only stores the coordinates and the listener. Nothing is sent until
 * getTaxiAirportConfigId is called, which builds the query, runs it on an IO thread and hands the
 * response, observed on the main thread, to a ResponseSubscriber tagged 0 that receives this
 * object.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TaxiAirportConfigRetrofit {

    public final double latitude;
    public final double longitude;
    /**
     * Declared raw, though the constructor only accepts a listener typed for String.
     */
    public final RetrofitResponseListener listener;

    public TaxiAirportConfigRetrofit(double latitude, double longitude, RetrofitResponseListener<String> listener) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
    }

    /**
     * Sends one request per call, pairing the current session user id with the stored coordinates;
     * calling it again sends another request.
     */
    public void getTaxiAirportConfigId() {

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));

        String url = TaxiDemandServiceClient.getUrl("/taxi/pricing/scheme/airport/config");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 0));
    }
}
