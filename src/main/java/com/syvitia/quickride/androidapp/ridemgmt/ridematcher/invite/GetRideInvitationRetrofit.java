/*
 * Fetches a single ride invitation by its id with a GET request. The query carries the logged-in
 * user's id, read from UserDataCache, and the invitation id. The constructor issues the request on
 * the io scheduler and wraps it in an ObservableTask together with a CallbackDispatcher4 built
 * from this instance. It then observes on the main thread and subscribes a RideInviteCallback that
 * is also given this instance. The public rideInvite and error fields are not assigned here.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.HashMap;

import unnamed.CallbackDispatcher4;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.ErrorLogger;
import unnamed.RideInviteCallback;
import unnamed.SchedulersHolder;

public class GetRideInvitationRetrofit {

    public final String logTag = GetRideInvitationRetrofit.class.getName();
    public final Context context;
    public final RetrofitResponseListener<RideInvite> listener;
    public RideInvite rideInvite;
    public Throwable error;

    public GetRideInvitationRetrofit(Context context, long invitationId, RetrofitResponseListener<RideInvite> listener) {
        super();
        this.context = context;
        this.listener = listener;


        String url = RideConnectivityServerRestClient.getUrl("/QRRideInvite/rideinvite/id");


        // Initial capacity 2 matches the two query parameters added below.
        HashMap<String, String> queryParams = new HashMap<>(2);
        // Needs a non-null context, because both the cache lookup and the logged-in user id lookup
        // take it.
        queryParams.put("userId", String.valueOf(UserDataCache.getCacheInstance(context).getLoggedInCurrentUserUserId(context)));
        queryParams.put("Invitation_id", String.valueOf(invitationId));

        // The service comes from ErrorLogger.getService, called with a null first argument and the
        // query values, and is cast to ApiEndPointsService.
        ApiEndPointsService apiEndPointsService = (ApiEndPointsService) ErrorLogger.getService(null, queryParams.values(), ApiEndPointsService.class);
        new ObservableTask<>(apiEndPointsService.makeGetRequestObs(url, queryParams).subscribeOn(SchedulersHolder.ioScheduler),
                new CallbackDispatcher4(GetRideInvitationRetrofit.this, 13))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RideInviteCallback(GetRideInvitationRetrofit.this));
    }
}
