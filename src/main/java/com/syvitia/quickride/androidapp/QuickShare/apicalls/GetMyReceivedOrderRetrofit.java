/*
 * Loads a list of ListingRequestResponse items from /ProductListingRequest/request/seller as soon
 * as the constructor runs, sending the session user id as ownerId. The listener is assigned before
 * the request is subscribed. GetMyReceivedOrderCallback receives this instance, and through it the
 * listener field. Results are observed on the main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetMyReceivedOrderRetrofit {
    public final String className = GetMyReceivedOrderRetrofit.class.getName();
    public final MyReceivedOrderListener listener;
    public GetMyReceivedOrderRetrofit(MyReceivedOrderListener myReceivedOrderListener) {
        this.listener = myReceivedOrderListener;
        HashMap<String, String> map = new HashMap<>();
        map.put("ownerId", SessionManager.getInstance().getUserId());
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListingRequest/request/seller"), map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetMyReceivedOrderCallback(this));
    }
    /**
     * Offers a success hook that takes the list and a failure hook that takes a Throwable, so an
     * implementer must handle both.
     */
    public interface MyReceivedOrderListener {
        void setMyReceivedOrderDataList (List<ListingRequestResponse> requests);
        void myReceivedOrderDataListFailed(Throwable t);
    }
}
