/*
 * Fetches a list of strings for listings near a point, using the given coordinates, category,
 * query text and trade type. The constructor fills a raw HashMap, and putEntries adds tradeType
 * and query while the URL for /ProductListingSearch/matching/productListing/query is built.
 * SearchQueryListCallback is subscribed with this instance and the coordinates, and results are
 * observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetSearchQueryListRetrofit {
    public final String className = GetSearchQueryListRetrofit.class.getName();
    public final SearchListDataReceiver receiver;

    public GetSearchQueryListRetrofit(String latitude, String longitude, String categoryCode, String query, String tradeType, SearchListDataReceiver searchListDataReceiver) {
        this.receiver = searchListDataReceiver;
        HashMap map = new HashMap<>();
        ImageLoader.putWithKeys(map, "ownerId", "latitude", latitude);
        map.put("longitude", longitude);
        map.put("maxDistance", "50");
        // offSet is the Integer 0 while maxDistance is the String "50". Both stay fixed regardless
        // of the arguments, which the raw map type allows.
        map.put("offSet", 0);
        map.put("categoryCode", categoryCode);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null
                                , ImageLoader.putEntries(map, "tradeType", tradeType, "query", query)
                                , "/ProductListingSearch/matching/productListing/query")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SearchQueryListCallback(this, latitude, longitude));
    }

    /**
     * Named for categories, but the success hook carries the List<String> this search returns. The
     * other hook takes no argument at all.
     */
    public interface SearchListDataReceiver {
        void categoryListData(List<String> matchedProductListing);

        void categoryListNotFound();
    }
}
