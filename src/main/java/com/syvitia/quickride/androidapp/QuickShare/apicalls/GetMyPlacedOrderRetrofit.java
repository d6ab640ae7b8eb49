/*
 * Loads the orders placed by the signed-in user. The constructor issues a GET with the user's id
 * as borrowerId to the placed-orders endpoint on an IO thread, and GetMyPlacedOrderCallback
 * receives this instance, and so its listener, on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;

public class GetMyPlacedOrderRetrofit {
    public final String tag = GetMyPlacedOrderRetrofit.class.getName();
    /**
     * Assigned before the request is subscribed, so it is set by the time the callback runs.
     */
    public final MyPlacedOrderListener listener;

    public interface MyPlacedOrderListener {
        void myPlacedOrderList(List<ListingRequestResponse> listingRequestResponseList);

        void orderListNotFound();
    }

    public GetMyPlacedOrderRetrofit(MyPlacedOrderListener listener) {
        this.listener = listener;
        HashMap<String, String> params = new HashMap<>();
        // This is the only parameter; the borrower id is read from the SessionManager singleton
        // when the object is built.
        params.put("borrowerId", SessionManager.getInstance().getUserId());
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.GET_MY_PLACED_ORDERS);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetMyPlacedOrderCallback(this));
    }
}
