/*
 * Looks up details of a company by the domain of a user's email address. Building the object sends
 * the GET request at once. The request is subscribed on the I/O scheduler and its result is
 * delivered on the main thread to a CompanyDomainCallback. That callback is handed this object,
 * whose receiver field holds the caller's listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.CompanyDomain;

import java.util.HashMap;

import unnamed.CompanyDomainCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetCompanyDomainDetailsRetrofit {
    public final CompanyDomainDetailsReceiver receiver;

    /**
     * The email domain goes into the request parameters under the key "emailDomain", and the URL
     * is resolved against the server base by QuickRideServerRestClient.
     */
    public GetCompanyDomainDetailsRetrofit(String emailDomain, CompanyDomainDetailsReceiver receiver) {
        this.receiver = receiver;
        String url = QuickRideServerRestClient.getUrl("/company/companyDomain");
        ApiEndPointsService endpoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        final HashMap<String, String> params = new HashMap<String,String>();
        params.put("emailDomain", emailDomain);
        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callback back to the main thread, so a receiver may touch views.
        endpoint.makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CompanyDomainCallback(this));
    }

    public static interface CompanyDomainDetailsReceiver {
        public void received(CompanyDomain companyDomain);
        public void failed(Throwable t);
    }

}
