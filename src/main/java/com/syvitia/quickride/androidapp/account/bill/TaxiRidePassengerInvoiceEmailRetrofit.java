/*
 * Asks the financial server to email a taxi ride invoice, using a GET on
 * "/taxiRideInvoice/sendInvoice". The listener given to the constructor as
 * detailedFeedbackListener is stored as emailListener. execute() sends invoiceId, and userId is
 * passed through ApiRequestUtils while the service is being created. The result is delivered on
 * the main thread to an InvoiceEmailCallback built from this object and the code 1.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.InvoiceEmailCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaxiRidePassengerInvoiceEmailRetrofit {

    public final RetrofitResponseListener<Void> emailListener;
    public final long invoiceId;
    public final long userId;

    public TaxiRidePassengerInvoiceEmailRetrofit(long invoiceId, long userId,
                                                 RetrofitResponseListener<Void> detailedFeedbackListener) {
        this.invoiceId = invoiceId;
        this.userId = userId;
        this.emailListener = detailedFeedbackListener;
    }

    public void execute() {

        // The initial capacity of 2 fits the two parameters, invoiceId and userId.
        Map<String,String> params = new HashMap<>(2);
        params.put("invoiceId",String.valueOf(this.invoiceId));

        // The service is created with the values returned after userId is put under the "userId"
        // key. params is then the map that is sent.
        ApiEndPointsService restService = ApiRequestUtils.createApiService(
                null, ApiRequestUtils.putParamAndGetValues(this.userId, params, "userId"), ApiEndPointsService.class);
        // The full URL comes from FinancialServerRestClient, not from the Retrofit client used by
        // the taxi feedback requests.
        restService.makeGetRequestObs(FinancialServerRestClient.getUrl("/taxiRideInvoice/sendInvoice"),params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InvoiceEmailCallback(this,1));
    }
}
