/*
 * Requests the compensation invoice for a taxi passenger's ride as soon as the object is built.
 * The passenger's id and user id fill both the URL and the query map of a GET sent through the
 * shared Retrofit service. The call runs on RxJava's IO scheduler, and its outcome is delivered on
 * the main thread to a ConfigSubscriber created with this object and code 21.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetTaxiCancellationInvoiceRetrofit {

    public final RetrofitResponseListener listener;

    public final TaxiRidePassenger passenger;

    public GetTaxiCancellationInvoiceRetrofit(TaxiRidePassenger passenger, RetrofitResponseListener<TaxiRideInvoice> listener) {
        this.listener = listener;
        this.passenger = passenger;
        // The fields are assigned before this call because execute() reads passenger; any later
        // call to execute() sends another request.
        execute();
    }

    public void execute() {
        HashMap<String, String> param = new HashMap<>();
        param.put("refId", String.valueOf(passenger.getId()));
        param.put("userId", String.valueOf(passenger.getUserId()));
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        String url = ApiRequestUtils.buildUrl(null, param.values(), "/taxiRideInvoice/compensation");

        // subscribeOn keeps the network call off the main thread, and observeOn brings the outcome
        // back to it, so the subscriber may touch views.
        apiEndPointsService.makeGetRequestObs(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, 21));

    }

}
