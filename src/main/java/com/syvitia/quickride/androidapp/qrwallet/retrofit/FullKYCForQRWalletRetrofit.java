/*
 * Starts full KYC for a wallet by posting the session user's id, the wallet id and the PAN number
 * to the full-KYC initiate endpoint. The constructor stores its arguments and then calls
 * getLinkForFullKYCForQRWallet, so each new instance sends one request. Calling that public method
 * again sends another request with the same fields. The reply is observed on the main thread by a
 * ResponseSubscriber holding this instance.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.ppiwallet.PPIWalletUserFullKyc;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FullKYCForQRWalletRetrofit {
    public final static String LOG_TAG = FullKYCForQRWalletRetrofit.class.getName();

    public final RetrofitResponseListener listener;
    public final String walletId;
    public final String panNo;

    public FullKYCForQRWalletRetrofit(String panNo, String walletId, RetrofitResponseListener<PPIWalletUserFullKyc> listener) {
        this.walletId = walletId;
        this.listener = listener;
        this.panNo = panNo;
        // The fields must be assigned before this call, because the method reads walletId and
        // panNo from them.
        getLinkForFullKYCForQRWallet();
    }

    public void getLinkForFullKYCForQRWallet() {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from SessionManager when the request is sent, not passed in. A null
        // id drops the "userId" field through the filter below.
        String userId = SessionManager.getInstance().getUserId();
        params.put("userId",userId);
        params.put("walletId",walletId);
        params.put("panNo",panNo);
        // For example, a null panNo sends only userId and walletId.
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/PPIWallet/full/kyc/initiate");
        Observable<QRServiceResult> responseObservable =
                RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makePostRequestObs(url, params);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 7));
    }

}
