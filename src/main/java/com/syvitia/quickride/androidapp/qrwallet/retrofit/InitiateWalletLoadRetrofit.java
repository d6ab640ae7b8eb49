/*
 * Begins a wallet load by POSTing the wallet id, amount and payment type to the wallet management
 * server's INITIATE_LOAD_WALLET endpoint as soon as the object is constructed. The listener is
 * typed to PPIWalletInitiateLoadResponse, and the reply passes through ResponseSubscriber with the
 * number 13. PPIWalletLoadSuccessRetrofit posts to LOAD_WALLET_SUCCESS with an order id added.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import android.util.Log;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PPIWalletInitiateLoadResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InitiateWalletLoadRetrofit {
    public final RetrofitResponseListener responseListener;

    public InitiateWalletLoadRetrofit(String walletId, double amount, String paymentType, final RetrofitResponseListener<PPIWalletInitiateLoadResponse> responseListener) {

        Log.i(InitiateWalletLoadRetrofit.class.getName(), "InitiateWalletLoadRetrofit() started");

        this.responseListener = responseListener;
        HashMap<String, String> params = new HashMap<>(5);
        params.put("walletId", walletId);
        // amount is a double, so it is always present and uses Java's double text form: 100
        // becomes "100.0" and 99.5 stays "99.5".
        params.put("amount", String.valueOf(amount));
        params.put("paymentType", paymentType);

        Collection<String> values = params.values();
        // A null walletId or paymentType is removed together with its key, but amount can never be
        // removed.
        values.removeAll(Collections.singleton(null));

        String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.INITIATE_LOAD_WALLET);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 13));
    }
}
