package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;

import java.util.HashMap;

import unnamed.CancelProductListingRequestCallback;
import unnamed.ImageLoader;
import unnamed.g6;
import unnamed.no2;

/**
 * Cancels one of the current user's listing requests. The call fires from the constructor, and the
 * result reaches the listener through CancelProductListingRequestCallback.
 */
public class CancelProductListingRequestRetrofit {
    public final String tag = CancelProductListingRequestRetrofit.class.getName();
    public final MyPlacedOrderListener listener;

    public interface MyPlacedOrderListener {
        void pendingPaymentSuccessfully(ProductListingRequestDto productListingRequestDto);
    }

    public CancelProductListingRequestRetrofit(String requestId, MyPlacedOrderListener listener) {
        this.listener = listener;
        // The same map supplies the URL values and the PUT body. ownerId is always the session
        // user, so only that user's requests can be targeted.
        HashMap<String, String> params = new HashMap<>();
        params.put("ownerId", SessionManager.getInstance().getUserId());
        params.put("id", requestId);

        // The values() order follows HashMap iteration, not insertion order.
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.PRODUCT_LISTING_REQUEST_CANCEL);
        RetrofitClientInstance.getRetrofitInstance().b(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .f(no2.b)
                .c(g6.a())
                .a(new CancelProductListingRequestCallback(this));
    }
}
