/*
 * Changes the status of a wallet's card by POSTing the wallet id, the requested status, a fixed
 * updatedBy value and the session user's id to the card management server from the constructor. No
 * response body is expected. The work runs on the IO scheduler, and the reply goes through
 * ResponseSubscriber with the number 16 on the main thread.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QRWalletCardStatusUpdateRetrofit {

    public final RetrofitResponseListener responseListener;
    public final String tag = QRWalletCardStatusUpdateRetrofit.class.getName();

    public QRWalletCardStatusUpdateRetrofit(String walletId, String cardStatus, final RetrofitResponseListener<Void> responseListener) {
        this.responseListener = responseListener;

        HashMap<String, String> params = ApiRequestUtils.createParamsWithTwoEntries(2, "walletId", walletId, "cardStatus", cardStatus);
        // updatedBy is always the literal "self", whatever cardStatus is passed.
        params.put("updatedBy", "self");
        params.put("userId", SessionManager.getInstance().getUserId());

        Collection<String> values = params.values();
        // Null entries are removed along with their keys: a missing session user id or a null
        // cardStatus means that parameter is not sent, while updatedBy always is.
        values.removeAll(Collections.singleton(null));
        String url = QRCardManagementServerRestClient.getUrl(QRCardManagementServerRestClient.UPDATE_CARD_STATUS_PATH);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 16));
    }

}
