package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.taxi.model.trip.request.TaxiTripBidRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * Client for a taxi group's driver fare bids: accepting one, and fetching the open ones. Each call
 * builds query parameters from the session's user id and the given ids. The request is made on the
 * I/O scheduler and the reply is delivered on the main thread. Callback classes in the same
 * package turn that reply into listener calls.
 */
public class DriverFareBidDetailsRetrofit {
    /**
     * Also used as the log tag by AcceptBidCallback and OpenBidsCallback.
     */
    public static final String LOG_TAG = com.syvitia.quickride.androidapp.taxi.live.DriverFareBidDetailsRetrofit.class.getName();

    public void acceptDriverFareBid(long taxiGroupId, long fareBidId, RetrofitResponseListener<Void> responseListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("taxiGroupId", String.valueOf(taxiGroupId));
        params.put("id", String.valueOf(fareBidId));
        // Removing null from the values view deletes every entry whose value is null. Only userId
        // can be null here, for example when the session has no user. In that case the key is left
        // out of the request instead of being sent as null.
        params.values().removeAll(Collections.singleton(null));
        String url = TripManagementServiceClient.getUrl("/trip/bid/accept");
        ApiEndPointsService quickRideTaxiService =  RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        quickRideTaxiService.makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AcceptBidCallback(responseListener));
    }

    /**
     * Same parameter and threading pattern as acceptDriverFareBid, but a GET on the open-bids
     * path. OpenBidsCallback turns the reply into a list of TaxiTripBidRequest before passing it
     * to the listener.
     */
    public void getAllOpenDriverFareBidRequestForTaxiGroupId(long taxiGroupId, RetrofitResponseListener<List<TaxiTripBidRequest>> responseListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("taxiGroupId", String.valueOf(taxiGroupId));
        params.values().removeAll(Collections.singleton(null));
        String url = TripManagementServiceClient.getUrl("/trip/bid/open");
        ApiEndPointsService quickRideTaxiService =  RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        quickRideTaxiService.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new OpenBidsCallback(responseListener));
    }


}
