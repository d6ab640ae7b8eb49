/*
 * Asks the wallet management server to close the wallet's redemption account, sending the request
 * object as JSON in one "request" field. Work starts in the constructor: the POST runs on the IO
 * scheduler, and its QRServiceResult is observed on the main thread by a ResponseSubscriber given
 * this instance. The listener is typed to receive a PPIWallet.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.payout.ClosePPIWalletRequest;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClosePPIWalletRetrofit {
    public final static String LOG_TAG = ClosePPIWalletRetrofit.class.getName();

    public final RetrofitResponseListener listener;


    public ClosePPIWalletRetrofit(ClosePPIWalletRequest request , RetrofitResponseListener<PPIWallet> responseListener) {
        this.listener = responseListener;

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("request",GsonUtils.getJSONTextFromObject(request));
        // Only the single "request" entry can be dropped here, and then the POST is sent with no
        // fields.
        params.values().removeAll(Collections.singleton(null));
        Observable<QRServiceResult> responseObservable =
                service.makePostRequestObs(QRWalletManagementServerRestClient.getUrl("/wallet/redemption/account/close"), params);
        // subscribeOn moves the network call off the caller's thread, and observeOn returns the
        // result to the main thread for UI work.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 4));

    }
}
