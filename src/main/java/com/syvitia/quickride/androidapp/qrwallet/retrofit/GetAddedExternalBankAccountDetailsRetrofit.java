/*
 * Fetches the bank accounts saved for a wallet with a GET to the same bank-account-info path that
 * AddExternalBankAccountRetrofit posts to. The call starts in the constructor, with walletId as
 * its only parameter, and runs on the IO scheduler. The list result is observed on the main thread
 * by a ResponseSubscriber holding this instance.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetAddedExternalBankAccountDetailsRetrofit {
    public final static String LOG_TAG = GetAddedExternalBankAccountDetailsRetrofit.class.getName();

    public final RetrofitResponseListener listener;


    public GetAddedExternalBankAccountDetailsRetrofit(String walletId, RetrofitResponseListener<List<PPIWalletUserExternalBankAccountInfo>> responseListener) {
        this.listener = responseListener;

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Double-brace initialization: an anonymous HashMap subclass holding the one walletId
        // entry.
        HashMap<String, String> params = new HashMap<String, String>(){{
            put("walletId", walletId);
        }};

        // A null walletId empties the map, so the GET is sent with no parameters.
        params.values().removeAll(Collections.singleton(null));
        Observable<QRServiceResult> responseObservable =
                service.makeGetRequestObs(QRWalletManagementServerRestClient.getUrl("/user/bank/account/info"), params);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 9));

    }
}
