/*
 * Sends an edit of a product listing as an asynchronous PUT, starting from inside the constructor.
 * Every field is copied from the Bundle as a string. This includes location and imageList, so the
 * caller must supply both already encoded, with no image upload or JSON building done here. The
 * call runs on the IO scheduler and is observed on the main thread. ProductUpdateCallback is given
 * this instance and reaches productUpdatedListener through it. The listener interface has only a
 * success method.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.ProductUpdateCallback;
import unnamed.SchedulersHolder;

public class ProductUpdateRetrofit {

    public final String className = ProductUpdateRetrofit.class.getName();
    public final ProductUpdatedListener listener;

    public ProductUpdateRetrofit(Bundle bundle,ProductUpdatedListener productUpdatedListener) {
        // The listener is set before the request is subscribed, so the callback that holds this
        // object can use it.
        this.listener = productUpdatedListener;

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ownerId", SessionManager.getInstance().getUserId());
            params.put("tradeType", bundle.getString("tradeType", null));
            params.put("categoryCode", bundle.getString("categoryCode", null));
            params.put("bookingFee", bundle.getString("bookingFee", null));
            params.put("deposit", bundle.getString("deposit", null));
            params.put("finalPrice", bundle.getString("finalPrice", null));
            params.put("pricePerDay", bundle.getString("pricePerDay", null));
            params.put("pricePerWeek", bundle.getString("pricePerWeek", null));
            params.put("startTime", bundle.getString("startTime", null));
            params.put("endTime", bundle.getString("endTime", null));
            params.put("availableDays", bundle.getString("availableDays", null));
            // This value is passed as the string from the Bundle, unlike ProductUpdateAsyncTask,
            // which builds the location JSON from a ListingLocationDto.
            params.put("location", bundle.getString("location", null));
            params.put("condition", bundle.getString("condition", null));
            params.put("title", bundle.getString("title", null));
            params.put("description", bundle.getString("description", null));
            params.put("manufacturedDate", bundle.getString("manufacturedDate", null));
            params.put("imageList", bundle.getString("imageList", null));
            params.put("id", bundle.getString("id", null));
            params.put("status", bundle.getString("status", null));
            params.put("locationsRemoved", bundle.getString("locationsRemoved", null));
            // No null removal follows, so Bundle keys that are missing stay in the map with null
            // values.
            params.put("videoURL", bundle.getString("videoURL", null));
            // ImageLoader.buildUrl builds the URL from the map's values and the update path.
            String url = ImageLoader.buildUrl(null, params.values(),"/ProductListing/update");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductUpdateCallback(this));
    }

    public interface ProductUpdatedListener{
        void productUpdatedSuccessfully(ProductListingDto productListingDto);
    }
}
