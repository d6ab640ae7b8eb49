/*
 * Fetches full MatchedProductListing results for a text query near a point. The constructor puts
 * the coordinates, a fixed maxDistance and offSet, and categoryCode into a raw HashMap. putEntries
 * adds query and tradeType while the URL for
 * /ProductListingSearch/matching/productListing/query/full is built. SearchedProductsCallback
 * receives this instance and the coordinates, and results are observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.SearchedProductsCallback;

public class GetSearchedProductsRetrofit {
    public final String className = GetSearchedProductsRetrofit.class.getName();
    public final SearchedProductListDataReceiver receiver;

    public GetSearchedProductsRetrofit(String latitude, String longitude,
                                       String categoryCode, String query,
                                       String tradeType,
                                       SearchedProductListDataReceiver searchedProductsDataReceiver) {
        this.receiver = searchedProductsDataReceiver;
        HashMap map = new HashMap<>();
        ImageLoader.putWithKeys(map, "ownerId", "latitude", latitude);
        map.put("longitude", longitude);
        map.put("maxDistance", "50");
        // The Integer 0 and the String "50" are constants, so paging and distance cannot be
        // changed through the constructor.
        map.put("offSet", 0);
        map.put("categoryCode", categoryCode);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null
                                , ImageLoader.putEntries(map, "query", query, "tradeType", tradeType)
                                , "/ProductListingSearch/matching/productListing/query/full")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SearchedProductsCallback(this, latitude, longitude));


    }

    /**
     * The interface has a single success hook taking MatchedProductListing items, and no method
     * for a failed request.
     */
    public interface SearchedProductListDataReceiver {
        void matchedProductListData(List<MatchedProductListing> matchedProductListingRequest);
    }
}
