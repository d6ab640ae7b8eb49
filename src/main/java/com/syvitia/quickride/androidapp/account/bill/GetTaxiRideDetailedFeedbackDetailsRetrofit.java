/*
 * Fetches the detailed feedback for a taxi ride passenger within a taxi group. Unlike the
 * cancellation-invoice request, the constructor only stores the two ids and the listener, so
 * nothing is sent until execute() is called. execute() puts taxiGroupId in the query map and
 * passes the passenger id, that map and the key taxiRidePsgrId to ApiRequestUtils.addIdParam,
 * whose result becomes the URL parameters. It then sends a GET whose outcome reaches a
 * ConfigSubscriber with code 22 on the main thread.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetTaxiRideDetailedFeedbackDetailsRetrofit {
    public final long taxiGroupId;

    public final long taxiRidePassengerId;

    public final RetrofitResponseListener listener;

    public GetTaxiRideDetailedFeedbackDetailsRetrofit(long taxiGroupId, long taxiRidePassengerId, RetrofitResponseListener<TaxiRideDetailedFeedbackDetails> listener) {
        this.taxiGroupId = taxiGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> param = new HashMap<>();
        param.put("taxiGroupId", String.valueOf(taxiGroupId));

        // param is handed to addIdParam here and is also the query map of the GET below.
        String url = ApiRequestUtils.buildUrlWithParams(null,
                ApiRequestUtils.addIdParam(taxiRidePassengerId, param, "taxiRidePsgrId"), "/taxi/ride/detailed/feedback/details");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // A fresh service proxy is created on every call, and each execute() sends one more
        // request.
        apiEndPointsService.makeGetRequestObs(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, 22));
    }
}
