/*
 * Asks the server for the link to one taxi ride invoice. The constructor only stores the invoice
 * id and the listener, so execute() must be called to send anything. The query map carries the
 * logged-in user's id, read from UserDataCache when execute() runs rather than at construction.
 * The invoice id goes to addIdParam under the key invoiceId while the URL is built, and the String
 * reply is handled on the main thread by a ConfigSubscriber with code 23.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetTaxiRideInvoiceLinkRetrofit {
    public final long invoiceId;

    public final RetrofitResponseListener listener;

    public GetTaxiRideInvoiceLinkRetrofit(long invoiceId, RetrofitResponseListener<String> listener) {
        this.invoiceId = invoiceId;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));

        String url = ApiRequestUtils.buildUrl(null, ApiRequestUtils.addIdParam(invoiceId, param, "invoiceId"),
                "/taxiRideInvoice/url");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiEndPointsService.makeGetRequestObs(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, 23));
    }
}
