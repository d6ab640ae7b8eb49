/*
 * Sends the signed-in user's id in one GET to the wallet management server's enable-user endpoint,
 * started by the constructor, for a listener typed to Boolean. The network work runs on the IO
 * scheduler, and the results arrive on the main thread through a PPIEnableUserSubscriber that
 * receives this instance. The only state is the listener, which is stored before the request
 * starts.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetPPIEnableUserRetrofit {

    public final RetrofitResponseListener responseListener;

    public GetPPIEnableUserRetrofit(final RetrofitResponseListener<Boolean> responseListener) {
        this.responseListener = responseListener;
        HashMap<String, String> params = new HashMap<>();
        // The id comes from the session singleton at construction time, not from the caller, so it
        // reflects whoever is signed in when the object is created.
        params.put("userId", SessionManager.getInstance().getUserId());
        Collection<String> values = params.values();
        // Removing null through the values view deletes the whole entry from the map, so when
        // there is no session user id the request goes out with no userId parameter at all.
        values.removeAll(Collections.singleton(null));
        final String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.PPI_WALLET_ENABLE_USER);
        final ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PPIEnableUserSubscriber(this));
    }
}
