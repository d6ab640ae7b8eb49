/*
 * Sends a PUT that gets a token and links the Simpl wallet for one user, and reports through the
 * receiver type declared in LinkSimplWalletRetrofit, so both requests share one result interface.
 * GetTokenAndLinkSimplCallback gets this object to reach that receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetTokenAndLinkSimplRetrofit {

    public final LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver;

    public GetTokenAndLinkSimplRetrofit(long userId, LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver) {

        this.receiver = receiver;
        HashMap<String,String> params = new HashMap<>();
        // CommonUtils2.putLongValue receives userId and the empty map, what it returns feeds the
        // URL, and params is sent as it stands after that call.
        String url = MiscHelpers.removeAndGetUrl(null,CommonUtils2.putLongValue(userId,params,"userId"), "/QRLinkedWallet/getToken/link/simpl");
        ApiEndPointsService getTokenAndLinkSimplEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getTokenAndLinkSimplEndPoint.makePutRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetTokenAndLinkSimplCallback(this));
    }
}
