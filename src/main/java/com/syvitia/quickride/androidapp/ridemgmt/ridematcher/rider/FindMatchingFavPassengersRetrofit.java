/*
 * Requests, in one POST to the favourite-passenger endpoint, passengers matching a ride's time
 * window, seat count, fare and vehicle type. The constructor does all the work: it optionally
 * shows a progress dialog, builds parameters with createRequestParams, removes null values and
 * subscribes a FindMatchingFavPassengersCallback that is handed this instance. That callback can
 * reach the public receiver, ride, progressDialog and matchedPassengers fields. If setup throws,
 * the constructor itself dismisses the dialog and reports the failure.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingFavPassengersRetrofit {

    public final String logTag = FindMatchingFavPassengersRetrofit.class.getName();
    public final MatchingFavPassengersDataReceiver receiver;
    public ProgressDialog progressDialog;
    public final Ride ride;
    /**
     * Starts null and nothing in this class assigns it.
     */
    public List<MatchedPassenger> matchedPassengers = null;
    /**
     * Kept as fields, with url below, so the values used for the call stay readable on the
     * instance after it is sent.
     */
    public HashMap requestParams;
    public String url ;

    public FindMatchingFavPassengersRetrofit(Ride ride,
                                             boolean showProgress,
                                             AppCompatActivity activity,
                                             int noOfSeats,
                                             float farePerKm,
                                             MatchingFavPassengersDataReceiver receiver,
                                             String vehicleType) {
        this.ride = ride;
        this.receiver = receiver;
        try {
            Log.i(logTag, "getting of matched Passenger rides");
            // noOfSeats, farePerKm and vehicleType are used only to build the parameters and are
            // not kept on the instance.
            if (showProgress) {
                if (activity != null && !activity.isFinishing()) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                }
            }

            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            requestParams = createRequestParams(farePerKm, noOfSeats, ride, vehicleType);
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/favourite/passenger/rides");
            // drop parameters without a value
            requestParams.values().removeAll(Collections.singleton(null));
            // The constructor returns right after subscribing; the network call runs on
            // SchedulersHolder.ioScheduler and results are observed on
            // MainThreadSchedulers.mainThread().
            endPointsService.makePostRequestObs(url, requestParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new FindMatchingFavPassengersCallback(this));
        } catch (Throwable e) {
            // Setup errors are logged, the progress dialog is closed and the receiver is notified.
            Log.e(logTag, "getting of matched Passenger rides failed : " , e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Reporting needs both the receiver and the ride id, so with either one null the error
            // is only logged.
            if (receiver != null && ride != null) {
                receiver.matchedFavPassengersRetrievalFailed(ride.getId(), e);
            }
        }
    }
    /**
     * Unlike the route-based matchers it sends no coordinates or ride id; the start and expected
     * end times each go through DateUtils.getDateTimeInUTC before being formatted for storage.
     */
    public static HashMap createRequestParams(float farePerKm, int noOfSeats, Ride ride, String vehicleType) {
        HashMap requestParams = new HashMap(6);
        Date startTime = DateUtils.getDateTimeInUTC(ride.getStartTime());
        requestParams.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(startTime));
        Date expectedEndTime = DateUtils.getDateTimeInUTC(ride.getExpectedEndTime());
        requestParams.put("expectedEndTime", DateUtils.getFormattedStringForStorageFromDateTime(expectedEndTime));
        requestParams.put("userId", String.valueOf(ride.getUserId()));
        requestParams.put("noOfSeats", String.valueOf(noOfSeats));
        requestParams.put("farePerKm", String.valueOf(farePerKm));
        requestParams.put("vehicleType", vehicleType);
        // isForAnalytics is always the text "false" from this builder.
        requestParams.put("isForAnalytics", String.valueOf(false));
        return requestParams;
    }
    /**
     * Failure reports from this class pass ride.getId() as rideId.
     */
    public interface MatchingFavPassengersDataReceiver {

        void receiveMatchingFavPassengersList(long requestId, List<MatchedPassenger> matchedPassengers);

        void matchedFavPassengersRetrievalFailed(long rideId, Throwable throwable);

        void notifyReceivers();
    }
}
