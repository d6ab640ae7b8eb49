/*
 * Loads the cancellation records of a taxi passenger, which the constructor types as a list of
 * TaxiRideCancellation. The request is sent from the constructor itself, and because execute() is
 * public, each further call sends another GET. The logged-in user's id from UserDataCache goes
 * into the query map, and the passenger id is given to addIdParam under taxiPassengerId to build
 * the URL parameters. The outcome arrives on the main thread at a ConfigSubscriber with code 24.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.book.cancel.TaxiRideCancellation;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetTripCancellationFeeRetrofit {
    public final long taxiPassengerId;

    public final RetrofitResponseListener listener;

    public GetTripCancellationFeeRetrofit(long taxiPassengerId, RetrofitResponseListener<List<TaxiRideCancellation>> listener) {
        this.taxiPassengerId = taxiPassengerId;
        this.listener = listener;
        // The fields are assigned before this call because execute() reads taxiPassengerId.
        execute();
    }

    public void execute() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));

        String url = ApiRequestUtils.buildUrlWithParams(null,
                ApiRequestUtils.addIdParam(taxiPassengerId, param, "taxiPassengerId"), "/taxi/ride/cancellation/passenger");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, 24));
    }
}
