/*
 * Looks up passengers matching a ride, asking either for the first buckets or for the bucket after
 * a given one, and routes the outcome to a MatchingPassengersDataReceiver. The constructor picks
 * the endpoint from toRetrieveNextBucket and builds the shared parameters with
 * createRequestParams. It then strips null values and wraps the POST in an ObservableTask together
 * with a MatchingPassengersMapper bound to this instance. notifyFailure closes the progress dialog
 * and reports the error; the constructor's catch calls it, and because it is public other code
 * holding the instance can call it too.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MatchingPassengersRequestCallback;
import unnamed.MatchingPassengersMapper;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

/**
 * The constructor sends the POST at once. The response passes through MatchingPassengersMapper
 * before MatchingPassengersRequestCallback gets it on the main thread.
 */
public class FindMatchingPassengersRetrofit {

    public final String logTag = FindMatchingPassengersRetrofit.class.getName();
    public HashMap requestParams;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public MatchedPassengersResultHolder matchedPassengersResult = null;
    public final Ride ride;
    public final MatchingPassengersDataReceiver receiver;
    public ProgressDialog progressDialog;
    public String url;

    public FindMatchingPassengersRetrofit(Ride ride, RideRoute rideRoute, boolean showProgress, AppCompatActivity activity,
                                          int noOfSeats, float farePerKm,boolean toRetrieveNextBucket,int currentBucket,
                                          MatchingPassengersDataReceiver receiver, String vehicleType) {
        this.ride = ride;
        this.receiver = receiver;
        try {
            if (showProgress) {
                // Skipped for a null or finishing activity, leaving progressDialog null.
                if (activity != null && !activity.isFinishing()) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                }
            }
            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            Log.i(logTag, "getting of matched Passenger rides");
            // Both branches build the same parameters, and only the next-bucket call adds
            // currentBucket. For example toRetrieveNextBucket true with currentBucket 2 posts
            // currentBucket "2" to the nextbucket path, while false ignores currentBucket and
            // posts to the buckets path.
            if (toRetrieveNextBucket){
                requestParams = createRequestParams(ride, rideRoute, noOfSeats, farePerKm, vehicleType);
                requestParams.put("currentBucket", String.valueOf(currentBucket));
                url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/passengersWithOldMatches/nextbucket/");
            } else {
                requestParams = createRequestParams(ride, rideRoute, noOfSeats, farePerKm, vehicleType);
                url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/passengersWithOldMatches/buckets/");
            }
            // drop parameters without a value
            requestParams.values().removeAll(Collections.singleton(null));
            // subscribeOn is applied to the raw request before wrapping, so the call itself runs
            // on SchedulersHolder.ioScheduler.
            ObservableTask matchedPassengersTask = new ObservableTask(endPointsService.makePostRequestObs(url, requestParams)
                    .subscribeOn(SchedulersHolder.ioScheduler), new MatchingPassengersMapper(this));
            // MatchingPassengersRequestCallback is also handed this instance, so it shares
            // receiver, ride and progressDialog with the mapper.
            matchedPassengersTask.observeOn(MainThreadSchedulers.mainThread()).subscribe(new MatchingPassengersRequestCallback(this));
        } catch (Throwable e) {
            Log.e(logTag, "getting of matched Passenger rides failed : " , e);
            // notifyFailure both dismisses any dialog and reports to the receiver, so this catch
            // needs no cleanup of its own.
            notifyFailure(e);
        }
    }
    /**
     * Sends the same keys as FindInActiveMatchingPassengerRetrofit.createRequestParams except
     * getOnlyRidePartners; a ride id of 0 or below adds the route JSON, so id 0 sends it and id 42
     * does not.
     */
    public static HashMap createRequestParams(Ride ride, RideRoute rideRoute, int noOfSeats, float farePerKm,String vehicleType) {
        HashMap requestParams = new HashMap(6);
        requestParams.put("id", String.valueOf(ride.getId()));
        requestParams.put("startLatitude", String.valueOf(ride.getStartLatitude()));
        requestParams.put("startLongitude", String.valueOf(ride.getStartLongitude()));
        requestParams.put("endLatitude", String.valueOf(ride.getEndLatitude()));
        requestParams.put("endLongitude", String.valueOf(ride.getEndLongitude()));
        // the route is only sent for rides not yet saved on the server
        if(ride.getId() <= 0)
            requestParams.put("route", GsonUtils.getJSONTextFromObject(rideRoute));
        Date startTime = DateUtils.getDateTimeInUTC(ride.getStartTime());
        requestParams.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(startTime));
        requestParams.put("userId", String.valueOf(ride.getUserId()));
        requestParams.put("noOfSeats", String.valueOf(noOfSeats));
        requestParams.put("farePerKm", String.valueOf(farePerKm));
        requestParams.put("vehicleType",vehicleType);
        requestParams.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        return requestParams;
    }
    /**
     * Its own try/catch means an exception from dismiss or from the receiver is only logged and
     * never reaches the caller; a null receiver just skips the report.
     */
    public final void notifyFailure(Throwable t) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (receiver != null)
                receiver.matchedPassengersRetrievalFailed(ride.getId(), t);
        } catch (Throwable e) {
            Log.e(logTag, "Notifying receivers failed : ", e);
        }
    }

    /**
     * Failure reports from this class pass ride.getId() as rideId.
     */
    public interface MatchingPassengersDataReceiver {

        void receiveMatchingPassengersList(long requestId, MatchedPassengersResultHolder matchedPassengersResultHolder);

        void matchedPassengersRetrievalFailed(long rideId, Throwable throwable);

        void notifyReceivers();
    }
}
