/*
 * Fetches the support agent assigned to a taxi search log for the signed-in user, with a GET
 * request started in the constructor. The query carries userId and searchLogId. The reply is
 * handled on the main thread by RetrofitCallObserver with tag 14, which receives this object and
 * so can reach listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import com.syvitia.quickride.androidapp.regularride.listener.RetrofitCallObserver;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

public class PotentialRideGetSupportAgentDetailsRetrofit {
    /**
     * Raw type, although the constructor only accepts a listener for SupportAgentDetails.
     */
    public final RetrofitResponseListener listener;

    public PotentialRideGetSupportAgentDetailsRetrofit(long searchLogId, RetrofitResponseListener<SupportAgentDetails> listener) {
        this.listener = listener;
        HashMap<String, String> potentialRideGetParam = new HashMap<>();
        potentialRideGetParam.put("userId", SessionManager.getInstance().getUserId());
        potentialRideGetParam.put("searchLogId", String.valueOf(searchLogId));

        StringBuilder url = new StringBuilder(TaxiDemandServiceClient.getUrl("/taxi/search/log/assigned/agent"));

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Entries with null values are removed, so a missing user id is left out of the query.
        potentialRideGetParam.values().removeAll(Collections.singleton(null));
        // Runs on an io thread and reports on the main thread, so the constructor returns before
        // any reply.
        apiService.makeGetRequestObs(url.toString(), potentialRideGetParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitCallObserver(this,14));
    }

}
