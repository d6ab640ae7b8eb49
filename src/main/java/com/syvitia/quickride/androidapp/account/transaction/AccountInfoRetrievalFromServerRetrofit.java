/*
 * Fetches one account's details from the financial server as soon as it is constructed. The
 * constructor builds a GET to the account path with the account id as its only parameter and runs
 * it on the I/O scheduler. It passes the response through an AccountInfoMapper bound to this
 * object, then delivers the outcome on the main thread to an AccountInfoRetrievalCallback that is
 * also given this object. Failures thrown while setting up the request go to reportFailure, which
 * logs them and tells the receiver.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.AccountInformationReceiver;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Account;

import java.util.HashMap;

import unnamed.AccountInfoMapper;
import unnamed.AccountInfoRetrievalCallback;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class AccountInfoRetrievalFromServerRetrofit {
    public final String logTag = AccountInfoRetrievalFromServerRetrofit.class.getName();
    public Account account = null;
    public final AccountInformationReceiver receiver;

    public AccountInfoRetrievalFromServerRetrofit(String accountId, AccountInformationReceiver receiver) {
        this.receiver = receiver;
        // The try covers only building and subscribing. Errors during the request itself come
        // through the subscriber chain, not through this catch.
        try {
            Log.i(logTag, "account information retrieval");
            HashMap<String, String> map = new HashMap<>(1);
            map.put("accountid", accountId);
            String url = FinancialServerRestClient.getUrl("/account");
            Observable observable =
                    RetrofitClientInstance.getRetrofitInstance()
                            .create(ApiEndPointsService.class)
                            .makeGetRequestObs(url, map)
                            .subscribeOn(SchedulersHolder.ioScheduler);

            ObservableTask task =
                    new ObservableTask<>(observable, new AccountInfoMapper(this));

            task
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new AccountInfoRetrievalCallback(this));
        } catch (Throwable e) {
            reportFailure(e);
        }
    }

    /**
     * A null error is ignored entirely, with no log and no notification. A non-null error is
     * always logged, even when the receiver is null.
     */
    public final void reportFailure(Throwable error) {
        if (error != null) {
            Log.e(logTag, "Account information retrieval failed", error);
            if (receiver != null) {
                receiver.receiveAccountInformationFailed(error);
            }
        }
    }
}
