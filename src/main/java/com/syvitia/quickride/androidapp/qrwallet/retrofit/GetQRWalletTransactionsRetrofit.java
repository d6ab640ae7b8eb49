/*
 * Fetches one page of a wallet's transactions from the wallet management server with a GET fired
 * by the constructor, for a listener typed to a list of PPIWalletTransaction. Paging is left to
 * the caller, which supplies offset and limit for each new instance. The reply goes through the
 * shared ResponseSubscriber with the number 11, which observes it on the main thread after the
 * call runs on the IO scheduler.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetQRWalletTransactionsRetrofit {

    public final static String LOG_TAG = CompleteMinKycForWalletRetrofit.class.getName();
    public final RetrofitResponseListener responseListener;

    public GetQRWalletTransactionsRetrofit(final String walletId, int offset, int limit,
                                           final RetrofitResponseListener<List<PPIWalletTransaction>> responseListener){
        this.responseListener = responseListener;
        String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.GET_QR_WALLET_TRANSACTIONS);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        HashMap<String,String> params = new HashMap<>();
        params.put("walletId", walletId);
        // limit and offset are ints turned into text, so they are always present; for example,
        // offset 20 with limit 10 sends "20" and "10". Only a null walletId can be dropped by the
        // filter below.
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        Collection<String> values = params.values();
        values.removeAll(Collections.singleton(null));

        apiService.makeGetRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 11));

    }
}
