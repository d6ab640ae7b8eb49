/*
 * Asks the financial server to generate a reimbursement report for a user over a date range. The
 * GET is sent from the constructor, and there is no separate execute step. The three strings are
 * sent unchanged as the userId, fromDate and toDate query values, and the Void-typed reply is
 * handled on the main thread by a ConfigSubscriber created with code 25.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MonthlyInvoiceReportRetrofit {

    public final RetrofitResponseListener listener;

    public MonthlyInvoiceReportRetrofit(String startDate, String endDate, String userId, RetrofitResponseListener<Void> listener) {
        this.listener = listener;
        HashMap<String , String> param = ApiRequestUtils.createParamMap(3, "userId",userId,"fromDate",startDate);
        // toDate is added separately because createParamMap was given only the first two pairs.
        param.put("toDate" ,endDate);
        String url = FinancialServerRestClient.getUrl("/QRInvoiceQuery/generateReimbursementReport");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, 25));

    }
}
