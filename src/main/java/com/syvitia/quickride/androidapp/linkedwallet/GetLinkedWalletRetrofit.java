/*
 * Requests the user's linked wallets with a GET on the wallets endpoint and lets
 * GetLinkedWalletCallback pass the list or the error to the receiver. The URL comes from
 * FinancialServerRestClient.getUrl with the path alone, so userId travels only in the params map,
 * unlike the sibling requests that feed map values into the URL.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetLinkedWalletRetrofit {

    public interface GetLinkedWalletReceiver{
        void received(List<LinkedWallet> linkedWallets);
        void failed(Throwable t);
    }

    public final GetLinkedWalletReceiver receiver;

    public GetLinkedWalletRetrofit(long userId, GetLinkedWalletReceiver receiver) {

        this.receiver = receiver;
        HashMap<String,String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        String url = FinancialServerRestClient.getUrl("/QRLinkedWallet/wallets");
        ApiEndPointsService makeRequestForGettingLinkedWallet = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        makeRequestForGettingLinkedWallet.makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetLinkedWalletCallback(this));
    }

}
