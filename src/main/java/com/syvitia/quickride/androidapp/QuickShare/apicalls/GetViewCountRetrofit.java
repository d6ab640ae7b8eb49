/*
 * Asks the server for the view count of one entity. The constructor builds the query map, sends a
 * GET request on an IO thread and hands the reply to ViewCountCallback on the main thread,
 * together with this object. Building the object is the whole call; there is no separate start
 * method.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.ViewCountCallback;

public class GetViewCountRetrofit {
    /**
     * Assigned before the request is sent, so it is already set by the time any callback runs on
     * the main thread.
     */
    public final ViewReceiver viewReceiver;
    public interface ViewReceiver{
        void viewData(Long viewData);
    }
    public final String className = GetViewCountRetrofit.class.getName();
    public GetViewCountRetrofit(String entityType, String entityId, ViewReceiver viewReceiver){
        this.viewReceiver = viewReceiver;

        Map<String, String> requestMap = new HashMap<>();
        ImageLoader.putUserIdAndParam(requestMap, "userId", "entityType", entityType);
        requestMap.put("entityId", entityId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/enitytView");
        ApiEndPointsService getServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getServices.makeGetRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewCountCallback(this));
    }
}
