/*
 * Submits a wallet redemption request by posting the PPIWalletRedemptionRequest as JSON under
 * "request" to the redemption path. The POST starts in the constructor and runs on the IO
 * scheduler. Its result is observed on the main thread by a ResponseSubscriber that receives this
 * instance, and the listener is typed to get a PPIWalletRedemptionRequest back.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateWalletRedemptionRequestRetrofit {
    public final static String LOG_TAG = CreateWalletRedemptionRequestRetrofit.class.getName();


    public final RetrofitResponseListener listener;


    public CreateWalletRedemptionRequestRetrofit(PPIWalletRedemptionRequest request , RetrofitResponseListener<PPIWalletRedemptionRequest> responseListener) {
        this.listener = responseListener;

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("request",GsonUtils.getJSONTextFromObject(request));
        // A null JSON text removes the only entry, leaving an empty POST body map.
        params.values().removeAll(Collections.singleton(null));
        Observable<QRServiceResult> responseObservable =
                service.makePostRequestObs(QRWalletManagementServerRestClient.getUrl("/wallet/redemption"), params);
        // The network work runs on an IO thread; the reply is delivered on the main thread.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 6));

    }
}
