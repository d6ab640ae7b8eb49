/*
 * Fetches MatchedProductListing items near a point, paged by offSet, as soon as the constructor
 * runs. CommonUtils2.newMapOfPairs seeds the map with ownerId and categoryCode, and the
 * coordinates and offSet follow. putEntries adds maxDistance and categoryType while the URL for
 * /ProductListingSearch/matching/productListing is built. The request goes through
 * makeGetRequestCacheObs, and RecentlyAddedListCallback receives this instance on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetRecentlyAddedRetrofit {
    public final String className = GetRecentlyAddedRetrofit.class.getName();
    public final RecentlyAddedReceiver receiver;
    public final String longitude;
    /**
     * Stored so that code holding this instance can read the coordinates the search was made with.
     */
    public final String latitude;

    public GetRecentlyAddedRetrofit(String categoryCode, String latitude,
                                    String longitude, String offSet,
                                    String maxDistance, String categoryType,
                                    RecentlyAddedReceiver recentlyAddedReceiver) {
        String userId = SessionManager.getInstance().getUserId();
        this.latitude = latitude;
        this.longitude = longitude;
        this.receiver = recentlyAddedReceiver;
       // categoryCode is passed through whatever its value. Unlike GetRecentRequestRetrofit, there
       // is no empty check before it enters the map, and there is no isEmpty call that a null
       // would trip.
       HashMap map = CommonUtils2.newMapOfPairs("ownerId", userId, "categoryCode", categoryCode);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("offSet", offSet);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestCacheObs(ImageLoader.buildUrl(null
                                , ImageLoader.putEntries(map, "maxDistance", maxDistance, "categoryType", categoryType)
                                , "/ProductListingSearch/matching/productListing")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RecentlyAddedListCallback(this));
    }

    public interface RecentlyAddedReceiver {
        void recentlyAddedListData(List<MatchedProductListing> matchedProductListing);

        void recentlyAddedListFailed(Throwable t);
    }
}
