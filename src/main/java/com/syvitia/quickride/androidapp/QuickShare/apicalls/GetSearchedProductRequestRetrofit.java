/*
 * Fetches full MatchedProductListingRequest results for a text query near a point. The constructor
 * fills a raw HashMap with the coordinates, a fixed distance and offset, and the category.
 * putEntries adds query and tradeType while the URL for
 * /ProductListingSearch/matching/productListingRequest/query/full is built. ProductSearchCallback
 * is subscribed with this instance and the coordinates, running on SchedulersHolder.ioScheduler
 * with results observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.ProductSearchCallback;
import unnamed.SchedulersHolder;

public class GetSearchedProductRequestRetrofit {
    public final String className = GetSearchedProductRequestRetrofit.class.getName();
    public final SearchedProductRequestListDataReceiver receiver;

    public GetSearchedProductRequestRetrofit(String latitude, String longitude,
                                             String categoryCode, String query,
                                             String tradeType,
                                             SearchedProductRequestListDataReceiver searchedProductsDataReceiver) {
        // latitude and longitude are used twice: once as map entries and once as separate
        // arguments to ProductSearchCallback.
        this.receiver = searchedProductsDataReceiver;
        HashMap map = new HashMap<>();
        ImageLoader.putWithKeys(map, "ownerId", "latitude", latitude);
        map.put("longitude", longitude);
        map.put("maxDistance", "50");
        // offSet is the Integer 0 and maxDistance the String "50", so every call asks for the same
        // distance and offset whatever the caller passes.
        map.put("offSet", 0);
        map.put("categoryCode", categoryCode);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null
                                , ImageLoader.putEntries(map, "query", query, "tradeType", tradeType)
                                , "/ProductListingSearch/matching/productListingRequest/query/full")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductSearchCallback(this, latitude, longitude));


    }

    /**
     * The interface has only a success hook and no method for a failed request.
     */
    public interface SearchedProductRequestListDataReceiver {
        void matchedProductRequestListData(List<MatchedProductListingRequest> matchedProductListingRequest);
    }
}
