/*
 * Sends one POST to the favourite-rider endpoint to find riders for a ride, keyed by user id,
 * start time, expected end time and seat count. The constructor does everything: it shows an
 * optional progress dialog, takes the parameters from createRequestParams with null values
 * removed, and subscribes with a FindMatchingFavRidersCallback that is handed this instance.
 * Results reach that callback on the MainThreadSchedulers.mainThread() scheduler, while setup
 * errors are handled in the constructor's own catch.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingFavouriteRidersRetrofit {

    public final String logTag = FindMatchingFavouriteRidersRetrofit.class.getName();
    public HashMap requestParams;
    public final Ride ride;
    public final MatchingFavRidersDataReceiver receiver;
    /**
     * Starts null and is never assigned in this class.
     */
    public List<MatchedRider> matchedRiders = null;
    public String url;
    public ProgressDialog progressDialog;

    public FindMatchingFavouriteRidersRetrofit(Ride ride, boolean showProgress, AppCompatActivity activity,
                                               int noOfSeats, MatchingFavRidersDataReceiver receiver) {
        this.ride = ride;
        this.receiver = receiver;

        try {
            Log.i(logTag, "getting of matching Favourite rider rides");
            if (showProgress) {
                // Skipped for a null or finishing activity, leaving progressDialog null.
                if (activity != null && !activity.isFinishing()) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                }
            }

            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            requestParams = createRequestParams(ride, noOfSeats);
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/favourite/rider/rides");
            // drop parameters without a value
            requestParams.values().removeAll(Collections.singleton(null));
            // The request runs on SchedulersHolder.ioScheduler; the constructor returns before any
            // response arrives.
            endPointsService.makePostRequestObs(url, requestParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new FindMatchingFavRidersCallback(this));
        } catch (Throwable e) {
            // Setup errors are logged, the progress dialog is closed and the receiver gets a failure call.
            Log.e(logTag, "Find Matching Fav Riders Retrofit failed : " , e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // These checks keep a setup failure from throwing a second time inside the catch; with
            // no receiver the error is only logged.
            if (receiver != null && ride != null) {
                receiver.matchedFavRidersRetrievalFailed(ride.getId(), e);
            }
        }
    }
    /**
     * Produces exactly four entries; noOfSeats 2 becomes "2", and both times pass through
     * DateUtils.getDateTimeInUTC before formatting.
     */
    public static HashMap createRequestParams(Ride ride, int noOfSeats) {
        HashMap requestParams = new HashMap(6);
        Date startTime = DateUtils.getDateTimeInUTC(ride.getStartTime());
        requestParams.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(startTime));
        requestParams.put("userId", String.valueOf(ride.getUserId()));
        Date expectedEndTime = DateUtils.getDateTimeInUTC(ride.getExpectedEndTime());
        requestParams.put("expectedEndTime", DateUtils.getFormattedStringForStorageFromDateTime(expectedEndTime));
        requestParams.put("noOfSeats", String.valueOf(noOfSeats));
        return requestParams;
    }
    /**
     * Failure reports from this class pass ride.getId() as rideId.
     */
    public interface MatchingFavRidersDataReceiver {

        void receiveMatchingFavRidersList(long requestId, List<MatchedRider> matchedRiders);
        void matchedFavRidersRetrievalFailed(long rideId, Throwable throwable);
        void notifyReceivers();
    }
}
