/*
 * Fetches a list of strings for listing requests near a point, built from the given coordinates,
 * category, query text and trade type. The constructor fills a raw HashMap, and putEntries adds
 * tradeType and query while the URL for /ProductListingSearch/matching/productListingRequest/query
 * is built. It then subscribes RequestQueryListCallback, which receives the coordinates as well as
 * this instance. No session lookup happens here, and ownerId appears only as a key passed to
 * putWithKeys.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetRequestQueryListRetrofit {
    public final String className = GetRequestQueryListRetrofit.class.getName();
    public final RequestSearchListDataReceiver receiver;

    public GetRequestQueryListRetrofit(String latitude, String longitude, String categoryCode, String query, String tradeType, RequestSearchListDataReceiver requestsearchListDataReceiver) {
        this.receiver = requestsearchListDataReceiver;
        HashMap map = new HashMap<>();
        ImageLoader.putWithKeys(map, "ownerId", "latitude", latitude);
        map.put("longitude", longitude);
        // maxDistance is fixed at the String "50" and offSet at the Integer 0. The raw map lets
        // both types sit together, and every call sends the same two values regardless of its
        // arguments.
        map.put("maxDistance", "50");
        map.put("offSet", 0);
        map.put("categoryCode", categoryCode);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null
                                , ImageLoader.putEntries(map, "tradeType", tradeType, "query", query)
                                , "/ProductListingSearch/matching/productListingRequest/query")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RequestQueryListCallback(this, latitude, longitude));


    }

    public interface RequestSearchListDataReceiver {
        void productRequestListData(List<String> requestQueryList);

        void productRequestListNotFound();
    }
}
