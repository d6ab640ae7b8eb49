/*
 * Building an instance sends a base64-encoded image as "photo" in a POST to the "/QRImage"
 * endpoint. The request runs on the IO scheduler, and its result is observed on the main thread by
 * a SaveImageCallback given this instance.
 */
package com.syvitia.quickride.androidapp.image.store;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SaveImageCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class SaveImageRetrofit {

    /**
     * removeCallbacks clears this field but does not cancel the request.
     */
    public SaveImageReceiver receiver;

    public SaveImageRetrofit(String base64Image, SaveImageReceiver saveImageReceiver) {
        this.receiver = saveImageReceiver;

        // A one-entry map holds the photo; its values are also passed when the URL is built.
        HashMap map = MiscHelpers.createMap(1, "photo", base64Image);
        String endPoint = ViewUtils.buildUrl(null, map.values(), "/QRImage");

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePostRequestObs(endPoint, map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SaveImageCallback(this));
    }

    public void removeCallbacks(){
        receiver = null;
    }

    public interface SaveImageReceiver {
        void failed(Throwable throwable);
        void received(String url);
    }
}
