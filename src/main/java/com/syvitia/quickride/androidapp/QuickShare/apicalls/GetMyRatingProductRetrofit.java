/*
 * Requests ProductRatingDTO data for one listing, keyed by the session user id, as soon as the
 * constructor runs. The listing id and receiver are stored first. A map of userId and listingId
 * then shapes the /ProductRating/product URL and is also sent as the second argument. A
 * RatingProductCallback holding this instance is subscribed, with work on
 * SchedulersHolder.ioScheduler and results observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.rating.ProductRatingDTO;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.RatingProductCallback;
import unnamed.SchedulersHolder;

public class GetMyRatingProductRetrofit {
    public final String className = GetMyRatingProductRetrofit.class.getName();
    public final RatingReceiver receiver;
    public final String listingId;
    public GetMyRatingProductRetrofit(String id, RatingReceiver receiver) {
        this.listingId = id;
        this.receiver = receiver;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SessionManager.getInstance().getUserId());
        // Only these two keys go into the map, so map.values() holds exactly two entries when
        // buildUrl reads it. A null id is still stored, since HashMap accepts null values.
        map.put("listingId", listingId);

        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductRating/product")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RatingProductCallback(this));
    }


    public interface RatingReceiver {
        void ratingData(ProductRatingDTO productRatingDTO);
    }
}
