/*
 * Asks the server to cancel pending rides of four kinds (rider, passenger, regular rider, regular
 * passenger) with one PUT request, sent as soon as the object is constructed. Each id list is
 * turned into JSON text and stored with the user id in one parameter map. That map supplies both
 * the URL values and the request parameters. The response goes to a PendingRidesCancelCallback
 * built with this instance, so the id fields must be assigned before the request starts.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;
import unnamed.PendingRidesCancelCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class CancelPendingRidesInBulkRetrofit{
    public final String tag = CancelPendingRidesInBulkRetrofit.class.getName();
    public List<Long> riderRideIds;
    public List<Long> passengerRideIds;
    /**
     * These initial empty lists are replaced in the constructor by whatever the caller passes,
     * which may be null.
     */
    public List<Long> regularRiderRideIds = new ArrayList<>();
    public List<Long> regularPassengerRideIds = new ArrayList<>();
    public CancelPendingRidesInBulkRetrofit(List<Long> cancelPendingRiderRides, List<Long> cancelPendingPassengerRides, List<Long> cancelPendingRegularRiderRides, List<Long> cancelPendingRegularPassengerRides){
        riderRideIds = cancelPendingRiderRides;
        passengerRideIds = cancelPendingPassengerRides;
        regularRiderRideIds = cancelPendingRegularRiderRides;
        regularPassengerRideIds = cancelPendingRegularPassengerRides;
        String urlPath = "/QRRide/cancelPendingRidesInBulk";
        HashMap pathVariables = MiscHelpers.createMap(5, "userId", SessionManager.getInstance().getUserId());
        // String.valueOf turns a null JSON result into the text "null" rather than a null map
        // value.
        pathVariables.put("riderRideIds", String.valueOf(GsonUtils.getJSONTextFromObject(cancelPendingRiderRides)));
        pathVariables.put("passengerRideIds", String.valueOf(GsonUtils.getJSONTextFromObject(cancelPendingPassengerRides)));
        pathVariables.put("regularRiderRideIds", String.valueOf(GsonUtils.getJSONTextFromObject(cancelPendingRegularRiderRides)));
        pathVariables.put("regularPassengerRideIds", String.valueOf(GsonUtils.getJSONTextFromObject(cancelPendingRegularPassengerRides)));
        String url = ViewUtils.buildUrl(null, pathVariables.values(), urlPath);
        // Only subscribeOn is applied, with no observeOn, so the callback is not moved to the main
        // thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, pathVariables).subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new PendingRidesCancelCallback(this));
    }

}
