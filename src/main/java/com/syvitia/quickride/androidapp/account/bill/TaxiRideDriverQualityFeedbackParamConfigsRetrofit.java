/*
 * Loads the list of driver quality feedback parameter configs for taxi rides for the logged-in
 * user. The constructor only stores the listener;
 * getTaxiRideDriverQualityFeedbackParamConfigFromServer must be called to send the request, which
 * runs off the UI thread and is delivered through ConfigSubscriber on the main thread.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaxiRideDriverQualityFeedbackParamConfigsRetrofit {

    /**
     * Stored without a type argument, although the constructor accepts only a listener for a list
     * of TaxiRideDriverQualityFeedbackParamConfig.
     */
    public final RetrofitResponseListener listener;

    public TaxiRideDriverQualityFeedbackParamConfigsRetrofit(RetrofitResponseListener<List<TaxiRideDriverQualityFeedbackParamConfig>> listOfRideParticipantRequestsCallback) {
        this.listener = listOfRideParticipantRequestsCallback;
    }

    public void getTaxiRideDriverQualityFeedbackParamConfigFromServer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        // The user id values are given to buildUrl and are also sent again as query parameters in
        // the request below.
        String url = ApiRequestUtils.buildUrl(null, params.values(),"/taxi/ride/detailed/feedback/config");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // ConfigSubscriber receives this instance together with the fixed code 26.
        apiService.makeGetRequestObs(url,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new  ConfigSubscriber(TaxiRideDriverQualityFeedbackParamConfigsRetrofit.this, 26));
    }
}
