/*
 * Sends a PUT that asks the server for an offer notification linking a listing to a product
 * request, with the current user as seller. The constructor fires the request at once, and
 * MatchingOfferNotificationCallback receives the reply on the main thread together with this
 * object. The listener's only method takes no arguments, so no content from the reply reaches the
 * caller through it.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.MatchingOfferNotificationCallback;

public class MatchingRequestOfferProductNotificationRetrofit {

    public final MatchingRequestOfferProductNotificationListener listener;
    public interface MatchingRequestOfferProductNotificationListener{
        void notificationSent();
    }

    public final String className = MatchingRequestOfferProductNotificationRetrofit.class.getName();

    public MatchingRequestOfferProductNotificationRetrofit(long lenderId, String requestId, String listingId, MatchingRequestOfferProductNotificationListener listener){
        this.listener = listener;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("sellerId", SessionManager.getInstance().getUserId());
        // The lenderId argument goes out under the key borrowerId as decimal text, so 42L becomes
        // "42".
        requestMap.put("borrowerId", String.valueOf(lenderId));
        requestMap.put("id", requestId);
        requestMap.put("listingId", listingId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductListingRequest/offer/product/notification");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Despite the variable name, this call uses makePutRequestObs.
        postServices.makePutRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MatchingOfferNotificationCallback(this));
    }
}
