/*
 * Cancels one product listing request of the signed-in user as soon as the object is constructed.
 * The user id and request id become PUT parameters, the call runs on an RxJava IO thread, and the
 * result is delivered on the Android main thread to CancelProductListingRequestCallback, which is
 * given this instance and therefore its listener.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;

import java.util.HashMap;

import unnamed.CancelProductListingRequestCallback;
import unnamed.ImageLoader;

public class CancelProductListingRequestRetrofit {
    public final String tag = CancelProductListingRequestRetrofit.class.getName();
    /**
     * Assigned before the request is issued, so it is already set when the callback runs.
     */
    public final MyPlacedOrderListener listener;

    public interface MyPlacedOrderListener {
        void pendingPaymentSuccessfully(ProductListingRequestDto productListingRequestDto);
    }

    public CancelProductListingRequestRetrofit(String requestId, MyPlacedOrderListener listener) {
        this.listener = listener;
        HashMap<String, String> params = new HashMap<>();
        params.put("ownerId", SessionManager.getInstance().getUserId());
        params.put("id", requestId);

        // The URL is built from the map's values, and HashMap iteration gives those values no
        // fixed order.
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.PRODUCT_LISTING_REQUEST_CANCEL);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelProductListingRequestCallback(this));
    }
}
