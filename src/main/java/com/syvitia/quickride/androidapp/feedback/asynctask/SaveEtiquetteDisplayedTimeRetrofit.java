/*
 * The constructor sends a fire-and-forget POST to the updateDisplayedTime endpoint, carrying the
 * user id and the etiquette ids. The same parameter map supplies both the URL built by
 * ViewUtils.buildUrl and the request body. The network work runs on the io scheduler, and the
 * reply is dropped.
 */
package com.syvitia.quickride.androidapp.feedback.asynctask;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.NoOpResultCallback;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class SaveEtiquetteDisplayedTimeRetrofit {

    public SaveEtiquetteDisplayedTimeRetrofit(String userId,String etiquettes) {

        HashMap<String, String> getParams = MiscHelpers.createMapOfTwo(3, "userId",userId,"etiquetteIds",etiquettes);
        String urlWithRiderIdAppended = ViewUtils.buildUrl(null, getParams.values(), "/QRRideEtiquette/updateDisplayedTime");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(urlWithRiderIdAppended,getParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new NoOpResultCallback());
    }

}
