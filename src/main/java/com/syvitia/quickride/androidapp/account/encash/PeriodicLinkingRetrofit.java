/*
 * Saves a user's preferred redemption type and phone on the financial server, and the constructor
 * starts the request. execute sends userId, type and phone as parameters. It uses a PUT to
 * /QRPreferredRedemption/update when isUpdate is true and a POST to /QRPreferredRedemption/add
 * otherwise. Both requests run on the io scheduler, and the result reaches a ResponseObserver
 * built with this object and the code 11 on the Android main thread.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.ResponseObserver;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PeriodicLinkingRetrofit {

    public final String userId;
    public final String type;
    public final String phone;
    public final RetrofitResponseListener<String> listener;

    public final boolean isUpdate;

    public PeriodicLinkingRetrofit(String userId, String type, String phone, RetrofitResponseListener<String> listener, boolean isUpdate) {
        this.userId = userId;
        this.type = type;
        this.phone = phone;
        this.listener = listener;
        this.isUpdate = isUpdate;
        // All fields are assigned before execute runs, because execute reads them to build the
        // request.
        execute();
    }

    /**
     * execute is public, so calling it again sends the same request again with the same fields.
     */
    public void execute() {
        Map<String, String> params = new HashMap<>(3);
        params.put("userId", userId);
        params.put("type", type);
        params.put("phone", phone);
        // The service is created from the same parameter values that are then sent with the
        // request.
        ApiEndPointsService apiEndPointsService = ApiRequestUtils.createService(null, params.values(),
                ApiEndPointsService.class);

        Observable<QRServiceResult> stringObservable;
        if (isUpdate) {
            stringObservable = apiEndPointsService.makePutRequestObs(FinancialServerRestClient.getUrl("/QRPreferredRedemption/update")/*urlPath*/, params/*paramsMap*/)
                    .subscribeOn(Schedulers.io());
        } else {
            stringObservable = apiEndPointsService.makePostRequestObs(FinancialServerRestClient.getUrl("/QRPreferredRedemption/add")/*urlPath*/, params/*paramsMap*/)
                    .subscribeOn(Schedulers.io());
        }

        stringObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this, 11));
    }
}
