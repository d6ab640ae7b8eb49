/*
 * Asks the route-match server, in one POST, for passengers matching a ride and delivers the parsed
 * list to an InActiveMatchingPassengersDataReceiver. The constructor stores its arguments and at
 * once calls FindInActiveMatchingPassenger. That method optionally shows a progress dialog, builds
 * the parameters with createRequestParams, drops null values and subscribes on
 * SchedulersHolder.ioScheduler, with results observed on MainThreadSchedulers.mainThread(). On
 * success the response becomes MatchedPassenger objects, which go to the receiver before
 * notifyReceivers runs. Each failure path reports matchedInActivePassengersRetrievalFailed with
 * the ride id, and the dialog, if one was shown, is dismissed on every outcome.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindInActiveMatchingPassengerRetrofit {


    public final String logTag = FindInActiveMatchingPassengerRetrofit.class.getName();
    public final InActiveMatchingPassengersDataReceiver receiver;
    public final int noOfSeats;
    public final float farePerKm;
    /**
     * Null unless showProgress was set and the activity was present and not finishing when the
     * request began, hence the null check before each dismiss.
     */
    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public final boolean showProgress;
    public final String vehicleType;
    public final boolean onlyRidePartners;

    public final Ride ride;
    public final RideRoute route;
    /**
     * Null until onSuccess assigns the converted list; a conversion that throws leaves the
     * previous value in place.
     */
    public List<MatchedPassenger> matchedPassengers;


    public FindInActiveMatchingPassengerRetrofit(Ride ride,
                                                 RideRoute route,
                                                 boolean showProgress,
                                                 AppCompatActivity activity,
                                                 int noOfSeats,
                                                 float farePerKm,
                                                 InActiveMatchingPassengersDataReceiver receiver,
                                                 String vehicleType,
                                                 boolean onlyRidePartners) {
        this.activity = activity;
        this.ride = ride;
        this.route = route;
        this.receiver = receiver;
        this.noOfSeats = noOfSeats;
        this.farePerKm = farePerKm;
        this.showProgress = showProgress;
        this.vehicleType = vehicleType;
        this.onlyRidePartners = onlyRidePartners;
        // The fields above must be assigned before this call because the request reads them, so
        // constructing an instance is enough to start a search.
        FindInActiveMatchingPassenger();
    }
    /**
     * Public, so a later call sends another request and, when progress is shown, replaces
     * progressDialog with a new dialog.
     */
    public void FindInActiveMatchingPassenger() {
        try {
            if (showProgress){
                // A null or finishing activity only skips the dialog; the request still goes out.
                if (activity != null && !activity.isFinishing()) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                }
            }
            Log.i(logTag, "getting of matched Passenger rides");
            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap requestParams = createRequestParams(ride, route, noOfSeats, farePerKm, vehicleType, onlyRidePartners);
            String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/inactive/matchedPassenger");
            // drop parameters without a value
            requestParams.values().removeAll(Collections.singleton(null));
            // The method returns right after subscribing, before any response; both handlers below
            // run on the MainThreadSchedulers.mainThread() scheduler.
            endPointsService.makePostRequestObs(url, requestParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                @Override
                public final void onErrorRes(Throwable e) {
                    // Reports with ride.getId(), the same id the success path passes as requestId.
                    receiver.matchedInActivePassengersRetrievalFailed(ride.getId(),e);
                    if(progressDialog != null)
                        progressDialog.dismiss();
                    ErrorLogger.logError("NearByMatchingRiderOptionsGettingAsyncTask failed ",  e, logTag);
                }

                @Override
                public final void onSuccess(QRServiceResult serviceResult) {
                    InActiveMatchingPassengersDataReceiver dataReceiver = receiver;
                    // A parse or receiver exception here is logged and reported to the receiver as
                    // a failure, and the dialog below is still dismissed.
                    try {
                        matchedPassengers = RetrofitUtils.convertJsonToPOJOList(serviceResult, MatchedPassenger.class);
                        // receiveInActiveMatchingPassengersList runs before notifyReceivers; if
                        // either throws, the catch below also calls the failure method, so a
                        // receiver can get both a list and a failure for one response.
                        dataReceiver.receiveInActiveMatchingPassengersList(ride.getId(), matchedPassengers);
                        dataReceiver.notifyReceivers();
                    } catch (Throwable e) {
                        Log.e(logTag, "Find Active Matching Passenger : ", e);
                        dataReceiver.matchedInActivePassengersRetrievalFailed(ride.getId(), e);
                    }
                    if(progressDialog != null)
                        progressDialog.dismiss();
                }
            });
        } catch (Throwable e) {
            // Errors thrown while setting up the request are logged, the dialog is dismissed and
            // the receiver is told of the failure.
            Log.e(logTag, "getting of matched Passenger rides failed : " , e);
            if(progressDialog != null)
                progressDialog.dismiss();
            receiver.matchedInActivePassengersRetrievalFailed(ride.getId(), e);
        }
    }
    /**
     * Every value is sent as text; for example noOfSeats 3 and farePerKm 2.5f become "3" and
     * "2.5", and the start time goes through DateUtils.getDateTimeInUTC before being formatted for
     * storage.
     */
    public static HashMap createRequestParams(Ride ride, RideRoute rideRoute, int noOfSeats, float farePerKm, String vehicleType, boolean onlyRidePartners) {
                HashMap requestParams = new HashMap(6);
                requestParams.put("id", String.valueOf(ride.getId()));
                requestParams.put("startLatitude", String.valueOf(ride.getStartLatitude()));
                requestParams.put("startLongitude", String.valueOf(ride.getStartLongitude()));
                requestParams.put("endLatitude", String.valueOf(ride.getEndLatitude()));
                requestParams.put("endLongitude", String.valueOf(ride.getEndLongitude()));
                // the route is only sent for rides not yet saved on the server
                if (ride.getId() <= 0)
                    requestParams.put("route", GsonUtils.getJSONTextFromObject(rideRoute));
                Date startTime = DateUtils.getDateTimeInUTC(ride.getStartTime());
                requestParams.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(startTime));
                requestParams.put("userId", String.valueOf(ride.getUserId()));
                requestParams.put("noOfSeats", String.valueOf(noOfSeats));
                requestParams.put("farePerKm", String.valueOf(farePerKm));
                requestParams.put("vehicleType", vehicleType);
                requestParams.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
                // getOnlyRidePartners is the one key that
                // FindMatchingPassengersRetrofit.createRequestParams does not send.
                requestParams.put("getOnlyRidePartners", String.valueOf(onlyRidePartners));
                return  requestParams;
    }
    /**
     * Implemented by the caller; every call from this class passes ride.getId() as the id.
     */
    public interface InActiveMatchingPassengersDataReceiver {

        void receiveInActiveMatchingPassengersList(long requestId, List<MatchedPassenger> matchedPassengers);

        void matchedInActivePassengersRetrievalFailed(long rideId, Throwable throwable);

        void notifyReceivers();
    }
}
