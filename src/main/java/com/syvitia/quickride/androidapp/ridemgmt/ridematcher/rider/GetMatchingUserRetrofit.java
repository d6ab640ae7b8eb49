/*
 * Fetches one matched user, with pickup and drop details, for a pair of rider and passenger rides
 * and hands it to an OnMatchedUserCallback. The constructor shows a progress dialog when an
 * activity is given and chooses parameters and endpoint from the type string. It then drops null
 * values and issues a GET whose result goes to MatchedUserCallback, which is handed this instance.
 * handleSuccessResult is public and converts a response into the MatchedUser subclass for the same
 * type, then reports either the user or a failure. userType ties the two steps together, so both
 * depend on the same spellings, compared without regard to case.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxipool.routematch.TaxiRouteMatchServiceClient;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MatchedUserCallback;
import unnamed.SchedulersHolder;

public class GetMatchingUserRetrofit {

    /**
     * Null until handleSuccessResult assigns a converted response; a null conversion result leads
     * to the failure branch.
     */
    public MatchedUser matchedUser;
    public ProgressDialog progressDialog;
    public final OnMatchedUserCallback callback;
    public final String userType;

    public GetMatchingUserRetrofit(AppCompatActivity activity, long riderRideId, long passengerRideId, long passengerUserId, String type, OnMatchedUserCallback callback) {
        userType = type;
        this.callback = callback;
        // Unlike the other matchers in this package, the dialog is shown for any non-null
        // activity, with no isFinishing check.
        if(activity != null){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // If the type matches no branch, url and requestParams both stay empty and the GET below
        // is still made with them.
        String url = "";
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit","Getting matched user");
        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap requestParams = new HashMap();
        // Calling equalsIgnoreCase on the literal accepts a null userType without throwing and
        // also matches spellings such as "passenger".
        if("Passenger".equalsIgnoreCase(userType)){
            requestParams.put("passengerRideId", String.valueOf(passengerRideId));
            requestParams.put("riderRideId", String.valueOf(riderRideId));
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/matchedpassenger/withPickupDrop");
        } else if ("Taxi".equalsIgnoreCase(userType)) {
            // For Taxi the passengerRideId argument is sent as taxiRidePassengerId, together with
            // the passenger's user id and the session user id, to TaxiRouteMatchServiceClient's
            // URL instead of the route-match server.
            requestParams.put("taxiRidePassengerId", String.valueOf(passengerRideId));
            requestParams.put("passengerUserId", String.valueOf(passengerUserId));
            requestParams.put("riderRideId", String.valueOf(riderRideId));
            requestParams.put("userId", String.valueOf(SessionManager.getInstance().getUserId()));
            url = TaxiRouteMatchServiceClient.getUrl("/taxi/group/match/taxiPoolUserInvitedCarpoolRideGiver");
        }else if ("Rider".equalsIgnoreCase(userType)){
            requestParams.put("passengerRideId", String.valueOf(passengerRideId));
            requestParams.put("riderRideId", String.valueOf(riderRideId));
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/matchedrider/withPickupDrop");
        } else if("RegularRider".equalsIgnoreCase(userType)){
            // Each regular type also sends its own side's ride id as "id": riderRideId here and
            // passengerRideId for RegularPassenger.
            requestParams.put("id", String.valueOf(riderRideId));
            requestParams.put("passengerRideId", String.valueOf(passengerRideId));
            requestParams.put("riderRideId", String.valueOf(riderRideId));
            url = RouteMatchServerRestClient.getUrl("/Regularroutematcher/matchedrider/withPickupDrop");
        }else if("RegularPassenger".equalsIgnoreCase(userType)){
            requestParams.put("id", String.valueOf(passengerRideId));
            requestParams.put("riderRideId", String.valueOf(riderRideId));
            requestParams.put("passengerRideId", String.valueOf(passengerRideId));
            url = RouteMatchServerRestClient.getUrl("/Regularroutematcher/matchedpassenger/withPickupDrop");
        }
        // drop parameters without a value
        requestParams.values().removeAll(Collections.singleton(null));
        // Uses GET where the other matchers POST; the call runs on SchedulersHolder.ioScheduler
        // and results are observed on MainThreadSchedulers.mainThread().
        endPointsService.makeGetRequestObs(url, requestParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new MatchedUserCallback(this));
    }

    public void handleSuccessResult(QRServiceResult result) {
        OnMatchedUserCallback callback1 = callback;
        String type1 = userType;
        try {
            // Taxi responses are parsed as MatchedPassenger, the same as Passenger.
            if ("Passenger".equalsIgnoreCase(type1) || "Taxi".equalsIgnoreCase(type1)){
                matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedPassenger.class);
            }else if ("Rider".equalsIgnoreCase(type1)){
                matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedRider.class);
            }else if("RegularRider".equalsIgnoreCase(type1)) {
                matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedRegularRider.class);
            }else if("RegularPassenger".equalsIgnoreCase(type1)){
                matchedUser = RetrofitUtils.convertJsonToPOJO(result, MatchedRegularPassenger.class);
            }
            // When the type matched no branch, matchedUser is not assigned and keeps its earlier
            // value, which is null on a first call, so the failure branch runs.
            if (matchedUser != null) {
                if (callback1 != null) {
                    callback1.receiveMatchedUser(matchedUser);
                }
            } else {
                // A fixed Error saying the ride is cancelled, completed or no longer matching is
                // wrapped in a RestClientException so that the callback receives a Throwable.
                com.syvitia.quickride.result.Error e1 = new com.syvitia.quickride.result.Error(2649, 400, "Ride is cancelled or completed.", "Ride is either cancelled or completed or no longer matches your ride", null);
                RestClientException e = new RestClientException(e1);
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit", "Error while getting matched user : ", e);
                if (callback1 != null) {
                    callback1.receiveMatchedUserFailed(e);
                }
            }
        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit", "Error while getting matched user : ", e);
            if (callback1 != null) {
                callback1.receiveMatchedUserFailed(e);
            }
        }
    }

    /**
     * receiveMatchedUserFailed gets either a thrown Exception or the RestClientException built in
     * handleSuccessResult.
     */
    public interface OnMatchedUserCallback {

        void receiveMatchedUser(MatchedUser matchedUser);
        void receiveMatchedUserFailed(Throwable throwable);
    }
}
