/*
 * Sends the same id, ownerId and status parameters as the plain status update, but as a PUT to the
 * path that also returns a pending request count. The call starts inside the constructor. It runs
 * on the IO scheduler and is observed on the main thread. ProductListingStatusUpdateCallback
 * receives this instance and, through it, the listener and the stored position. The listener's
 * success method takes an ActiveProductListingResponse rather than a single listing.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class ProductListingStatusUpdateWithPendingReqCountRetrofit {

    public final String className = ProductListingStatusUpdateRetrofit.class.getName();
    public final myProductListingStatusAndPendingReqCountListener listener;
    /**
     * Only stored for the callback; it is not part of the request.
     */
    public final int position;
    public ProductListingStatusUpdateWithPendingReqCountRetrofit(String productId, String status, int Position, myProductListingStatusAndPendingReqCountListener listener) {
        // Both fields are set before subscribe, so they are ready when the callback that holds
        // this object reads them.
        this.listener = listener;
        this.position = Position;
        HashMap<String, String> params = MiscHelpers.createSingletonMap("id", productId);
        params.put("ownerId", SessionManager.getInstance().getUserId());
        params.put("status", status);
        // ImageLoader.buildUrl builds the URL from the parameter values in the HashMap's iteration
        // order, together with this path.
        String url = ImageLoader.buildUrl(null, params.values(),"/ProductListing/statusUpdate/pendingRequestCount");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductListingStatusUpdateCallback(this));
    }

    public interface myProductListingStatusAndPendingReqCountListener {
        void statusUpdateAndPendingReqCountSuccess(int position, ActiveProductListingResponse response);
        void statusUpdateAndPendingReqCountNotSuccess();
    }
}
