/*
 * Asks the server for up to ten partner taxi locations around a point, for a given taxi type.
 * There is no execute method: the constructor builds the query and subscribes straight away.
 * Response handling is given to NearbyPartnersCallback, which receives this instance and so can
 * reach its listener and tag. The request runs on the io scheduler and is observed on the main
 * thread.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.NearbyPartnersCallback;
import unnamed.SchedulersHolder;

public class GetNearByPartnersLocationsRetrofit {

    public final RetrofitResponseListener<List<PartnerRecentLocationInfo>> listener;
    /**
     * Holds the fully qualified class name.
     */
    public final String tag = GetNearByPartnersLocationsRetrofit.class.getName();

    public GetNearByPartnersLocationsRetrofit(double latitude, double longitude, String taxiType,
                                              RetrofitResponseListener<List<PartnerRecentLocationInfo>> listener) {

        this.listener = listener;
        // The logged-in user id is looked up through the application's current activity.
        long loggedInUserId = UserDataCache.getCacheInstance().getLoggedInCurrentUserUserId(QuickRideApplication.getInstance().getCurrentActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(loggedInUserId));
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        // The number of results requested is fixed at 10.
        map.put("maxResults","10");
        map.put("taxiType",taxiType);
        // Drops a null taxiType, so the request is then sent without a taxiType key.
        map.values().removeAll(Collections.singleton(null));
        String url = TaxiDemandServiceClient.getUrl("/taxi/around/location");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new NearbyPartnersCallback(this));
    }
}
