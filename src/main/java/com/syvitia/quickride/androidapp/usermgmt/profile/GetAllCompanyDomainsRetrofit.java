/*
 * Fetches the list of company email domains with a GET request as soon as it is constructed. The
 * result is delivered on the main thread to a CompanyDomainsCallback that is given this object.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.List;

import unnamed.CompanyDomainsCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetAllCompanyDomainsRetrofit {

    public interface CompanyDomainsReceiver {
        void allCompanyDomainsRecieved(List<String> companyDomains);
    }
    /**
     * Kept in a public field so that the callback, which holds this object, can reach it.
     */
    public final CompanyDomainsReceiver receiver;

    /**
     * Assigns the receiver before the request starts, so the field is already set by the time the
     * result arrives.
     */
    public GetAllCompanyDomainsRetrofit(CompanyDomainsReceiver receiver){
        this.receiver = receiver;
        String url = QuickRideServerRestClient.getUrl("/company/all/email/domains");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObsWithoutParams(url)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CompanyDomainsCallback(this));
    }
}
