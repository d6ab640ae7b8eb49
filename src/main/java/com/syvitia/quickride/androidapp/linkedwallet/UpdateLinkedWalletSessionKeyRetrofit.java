/*
 * Pushes a new session key for a user's linked wallet to the server with a PUT carrying userId and
 * sessionKey. It shows no dialog and takes no receiver. SessionKeyUpdateObserver handles the reply
 * on the main thread.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.SessionKeyUpdateObserver;

public class UpdateLinkedWalletSessionKeyRetrofit {

    public UpdateLinkedWalletSessionKeyRetrofit(final String userId, final String sessionKey) {
        // Builds the two-entry map that is sent as the request body.
        Map<String, String> paramsMap = CommonUtils2.newMapOfPairs("userId", userId, "sessionKey", sessionKey);
        // The map's values go with the path to the URL helper, while the map itself remains the
        // body.
        String url = MiscHelpers.removeAndGetUrl(null, paramsMap.values() ,"/QRLinkedWallet/simpl/sessionKey");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SessionKeyUpdateObserver());
    }
}
