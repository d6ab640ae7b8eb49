/*
 * Requests issue of a physical card by POSTing the given PPIWalletUserAddress to the card
 * management server from the constructor. The whole address is serialized to JSON and travels as
 * one parameter rather than as separate fields. The network work runs on the IO scheduler, and the
 * reply is observed on the main thread through ResponseSubscriber with the number 17.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletUserAddress;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QRWalletPhysicalCardIssueRetrofit {
    public final static String LOG_TAG = QRWalletPhysicalCardIssueRetrofit.class.getName();
    public final RetrofitResponseListener responseListener;

    public QRWalletPhysicalCardIssueRetrofit(PPIWalletUserAddress address, final RetrofitResponseListener<Void> responseListener) {
        this.responseListener = responseListener;

        final HashMap<String, String> params = new HashMap<>();
        // The whole object is serialized, so any change to the PPIWalletUserAddress fields changes
        // this JSON text directly.
        params.put("request", GsonUtils.getJSONTextFromObject(address));
        Collection<String> values = params.values();
        // If serialization yields null, the single entry is removed and the POST carries no
        // parameters.
        values.removeAll(Collections.singleton(null));
        String url = QRCardManagementServerRestClient.getUrl(QRCardManagementServerRestClient.PHYSICAL_CARD_ISSUE_PATH);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 17));
    }

}
