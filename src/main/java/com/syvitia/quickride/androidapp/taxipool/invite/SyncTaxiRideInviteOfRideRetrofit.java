/*
 * Asks the taxi demand service for the invites of one ride as soon as it is constructed. It sends
 * the ride id, the session user id and the ride type given as syncCallFor, and passes the response
 * to a TaxiInviteSyncCallback built with this instance.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;

import unnamed.SchedulersHolder;
import unnamed.TaxiInviteSyncCallback;

public class SyncTaxiRideInviteOfRideRetrofit {
    public final String tag = SyncTaxiRideInviteOfRideRetrofit.class.getName();

    public SyncTaxiRideInviteOfRideRetrofit(long taxiRideId, String syncCallFor) {
        try {
            ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap<String, String> params = new HashMap<>(3);
            params.put("rideId", String.valueOf(taxiRideId));
            params.put("userId", SessionManager.getInstance().getUserId());
            params.put("rideType", syncCallFor);
            // Null values are dropped, so a missing session user id or ride type is left out
            // rather than sent.
            params.values().removeAll(Collections.singleton(null));
            // There is no observeOn, so the callback is not moved to the main thread.
            service.makeGetRequestObs(TaxiDemandServiceClient.getUrl("/taxiride/invite/ride"), params)
                    .subscribeOn(SchedulersHolder.IO).subscribe(new TaxiInviteSyncCallback(this));
        } catch (Throwable throwable) {
            // Setup errors are logged and the sync is skipped.
            Log.e(tag, "syncTaxiRideInvitationsOfRide failed " + throwable);
        }
    }
}
