/*
 * Posts an external bank account record for the wallet user to the wallet management server,
 * starting the request in the constructor. The account object is sent as JSON text under a single
 * "request" field. The reply is observed on the main thread by a ResponseSubscriber that is handed
 * this instance.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddExternalBankAccountRetrofit {
    public final static String LOG_TAG = AddExternalBankAccountRetrofit.class.getName();

    /**
     * Public, so the ResponseSubscriber that receives this instance can reach it.
     */
    public final RetrofitResponseListener listener;


    public AddExternalBankAccountRetrofit(PPIWalletUserExternalBankAccountInfo pPIWalletUserExternalBankAccountInfo, RetrofitResponseListener<PPIWalletUserExternalBankAccountInfo> responseListener) {
        this.listener = responseListener;

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("request",GsonUtils.getJSONTextFromObject(pPIWalletUserExternalBankAccountInfo));
        // If the JSON text came back null, the one "request" entry is removed and the POST carries
        // no fields.
        params.values().removeAll(Collections.singleton(null));
        Observable<QRServiceResult> responseObservable =
                service.makePostRequestObs(QRWalletManagementServerRestClient.getUrl("/user/bank/account/info"), params);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 3));

    }
}
