/*
 * Requests card details for a wallet from the card management server with one GET started in the
 * constructor. The caller's wallet id is paired with the signed-in user's id, which is read from
 * the session singleton. The reply is handled by the shared ResponseSubscriber, which receives
 * this instance and the number 10; the other request classes here pass their own distinct numbers
 * from 11 to 17 to the same subscriber.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetPPIWalletCardDetailsRetrofit {
    public final RetrofitResponseListener responseListener;

    public GetPPIWalletCardDetailsRetrofit(String walletId, final RetrofitResponseListener<PPIWalletCardDetails> responseListener) {
        this.responseListener = responseListener;
        final ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        final HashMap<String, String> params = new HashMap<>();
        params.put("walletId", walletId);
        params.put("userId", SessionManager.getInstance().getUserId());
        Collection<String> values = params.values();
        // A null id drops only that key; for example, a null walletId leaves userId as the only
        // parameter.
        values.removeAll(Collections.singleton(null));
        // GET_CARD_DETAILS is a different endpoint from GET_CARD_DETAILS_URL_PATH, which
        // GetCardDetailsUrlRetrofit uses, and the two names are easy to swap.
        final String url = QRCardManagementServerRestClient.getUrl(QRCardManagementServerRestClient.GET_CARD_DETAILS);

        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 10));
    }
}
