/*
 * Fetches the user's commute passes. The constructor builds the request URL from the user id and
 * sends a GET on a background thread. CommutePassListCallback then delivers the result to the
 * given receiver on the main thread. Creating the object is what starts the request.
 */
package com.syvitia.quickride.androidapp.commutePass.network;

import com.syvitia.quickride.androidapp.commutePass.model.CommutePassRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RidePass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewUtils;

public class CommutePassListRetrofit {
    public final CommutePassResponseReceiver receiver;

    public CommutePassListRetrofit(String userId, CommutePassResponseReceiver receiver) {
        // Set before subscribing, because the callback reads the receiver through this object.
        this.receiver = receiver;
        Map<String,String> apiPathGetMethodMap = new HashMap<String, String>();
        // A null userId becomes the text "null", since String.valueOf maps a null reference to
        // that string.
        apiPathGetMethodMap.put("userId",String.valueOf(userId));

        String url = ViewUtils.buildUrl(null, apiPathGetMethodMap.values(), CommutePassRestClient.passes);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, apiPathGetMethodMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommutePassListCallback(this));
    }

    public interface CommutePassResponseReceiver {
        void success(List<RidePass> passList);

        void failed(Throwable e);
    }
}
