/*
 * Fetches the logged-in user's bank account details as soon as an instance is constructed. The
 * constructor puts the session user id into a parameter map and builds the URL from the map's
 * values and the account path. It then sends a GET through the shared Retrofit service on the io
 * scheduler, and a callback that is handed this instance observes the result on the main thread.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.HashMap;

import unnamed.BankAccountDetailsCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetBankAccountDetailsRetrofit {

    public final String className = GetBankAccountDetailsRetrofit.class.getName();
    public final Context context;
    public final RetrofitResponseListener listener;

    public GetBankAccountDetailsRetrofit(Context context, final RetrofitResponseListener listener) {
        // Both fields are set before the request starts, so the callback, which holds this
        // instance, can already reach the context and listener.
        this.context = context;
        this.listener = listener;
        HashMap<String,String> requestParamsMap = new HashMap<>(2);
        requestParamsMap.put("userId",SessionManager.getInstance().getUserId());
        String url = MiscHelpers.removeAndGetUrl(null,requestParamsMap.values(),"/bank/account");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new BankAccountDetailsCallback(this));
    }
}
