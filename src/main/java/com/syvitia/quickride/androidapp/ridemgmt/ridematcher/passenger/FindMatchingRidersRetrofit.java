/*
 * Sends, from its constructor, a POST request for rides matching a given ride: either the first
 * buckets of matches or the bucket after currentMatchBucket. The response passes through
 * MatchedRidersMapper and then MatchingRidersCallback, both of which are given this instance; the
 * request runs on the IO scheduler and the mapped result is observed on the main thread. A failure
 * during setup goes through notifyRetrievalFailed, which dismisses any dialog and tells the
 * receiver. createRequestParams builds the parameters, which change for taxi rides.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MatchedRidersMapper;
import unnamed.MatchingRidersCallback;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class FindMatchingRidersRetrofit {
    public final Ride ride;
    public final String tag = FindMatchingRidersRetrofit.class.getName();
    /**
     * Starts as null and is never assigned anywhere in this class.
     */
    public MatchedRidersResultHolder matchedRidersResult = null;
    public final MatchingRidersDataReceiver receiver;
    public ProgressDialog progressDialog;

    public FindMatchingRidersRetrofit(Ride ride, RideRoute route, boolean showProgress, AppCompatActivity activity, int noOfSeats, boolean inNextMatchBucket, int currentMatchBucket, MatchingRidersDataReceiver receiver) {
        this.ride = ride;
        this.receiver = receiver;

        try {
            // The dialog is shown only for an activity that exists and is not finishing; otherwise
            // progressDialog stays null.
            if (showProgress && activity != null && !activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }

            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            Observable observable;
            Log.i(tag, "getting of matching rider rides");
            HashMap<String, Object> params;
            String url;
            // Both branches build the same parameters. The next-bucket request also adds
            // currentBucket, so a currentMatchBucket of 2 is sent as "2", and it targets a
            // different endpoint.
            if (inNextMatchBucket) {
                params = createRequestParams(ride, route, noOfSeats);
                params.put("currentBucket", String.valueOf(currentMatchBucket));
                url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/ridesWithOldMatches/utc/nextbucket/");
            } else {
                params = createRequestParams(ride, route, noOfSeats);
                url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/ridesWithOldMatches/utc/buckets/");
            }
            // drop parameters whose value is null
            params.values().removeAll(Collections.singleton(null));
            // Only the IO scheduler is attached here; observeOn is applied to the ObservableTask
            // that wraps this observable together with MatchedRidersMapper.
            observable = apiService.makePostRequestObs(url, (java.util.Map) params).subscribeOn(SchedulersHolder.ioScheduler);
            new ObservableTask<>(observable, new MatchedRidersMapper(this))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new MatchingRidersCallback(this));
        } catch (Throwable throwable) {
            Log.e(tag, "getting of matched rider rides failed : ", throwable);
            // Setup failures go through the same public method that clears the dialog and informs
            // the receiver.
            notifyRetrievalFailed(throwable);
        }
    }

    /**
     * Builds the same fields as the inactive request except getOnlyRidePartners. The route is
     * added only when the ride id is zero or negative and a route was given.
     */
    public static HashMap<String,Object> createRequestParams(Ride ride, RideRoute route, int noOfSeats){
        HashMap<String,Object> params= new HashMap<>(6);
        params.put("id",String.valueOf(ride.getId()));
        params.put("startLatitude",String.valueOf(ride.getStartLatitude()));
        params.put("startLongitude",String.valueOf(ride.getStartLongitude()));
        params.put("endLatitude",String.valueOf(ride.getEndLatitude()));
        params.put("endLongitude",String.valueOf(ride.getEndLongitude()));
        if(ride.getId() <= 0 && route != null) {
            params.put("route", GsonUtils.getJSONTextFromObject(route));
        }
        params.put("startTime",DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        params.put("userId",String.valueOf(ride.getUserId()));
        params.put("noOfSeats",String.valueOf(noOfSeats));
        params.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        // This runs after id was put, so the removal takes effect. A taxi ride with id 0 and a
        // route therefore sends the route and matchPercentThreshold but no id; the threshold is
        // read from the cached client configuration.
        if("Taxi".equalsIgnoreCase(ride.getRideType())){
            params.remove("id");
            params.put("matchPercentThreshold",
                    String
                            .valueOf(
                                    Configuration.getClientConfigurationFromCache().getMinMatchingPercentForTaxiRidesToRetrieveCarpoolRiders()
                            )
            );
        }
        return params;
    }

    /**
     * Dismissing the dialog and notifying the receiver share one try block, so an exception from
     * dismiss skips the receiver call. Any exception is only logged, so this method never throws.
     */
    public final void notifyRetrievalFailed(Throwable failure) {
        try {
            if (progressDialog != null) { progressDialog.dismiss(); }

            if( receiver != null ) { receiver.matchedRidersRetrievalFailed(ride.getId(),failure); }
        } catch (Throwable throwable) {
            Log.e(tag, "Notifying receivers failed : ", throwable);
        }
    }

    /**
     * Implemented by the caller. In this class only matchedRidersRetrievalFailed is called,
     * through notifyRetrievalFailed, with the ride id.
     */
    public interface MatchingRidersDataReceiver{
        void receiveMatchingRidersList(long rideId, MatchedRidersResultHolder result);
        void matchedRidersRetrievalFailed(long rideId, Throwable failure);
        void notifyReceivers();
    }
}
