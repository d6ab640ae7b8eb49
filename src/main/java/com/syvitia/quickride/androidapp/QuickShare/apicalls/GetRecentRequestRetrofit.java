/*
 * Fetches MatchedProductListingRequest items near a point, paged by offSet. The constructor seeds
 * a map with ownerId and may add categoryCode, then adds latitude, longitude and offSet.
 * putEntries adds maxDistance and categoryType while the URL for
 * /ProductListingSearch/matching/productListingRequest is built. Like GetRecentlyAddedRetrofit,
 * this class uses makeGetRequestCacheObs instead of makeGetRequestObs. RecentRequestListCallback
 * receives this instance on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetRecentRequestRetrofit {
    public final String className = GetRecentRequestRetrofit.class.getName();
    public final RecentRequestReceiver receiver;
    public final String longitude;
    /**
     * The coordinates are stored on the instance so the callback, which gets this object, can read
     * the ones the search used.
     */
    public final String latitude;

    public GetRecentRequestRetrofit(String categoryCode, String latitude, String longitude, String offSet, String maxDistance, String categoryType, RecentRequestReceiver recentRequestReceiver) {
        String userId = SessionManager.getInstance().getUserId();
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiver = recentRequestReceiver;
        HashMap map = MiscHelpers.createSingletonMap("ownerId",userId);
        // An empty categoryCode leaves the key out of the map. A null one throws a
        // NullPointerException here, before any request is made.
        if (!categoryCode.isEmpty()) {
            map.put("categoryCode", categoryCode);
        }
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("offSet", offSet);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestCacheObs(ImageLoader.buildUrl(null, ImageLoader.putEntries(map, "maxDistance", maxDistance, "categoryType", categoryType), "/ProductListingSearch/matching/productListingRequest"), map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RecentRequestListCallback(this));
    }

    public interface RecentRequestReceiver {
        void RecentRequestListData(List<MatchedProductListingRequest> matchedProductListingRequestList);

        void recentRequestListDataFailed(Throwable t);
    }
}
