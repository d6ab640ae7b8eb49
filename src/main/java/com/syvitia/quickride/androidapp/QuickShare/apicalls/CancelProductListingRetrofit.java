/*
 * Cancels a product listing with a reason. The constructor fills a parameter map, builds the
 * cancel URL from the map's values and issues a PUT; the result, observed on the main thread, goes
 * to CancelProductListingCallback, which holds this instance and its listener.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.HashMap;

import unnamed.ImageLoader;

public class CancelProductListingRetrofit {
    public final String tag = CancelProductListingRetrofit.class.getName();
    public final MyPlacedOrderListener listener;

    public interface MyPlacedOrderListener {
        void postListNotFound();

        void pendingPaymentSuccessfully(ProductListingDto productListingDto);
    }

    public CancelProductListingRetrofit(String id, String cancelReason, MyPlacedOrderListener listener) {
        this.listener = listener;
        HashMap<String, String> params = new HashMap<>();
        // putTwoKeys is handed both key names and the listing id; cancelReason is added
        // afterwards, so it is among the values passed to buildUrl and is in the map sent with the
        // PUT.
        ImageLoader.putTwoKeys(params, "ownerId", "id", id);
        params.put("cancelReason", cancelReason);

        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.PRODUCT_LISTING_CANCEL);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelProductListingCallback(this));
    }
}
