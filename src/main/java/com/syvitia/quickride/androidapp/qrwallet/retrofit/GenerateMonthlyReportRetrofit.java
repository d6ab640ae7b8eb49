/*
 * Requests a transaction statement for a wallet by posting the wallet id and a
 * PPIWalletTxnStatementRequest as JSON. Unlike every other request class here, the constructor
 * only stores its arguments. Nothing is sent until generateMonthlyReportRetrofit is called, and
 * each call sends a new POST. The listener is typed Void, and the reply is observed on the main
 * thread by a ResponseSubscriber given this instance.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTxnStatementRequest;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GenerateMonthlyReportRetrofit {
    public final static String LOG_TAG = GenerateMonthlyReportRetrofit.class.getName();

    public final RetrofitResponseListener listener;
    public final String walletId;
    public final PPIWalletTxnStatementRequest request;

    public GenerateMonthlyReportRetrofit(PPIWalletTxnStatementRequest request,String walletId, RetrofitResponseListener<Void> listener) {
        this.walletId = walletId;
        this.listener = listener;
        this.request = request;
    }

    /**
     * Reads the fields set in the constructor, so it sends the same request every time it is
     * called.
     */
    public void generateMonthlyReportRetrofit( ) {
        HashMap<String, String> params = new HashMap<>();
        params.put("walletId",walletId);
        params.put("request", GsonUtils.getJSONTextFromObject(request));
        // A null walletId drops that field, leaving only "request"; a null JSON text drops
        // "request" in the same way.
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/PPIWalletTransaction/transactions/statements");
        Observable<QRServiceResult> responseObservable =
                RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makePostRequestObs(url, params);
        // The request runs on the IO scheduler, and its result is delivered on the main thread.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 8));
    }

}
