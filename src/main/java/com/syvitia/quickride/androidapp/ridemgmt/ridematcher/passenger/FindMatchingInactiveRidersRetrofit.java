/*
 * Sends a single POST request for inactive matching riders of a ride from its constructor,
 * optionally behind a progress dialog. Parameters come from createRequestParams, and null values
 * are dropped before sending. The call runs on the IO scheduler, and results are observed on the
 * main thread through InactiveRidersResponseCallback, which is given this instance. Exceptions
 * thrown while the request is being set up are caught; any dialog already shown is dismissed and
 * the receiver gets a failure call with the ride id.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingInactiveRidersRetrofit {
    public final Ride ride;
    public final String tag = FindMatchingInactiveRidersRetrofit.class.getName();
    /**
     * Starts as null and is never assigned anywhere in this class.
     */
    public List<MatchedRider> matchedRiders = null;
    public final InactiveMatchingRidersDataReceiver receiver;
    /**
     * Non-null only when a dialog was actually shown, which is why the catch block checks it
     * before dismissing.
     */
    public ProgressDialog progressDialog;

    public FindMatchingInactiveRidersRetrofit(Ride ride, RideRoute route,boolean showProgress, AppCompatActivity activity, int noOfSeats, InactiveMatchingRidersDataReceiver receiver, boolean getOnlyRidePartners) {
        this.ride = ride;
        this.receiver = receiver;
        try {
            Log.i(tag, "getting of matching rider rides");
            // The dialog is skipped when there is no activity or it is finishing, because showing
            // a dialog on a finishing activity can fail.
            if (showProgress && activity != null && !activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }
            Log.i(tag, "getting of matched Passenger rides");
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap<String, Object> params = createRequestParams(ride,route,noOfSeats,getOnlyRidePartners);

            String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/inactive/matchedRider");
            // drop parameters whose value is null
            params.values().removeAll(Collections.singleton(null));
            // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers
            // results on the main thread, where the dialog and the UI can be touched. Errors that
            // occur after subscription reach the callback, not the catch below.
            apiService.makePostRequestObs(url, (java.util.Map) params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread()).subscribe(new InactiveRidersResponseCallback(this));
        } catch (Throwable throwable) {
            // Errors here are logged, any dialog already shown is dismissed and the receiver gets
            // a failure call.
            Log.e(tag, throwable.toString());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (receiver != null) {
                receiver.inactiveMatchedRidersRetrievalFailed(ride.getId(), throwable);
            }
        }
    }
    /**
     * Every field is a String built with String.valueOf, and the start time is converted to UTC
     * before it is formatted. The route JSON is added only when the ride id is zero or negative:
     * id 0 sends it, id 42 does not. Unlike FindMatchingRidersRetrofit, the route is not
     * null-checked here.
     */
    public static HashMap<String,Object> createRequestParams(Ride ride, RideRoute route, int noOfSeats,boolean getOnlyRidePartners){
        // The 6 is only the initial capacity; up to 11 entries are put, so the map resizes as it
        // fills.
        HashMap<String,Object> params= new HashMap<>(6);
        params.put("id",String.valueOf(ride.getId()));
        params.put("startLatitude",String.valueOf(ride.getStartLatitude()));
        params.put("startLongitude",String.valueOf(ride.getStartLongitude()));
        params.put("endLatitude",String.valueOf(ride.getEndLatitude()));
        params.put("endLongitude",String.valueOf(ride.getEndLongitude()));
        if(ride.getId() <= 0) {
            params.put("route", GsonUtils.getJSONTextFromObject(route));
        }
        params.put("startTime",DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        params.put("userId",String.valueOf(ride.getUserId()));
        params.put("noOfSeats",String.valueOf(noOfSeats));
        params.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        params.put("getOnlyRidePartners",String.valueOf(getOnlyRidePartners));
        return params;
    }

    /**
     * Implemented by the caller. Of its three methods, only inactiveMatchedRidersRetrievalFailed
     * is called in this class, from the constructor's catch block.
     */
    public interface InactiveMatchingRidersDataReceiver{
        void receiveInactiveMatchingRidersList(long rideId, List<MatchedRider> matchedRiders);
        void inactiveMatchedRidersRetrievalFailed(long rideId, Throwable failure);
        void notifyReceivers();
    }
}
