/*
 * Deletes one quality item from a taxi ride's detailed driver feedback by POSTing the group id,
 * passenger ride id and quality parameter. The constructor only stores these values, and nothing
 * is sent until driverQualityFeedbackParamConfigFromServer is called.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteTaxiRideDriverQualityFeedbackRetrofit {

    public final long taxiGroupId;
    public final long taxiRidePsgrId;
    public final String qualityParam;

    public DeleteTaxiRideDriverQualityFeedbackRetrofit(long taxiGroupId, long taxiRidePsgrId, String qualityParam) {
        this.taxiGroupId = taxiGroupId;
        this.taxiRidePsgrId = taxiRidePsgrId;
        this.qualityParam = qualityParam;
    }

    public void driverQualityFeedbackParamConfigFromServer() {
        Map<String, String> request = new HashMap<>();
        request.put("taxiGroupId", String.valueOf(taxiGroupId));
        request.put("taxiRidePsgrId", String.valueOf(taxiRidePsgrId));
        request.put("qualityParam", qualityParam);

        // The taxi URL builder receives only the parameter values, while the full map is passed
        // separately to the POST call.
        String url = ApiRequestUtils.buildTaxiRequestUrl(null, request.values(), "/taxi/ride/detailed/feedback/delete");

        // Runs on the io scheduler, delivers on the main thread, and hands results to a
        // ConfigSubscriber given this object and the code 19.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(
                url, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigSubscriber(this, 19));
    }
}
