/*
 * Looks up one redemption request by its id within a wallet, using a GET to the wallet management
 * server that starts in the constructor. Both ids come from the caller, and nothing is read from
 * the session. The listener is typed to PPIWalletRedemptionRequest, and the reply flows through
 * the shared ResponseSubscriber with the number 12, switching from the IO scheduler to the main
 * thread.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetWithdrawRedemptionRequestForIdRetrofit {
    public final static String LOG_TAG = GetWithdrawRedemptionRequestForIdRetrofit.class.getName();
    public final RetrofitResponseListener responseListener;

    public GetWithdrawRedemptionRequestForIdRetrofit(String redemptionId, String walletId, final RetrofitResponseListener<PPIWalletRedemptionRequest> responseListener){
        this.responseListener = responseListener;
        String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.GET_WALLET_REDEMPTION_REQUEST_FOR_ID_PATH);
        ApiEndPointsService loginService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        final HashMap<String, String> params = new HashMap<>();
        params.put("redemptionId",redemptionId);
        params.put("walletId",walletId);
        // A null id is dropped together with its key, so a null redemptionId sends only walletId
        // rather than an empty value.
        params.values().removeAll(Collections.singleton(null));
        loginService.makeGetRequestObs( url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 12));

    }
}
