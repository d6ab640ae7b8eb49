/*
 * Sends a full update of a passenger ride to the server as one PUT to /QRPassengerRide/update/utc.
 * The update covers the start and end points, start time, seats, route, pickup and drop details,
 * group flags and pickup note. The constructor stores each argument, may show a progress dialog,
 * builds the parameter map from the stored fields and subscribes at once. The response passes
 * through CallbackAdapter2 and is delivered on the main thread to PassengerRideUpdateObserver, and
 * both receive this instance. handleFailure dismisses the dialog, then sends the user to the
 * subscription-required screen for two specific server error codes, or otherwise notifies the
 * listener and the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.register.MyAccountFragment;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;

import unnamed.CallbackAdapter2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.PassengerRideUpdateObserver;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UpdatePassengerRideRetrofit {

    public final AppCompatActivity activity;
    /**
     * Ids, coordinates, times, seat counts and distances are kept as already-formatted Strings and
     * copied into the request unchanged; nothing is parsed or checked here.
     */
    public final String rideId;
    public final String startAddress;
    public final String startLatitude;
    public final String startLongitude;
    public final String endAddress;
    public final String endLatitude;
    public final String endLongitude;
    public final String startTime;
    public final String noOfSeats;
    /**
     * Optional: when it is null the request carries routeId "0" and no route JSON.
     */
    public final RideRoute route;
    public final String pickupAddress;
    public final String pickupLatitude;
    public final String pickupLongitude;
    public final String dropAddress;
    public final String dropLatitude;
    public final String dropLongitude;
    public final String pickupTime;
    public final String dropTime;
    public final String overLappingDistance;
    public final String points;
    public final String pickupNote;
    /**
     * Gates both creating the dialog and, in handleFailure, dismissing it.
     */
    public final boolean showProgress;
    public ProgressDialog progressDialog;

    public PassengerRide passengerRide;
    /**
     * May be null; it is checked before updateFailed is called.
     */
    public final UpdateRideListener listener;

    public final boolean joinedGroupRestriction;
    public final boolean showMeToJoinedGroups;


    public UpdatePassengerRideRetrofit(String rideId, String startAddress, String startLat, String startLong,
                                       String endAddress, String endLat, String endLong, String startTime,
                                       String noOfSeats, RideRoute route, String pickUpAddress, String pickUpLatitude,
                                       String pickUpLongitude, String dropAddress, String dropLatitude,
                                       String dropLongitude, String pickUpTime, String dropTime,
                                       String overLappingDistance, String points, boolean joinedGroupRestriction,
                                       boolean showMeToJoinedGroups, AppCompatActivity activity,
                                       String pickupNote, boolean showProgress, UpdateRideListener listener) {
        this.activity = activity;
        this.rideId = rideId;
        this.startAddress = startAddress;
        this.startLatitude = startLat;
        this.startLongitude = startLong;
        this.endAddress = endAddress;
        this.endLatitude = endLat;
        this.endLongitude = endLong;
        this.startTime = startTime;
        this.noOfSeats = noOfSeats;
        this.route = route;
        this.pickupAddress = pickUpAddress;
        this.pickupLatitude = pickUpLatitude;
        this.pickupLongitude = pickUpLongitude;
        this.dropAddress = dropAddress;
        this.dropLatitude = dropLatitude;
        this.dropLongitude = dropLongitude;
        this.pickupTime = pickUpTime;
        this.dropTime = dropTime;
        this.overLappingDistance = overLappingDistance;
        this.points = points;
        this.joinedGroupRestriction = joinedGroupRestriction;
        this.showMeToJoinedGroups = showMeToJoinedGroups;
        this.listener = listener;
        this.pickupNote = pickupNote;
        this.showProgress = showProgress;

        // A failure while showing the dialog is only logged, so the update request is still sent.
        try {
            if (activity != null && !activity.isFinishing()) {
                if(showProgress) {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                    DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
                }
            }
        } catch (Exception e) {
            Log.e(MyAccountFragment.LOG_TAG, "Update passenger ride data error occurs", e);
        }

        // Every field is put even when it is null, which HashMap allows, so the request map can
        // contain null values.
        HashMap<String, String> restParameters = new HashMap<>();
        restParameters.put("id", this.rideId);
        restParameters.put("startAddress", this.startAddress);
        restParameters.put("startLatitude", this.startLatitude);
        restParameters.put("startLongitude", this.startLongitude);
        restParameters.put("endAddress", this.endAddress);
        restParameters.put("endLatitude", this.endLatitude);
        restParameters.put("endLongitude", this.endLongitude);
        restParameters.put("startTime", this.startTime);
        restParameters.put("noOfSeats", this.noOfSeats);
        // Example: for a route whose getRouteId() returns 42, routeId is "42" and route holds the
        // Gson JSON of the route; without a route, routeId is "0" and there is no route key.
        if (null != this.route) {
            restParameters.put("routeId", String.valueOf(this.route.getRouteId()));
            restParameters.put("route", GsonUtils.getJSONTextFromObject(this.route));
        } else {
            restParameters.put("routeId", String.valueOf(0));
        }
        restParameters.put("pickupAddress", this.pickupAddress);
        restParameters.put("pickupLatitude", this.pickupLatitude);
        restParameters.put("pickupLongitude", this.pickupLongitude);
        restParameters.put("dropAddress", this.dropAddress);
        restParameters.put("dropLatitude", this.dropLatitude);
        restParameters.put("dropLongitude", this.dropLongitude);
        restParameters.put("pickupTime", this.pickupTime);
        restParameters.put("dropTime", this.dropTime);
        restParameters.put("overLappingDistance", this.overLappingDistance);
        restParameters.put("points", this.points);
        // Booleans are sent as the text "true" or "false".
        restParameters.put("joinedGroupRestriction", String.valueOf(this.joinedGroupRestriction));
        restParameters.put("pickupNote", this.pickupNote);
        restParameters.put("showMeToJoinedGroups", String.valueOf(this.showMeToJoinedGroups));

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The parameter values are given to buildUrl along with the path, and the same map is then
        // handed to the PUT call.
        String url = ViewUtils.buildUrl(null, restParameters.values(), "/QRPassengerRide/update/utc");
        Observable responseObservable = apiService.makePutRequestObs(url, restParameters).subscribeOn(SchedulersHolder.ioScheduler);
        CallbackAdapter2 callback = new CallbackAdapter2(this, 8);

        // Subscribing here means the request starts during construction, before the caller has the
        // instance.
        new ObservableTask<>(responseObservable, callback).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PassengerRideUpdateObserver(this));
    }

    /**
     * Unlike the rider-ride update, dismissal here also requires showProgress to be true.
     */
    public final void handleFailure(Throwable throwable) {
        Log.e(MyAccountFragment.LOG_TAG, "resultFailure", throwable);
        if (showProgress && progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        // getError() is only read after the instanceof check. For error code 8028 or 1176 the user
        // is sent to the subscription-required screen, and neither the listener nor the error
        // processor is called.
        if (throwable instanceof RestClientException &&
                (((RestClientException) throwable).getError().getErrorCode() == 8028 ||
                        ((RestClientException) throwable).getError().getErrorCode() == 1176)) {
            NavigationUtils.navigateToSubscriptionRequiredFragment();
        } else {
             // For any other error the listener hears of the failure first; a null throwable still
             // notifies it but skips error processing.
             if (listener != null) {
                 listener.updateFailed();
             }
            if (throwable != null)
                ErrorProcessUtil.processException(activity, throwable, false, null);
        }
    }

    /**
     * Callers receive the outcome through these callbacks; within this file only updateFailed is
     * invoked, from handleFailure.
     */
    public interface UpdateRideListener {
        void updateSuccessful(Ride updatedRide);
        void updateFailed();
    }
}
