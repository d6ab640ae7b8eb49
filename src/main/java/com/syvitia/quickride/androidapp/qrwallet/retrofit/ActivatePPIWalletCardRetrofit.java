/*
 * Issues a new wallet card by posting the given fields to the card management server as soon as
 * the object is built. The request runs on an RxJava IO thread, and its result is observed on the
 * Android main thread by a ResponseSubscriber that receives this instance. This path goes through
 * QRCardManagementServerRestClient; the other requests here use
 * QRWalletManagementServerRestClient.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivatePPIWalletCardRetrofit {
    /**
     * Public, so code holding this instance, such as the ResponseSubscriber it is passed to, can
     * reach the caller's callback.
     */
    public final RetrofitResponseListener listener;

    public ActivatePPIWalletCardRetrofit(String walletId, String cardType, String email, String dob, RetrofitResponseListener<PPIWalletCard> listener) {
        this.listener = listener;
        // Double-brace initialization: an anonymous HashMap subclass filled from the constructor
        // arguments.
        HashMap<String,String> params = new HashMap<String, String>(){{
            put("walletId", walletId);
            put("cardType", cardType);
            put("email", email);
            put("dob", dob);
        }};

        // Removes every entry whose value is null; for example, a null email means no "email"
        // field is sent at all.
        params.values().removeAll(Collections.singleton(null));

        Observable<QRServiceResult> responseObservable =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).
                        makePostRequestObs(QRCardManagementServerRestClient.getUrl("/PPIWallet/card/issue/new"), params);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 2));
    }
}
