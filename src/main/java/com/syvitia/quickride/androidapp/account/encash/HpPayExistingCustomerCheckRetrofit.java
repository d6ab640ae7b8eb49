/*
 * Asks the server, by POST, whether the given mobile number belongs to an existing customer,
 * sending the session user id alongside it. The constructor sends the request and hands this
 * instance to the callback. The callback can then reach the context and listener through its
 * public fields.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.HashMap;

import unnamed.HpExistingCustomerCheckCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class HpPayExistingCustomerCheckRetrofit {

    public final String className = HpPayExistingCustomerCheckRetrofit.class.getName();
    public final Context context;
    public final RetrofitResponseListener listener;

    public HpPayExistingCustomerCheckRetrofit(Context context, String mobile, final RetrofitResponseListener listener) {
        this.context = context;
        this.listener = listener;
        // createMap seeds the raw map with the "mobile" entry. "phone" is then filled from the
        // session user id, not from the mobile argument, so the two keys can carry different
        // values.
        HashMap requestParamsMap = MiscHelpers.createMap(2, "mobile",mobile);
        requestParamsMap.put("phone",SessionManager.getInstance().getUserId());
        final String url = MiscHelpers.removeAndGetUrl(null,requestParamsMap.values(),"/QRRedemption/hprefuel/checkRegistration");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,requestParamsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new HpExistingCustomerCheckCallback(this));
    }
}
