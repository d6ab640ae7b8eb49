/*
 * Fetches the active product listings tied to the session user id as soon as the object is built.
 * The constructor puts that id under ownerId, builds the request for /ProductListing/active from
 * the map, and subscribes a MyPostedProductCallback that is handed this instance. subscribeOn runs
 * the request on SchedulersHolder.ioScheduler, and observeOn delivers results on the main thread.
 * Because the callback holds this instance, it can reach the receiver field there.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MyPostedProductCallback;
import unnamed.SchedulersHolder;

public class GetMyPostedProductRetrofit {
    public final String className = GetMyPostedProductRetrofit.class.getName();
    /**
     * Final and assigned before the request is subscribed, so it is already set when the callback
     * gets this instance.
     */
    public final MyPostedProductDataReceiver receiver;

    public GetMyPostedProductRetrofit(MyPostedProductDataReceiver myPostedProductDataReceiver) {
        this.receiver = myPostedProductDataReceiver;
        HashMap<String, String> map = new HashMap<>();
        map.put("ownerId", SessionManager.getInstance().getUserId());

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListing/active"), map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new MyPostedProductCallback(this));
    }

    public interface MyPostedProductDataReceiver{
        void myPostedProductListData(List<ActiveProductListingResponse> activeProductListingResponses);
    }

}
