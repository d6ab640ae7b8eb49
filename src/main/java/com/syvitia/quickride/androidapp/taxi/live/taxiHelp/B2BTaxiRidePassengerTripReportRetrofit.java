/*
 * Fetches the enterprise trip report for one taxi ride passenger from the financial server. A GET
 * request with the passenger id and the logged-in user id runs on the IO scheduler.
 * TripReportCallback turns the reply into an EnterpriseTripReport for the caller's listener.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class B2BTaxiRidePassengerTripReportRetrofit {

	/**
	 * Both ids are sent as strings. For example, passenger id 42 becomes the query value "42".
	 */
	public void getB2BTaxiRidePassengerTripReportInvoice(long taxiRidePassengerId,RetrofitResponseListener<EnterpriseTripReport> retrofitResponseListener) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        queryParams.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        String url = FinancialServerRestClient.getUrl("/enterprise/trip/report/taxiRidePassenger");

        // The request runs on the IO scheduler and is observed on the main thread, so the
        // listener's success or failed runs on the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TripReportCallback(retrofitResponseListener));
    }

}
