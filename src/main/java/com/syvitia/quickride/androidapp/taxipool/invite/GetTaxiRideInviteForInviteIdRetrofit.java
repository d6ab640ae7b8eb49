/*
 * Fetches one taxi ride invite by its id with a GET to the invite endpoint, and the request starts
 * as soon as the object is built. The request runs on the IO scheduler. It is observed on the main
 * thread by a callback that is given this instance, which carries the listener. The callback also
 * gets the activity that was current when the request began.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.TaxiInviteCallback;

public class GetTaxiRideInviteForInviteIdRetrofit {
    public final RetrofitResponseListener<TaxiRideInvite> listener;
    public final String logTag = GetTaxiRideInviteForInviteIdRetrofit.class.getName();

    public GetTaxiRideInviteForInviteIdRetrofit(String inviteId, RetrofitResponseListener<TaxiRideInvite> listener) {
        this.listener = listener;
        // Taken at construction time, so the callback works with whichever activity was in front
        // when the request started, not when it finishes.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        ApiEndPointsService apiServiceBooking = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> params = MiscHelpers.createMap(3, "inviteId", inviteId);

        String url = TaxiDemandServiceClient.getUrl("/taxiride/invite");
        // Any parameter whose value is null is dropped before the request is made.
        params.values().removeAll(Collections.singleton(null));
        apiServiceBooking
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TaxiInviteCallback(this,activity));
    }

}
