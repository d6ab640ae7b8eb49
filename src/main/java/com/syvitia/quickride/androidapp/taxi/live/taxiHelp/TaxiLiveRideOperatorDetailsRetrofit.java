/*
 * Requests the support agent details for a taxi group as soon as it is constructed. The
 * constructor builds query parameters from the group id and the session user id and drops any null
 * values. It then sends a GET to the booking agent endpoint on the io scheduler, delivering the
 * result on the main thread to a callback built from this object, which holds the listener.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.OperatorDetailsCallback;
import unnamed.SchedulersHolder;

public class TaxiLiveRideOperatorDetailsRetrofit
{
    public final RetrofitResponseListener<SupportAgentDetails> listener;
    public final long taxiGroupId;

    public TaxiLiveRideOperatorDetailsRetrofit(long taxiGroupId, RetrofitResponseListener<SupportAgentDetails> listener)
    {
        this.listener = listener;
        this.taxiGroupId = taxiGroupId;

        HashMap<String, String> params = new HashMap<>();
        params.put("taxiGroupId", String.valueOf(taxiGroupId));
        params.put("userId", SessionManager.getInstance().getUserId());
        // Removing null values keeps a missing session user id out of the query map.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/agent");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new OperatorDetailsCallback(this));
    }
}
