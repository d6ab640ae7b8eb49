/*
 * Searches for matching product listing requests near a point. The constructor puts the query, the
 * owner, an optional category, the coordinates and the offset into a map. It adds maxDistance and
 * tradeType through ImageLoader.addPairs when building the URL, then issues the request through
 * makeGetRequestCacheObs. The reply goes to GetMatchingProductRequestCallback on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;

public class GetMatchingProductRequestRetrofit {

    public final String tag = GetRecentRequestRetrofit.class.getName();
    public final MatchingRequestReceiver listener;
    /**
     * The coordinates are stored so the callback, which receives this instance, can use them.
     */
    public final String longitude;
    public final String latitude;

    public interface MatchingRequestReceiver {
        void matchingRequestListData(List<MatchedProductListingRequest> matchedProductListingRequestList);

        void matchingRequestListDataFailed(Throwable t);
    }

    public GetMatchingProductRequestRetrofit(String query, String categoryCode, String latitude, String longitude, String offset, String maxDistance, String tradeType, MatchingRequestReceiver listener) {
        String userId = SessionManager.getInstance().getUserId();
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        HashMap params = CommonUtils2.newMapOfPairs("query", query, "ownerId", userId);
        // categoryCode must not be null, because isEmpty is called on it; an empty string leaves
        // the category key out of the map.
        if (!categoryCode.isEmpty()) {
            params.put("categoryCode", categoryCode);
        }
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("offSet", offset);

        // maxDistance and tradeType go only through addPairs, whose result supplies the values for
        // buildUrl, while params itself is the map passed with the GET.
        String url = ImageLoader.buildUrl(null, ImageLoader.addPairs(params, "maxDistance", maxDistance, "tradeType", tradeType), QuickShareRestClient.PRODUCT_LISTING_MATCHING_REQUEST);

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestCacheObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetMatchingProductRequestCallback(this));
    }
}
