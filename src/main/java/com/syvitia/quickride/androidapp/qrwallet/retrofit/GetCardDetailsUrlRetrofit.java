/*
 * Fetches card security information for a wallet with one GET to the card management server, sent
 * as soon as the object is constructed. The call runs on an RxJava IO thread and its result is
 * observed on the Android main thread by a CardDetailsUrlSubscriber. That subscriber is handed
 * this instance, so the activity and listener are available to it through the public fields. The
 * constructor stores the activity but does not check or use it.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.wallet.card.CardSecurityInfo;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetCardDetailsUrlRetrofit {
    public final RetrofitResponseListener responseListener;
    public final AppCompatActivity activity;

    public GetCardDetailsUrlRetrofit(final AppCompatActivity activity, final String walletId, final long userId, final RetrofitResponseListener<CardSecurityInfo> responseListener){
        this.activity =activity;
        this.responseListener = responseListener;
        final HashMap<String, String> params = new HashMap<>();
        params.put("walletId", walletId);
        // userId is a primitive long, so it always has a value, and any null removal can only
        // affect walletId.
        ApiRequestUtils.putParamAndGetValues(userId,params,"userId").removeAll(Collections.singleton(null));
        final String url = QRCardManagementServerRestClient.getUrl(QRCardManagementServerRestClient.GET_CARD_DETAILS_URL_PATH);
        final ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardDetailsUrlSubscriber(this));
    }
}
