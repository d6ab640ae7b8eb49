/*
 * Posts a view record for an entity as a fire-and-forget request started inside the constructor.
 * The parameters are built with ImageLoader.putUserEntry plus one extra entry and sent as a POST
 * to the entity view path. No listener is kept, so the caller gets no result. Only
 * PaymentInvoiceErrorCallback, which receives this instance, handles the response.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.PaymentInvoiceErrorCallback;
import unnamed.SchedulersHolder;

public class UpdateViewRetrofit {

    public final String className = UpdateViewRetrofit.class.getName();
    public UpdateViewRetrofit(String entityId, String entityType) {
        HashMap<String, String> params = new HashMap<>();
        // The helper fills the map first, and entityId is added after it, so a clash on that key
        // would be overwritten here.
        ImageLoader.putUserEntry(params, "userId", "entityType", entityId);
        params.put("entityId",entityType);

        String url = ImageLoader.buildUrl(null, params.values(),"/enitytView");
        // The request runs on the IO scheduler and is observed on the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PaymentInvoiceErrorCallback(this));
    }
}
