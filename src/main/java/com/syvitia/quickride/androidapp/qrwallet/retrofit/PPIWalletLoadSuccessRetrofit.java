/*
 * POSTs the wallet id, amount, order id and payment type to the wallet management server's
 * load-success endpoint from the constructor, for a listener that expects no body (Void). All four
 * values come from the caller. The reply runs through ResponseSubscriber with the number 14 and is
 * observed on the main thread.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PPIWalletLoadSuccessRetrofit {

    public final RetrofitResponseListener responseListener;
    public final String tag = PPIWalletLoadSuccessRetrofit.class.getName();

    public PPIWalletLoadSuccessRetrofit(String walletId, String amount, String orderId, String paymentType, RetrofitResponseListener<Void> responseListener){
        this.responseListener = responseListener;

        HashMap<String, String> params = ApiRequestUtils.createParams(5,"walletId",walletId);
        // amount is already a String, so String.valueOf picks the Object overload: "250.00" passes
        // through unchanged, but a null amount becomes the text "null", which the null filter
        // below does not remove.
        params.put("amount", String.valueOf(amount));
        params.put("orderId",orderId);
        params.put("paymentType",paymentType);

        Collection<String> values = params.values();
        // Removal through the values view deletes whole entries, so a null orderId or paymentType
        // is simply not sent.
        values.removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.LOAD_WALLET_SUCCESS);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 14));
    }
}
