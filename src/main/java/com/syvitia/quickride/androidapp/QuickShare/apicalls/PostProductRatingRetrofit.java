/*
 * Posts a rating with a comment for a listing. The current user and the listing id go into a new
 * HashMap, which is passed with rating and comment to ImageLoader.putEntriesAndGetValues. Its
 * return value feeds buildPath, and the same map is then sent in the POST. ProductRatingCallback
 * receives the reply on the main thread together with this object, whose ratingReceiver takes a
 * ProductRatingResponse and has no failure method.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.product.modal.rating.ProductRatingResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.ProductRatingCallback;

public class PostProductRatingRetrofit {
    public final RatingReceiver ratingReceiver;
    public interface RatingReceiver{
        void ratingData(ProductRatingResponse productRatingResponse);
    }
    public final String className = PostProductRatingRetrofit.class.getName();
    public final String listingId;

    /**
     * The rating arrives as a string and is sent as given; no range or number check happens here.
     */
    public PostProductRatingRetrofit(String listingId, String rating, String comment, RatingReceiver ratingReceiver){
        this.listingId = listingId;
        this.ratingReceiver = ratingReceiver;

        Map<String, String> requestMap = new HashMap<>();
        ImageLoader.putUserIdAndParam(requestMap, "userId", "listingId", listingId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, ImageLoader.putEntriesAndGetValues(requestMap, "rating", rating, "comment", comment), "/ProductRating");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductRatingCallback(this));
    }
}
