/*
 * Asks the server to change the status of one product listing, and starts the request from inside
 * the constructor. The parameters are the listing id, the owner id taken from the session, and the
 * new status. ImageLoader.buildUrl builds the URL from those values and the path. The PUT runs on
 * the IO scheduler and its result is observed on the main thread.
 * ProductListingStatusUpdateRetrofitCallback is given this instance, so it can read the listener
 * and the position.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ProductListingDto;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

/**
 * Sends a PUT that changes one listing's status as soon as it is constructed. The outcome reaches
 * the listener through ProductListingStatusUpdateRetrofitCallback.
 */
public class ProductListingStatusUpdateRetrofit {

    public final String className = ProductListingStatusUpdateRetrofit.class.getName();
    public final MyProductListingStatusListener listener;
    /**
     * The position is never sent to the server. It is kept only for the callback, which receives
     * this object.
     */
    public final int position;
    public ProductListingStatusUpdateRetrofit(String productId, String status, int Position,MyProductListingStatusListener listener) {
        // Both final fields are assigned before the subscription at the end of the constructor, so
        // they are already set when the callback holding this object runs.
        this.listener = listener;
        this.position = Position;
        // The map returned here gets further entries, so createSingletonMap must hand back a
        // mutable HashMap or the put calls below would fail.
        HashMap<String, String> params = MiscHelpers.createSingletonMap("id", productId);
        params.put("ownerId", SessionManager.getInstance().getUserId());
        params.put("status", status);
        String url = ImageLoader.buildUrl(null, params.values(),"/ProductListing/status");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductListingStatusUpdateRetrofitCallback(this));
    }

    public interface MyProductListingStatusListener {
        void statusUpdateSuccess(int statusPosition,ProductListingDto productListingDto);
        void statusUpdateNotSuccess();
    }
}
