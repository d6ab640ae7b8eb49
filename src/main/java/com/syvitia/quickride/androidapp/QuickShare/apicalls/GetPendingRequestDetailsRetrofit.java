/*
 * Fetches pending ListingRequestResponse items for one request id as soon as the object is built.
 * The constructor puts the session user id as ownerId and the given id into a map, then calls
 * /ProductListingRequest/request/pending. It subscribes GetPendingRequestDetailsCallback with this
 * instance. Work is subscribed on SchedulersHolder.ioScheduler and observed on the main thread, so
 * whatever the callback does with the listener runs on the main thread.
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

public class GetPendingRequestDetailsRetrofit {
    public final String className = GetPendingRequestDetailsRetrofit.class.getName();
    public final GetPendingRequestDetailsListener listener;
    public GetPendingRequestDetailsRetrofit(String requestId, GetPendingRequestDetailsListener getPendingRequestDetailsListener) {
        this.listener = getPendingRequestDetailsListener;
        HashMap<String, String> map = new HashMap<>();
        map.put("ownerId", SessionManager.getInstance().getUserId());
        // The request id goes under the key id. HashMap does not keep insertion order, so the
        // order of map.values() need not match the order of these puts.
        map.put("id", requestId);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(ImageLoader.buildUrl(null, map.values(), "/ProductListingRequest/request/pending"), map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetPendingRequestDetailsCallback(this));
    }

    public interface GetPendingRequestDetailsListener {
        void setPendingRequestDetailListSuccess(List<ListingRequestResponse> requests);
        void myPendingRequestDetailListFailed(Throwable t);

    }
}
