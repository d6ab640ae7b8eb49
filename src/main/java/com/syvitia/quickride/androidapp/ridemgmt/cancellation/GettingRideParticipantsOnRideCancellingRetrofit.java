/*
 * Fetches a ride's participants for the cancel alert and keeps a progress dialog up while the
 * request runs. The constructor starts everything. A ride whose type is "Rider" asks
 * /QRRide/participant/all. Any other ride is treated as a PassengerRide and asks
 * /QRRide/participant for its rider. Each request runs on the IO scheduler, and a callback that
 * gets this instance observes its result on the main thread. A passenger ride with riderId 0 skips
 * the network and calls the receiver straight away, and resultFailure is the error path.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.HashMap;
import java.util.List;

import unnamed.CancelRideParticipantsCallback;
import unnamed.CancelRideRiderParticipantCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GettingRideParticipantsOnRideCancellingRetrofit {

    public final Ride ride;
    public final AppCompatActivity activity;
    public final GettingPenaltyAndRideParticipantOnCancelRideReceiver receiver;
    public ProgressDialog progressDialog;

    public final String tag = GettingRideParticipantsOnRideCancellingRetrofit.class.getName();

    /**
     * Starts as null, and the riderId-0 path hands this null list to the receiver.
     */
    public List<RideParticipant> participants = null;

    public interface GettingPenaltyAndRideParticipantOnCancelRideReceiver {
        void receiveInformationForCancelAlert(Ride ride, List<RideParticipant> participants);
    }

    /**
     * The receiver is assigned before any request starts, because the riderId-0 branch calls it
     * synchronously inside this constructor.
     */
    public GettingRideParticipantsOnRideCancellingRetrofit(AppCompatActivity activity, Ride ride, GettingPenaltyAndRideParticipantOnCancelRideReceiver receiver) {
        this.activity = activity;
        this.ride = ride;
        this.receiver = receiver;
        
        // No dialog is made when the activity is absent or finishing, so progressDialog stays null
        // and every dismiss checks it first.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // The type match ignores case, so "rider" also takes this branch. Any other type must be a
        // PassengerRide for the cast below to succeed.
        if (ride.getRideType().equalsIgnoreCase("Rider")) {

            final HashMap<String, String> subPath = new HashMap<>(1);
            subPath.put("id", String.valueOf(ride.getId()));
            // The rider's own request identifies the caller by the session user id.
            subPath.put("userId", SessionManager.getInstance().getUserId());

            // The map values go into the URL path, and the same map is also passed to the request
            // call.
            String apiUrl = ViewUtils.buildUrl(null, subPath.values(), "/QRRide/participant/all");

            // Work runs on the IO scheduler, and the result is observed on the main thread, so the
            // callback can touch the dialog and views.
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(apiUrl, subPath)
                    .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(
                new CancelRideParticipantsCallback(GettingRideParticipantsOnRideCancellingRetrofit.this));
        } else {
            final PassengerRide passengerRide = (PassengerRide) ride;
            // A riderId of 0 sends no request; the dialog is dismissed and the receiver is called
            // at once with no participants.
            if (passengerRide.getRiderId() != 0) {
                final HashMap<String, String> subPath = new HashMap<>(2);
                subPath.put("id", String.valueOf(passengerRide.getRideId()));
                // Here userId is the rider of the joined ride, not the session user. The session
                // user goes separately as callerUserId.
                subPath.put("userId", String.valueOf(passengerRide.getRiderId()));
                subPath.put("callerUserId", SessionManager.getInstance().getUserId());

                String apiUrl = ViewUtils.buildUrl(null, subPath.values(), "/QRRide/participant");

                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(apiUrl, subPath)
                        .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(
                    new CancelRideRiderParticipantCallback(GettingRideParticipantsOnRideCancellingRetrofit.this));
            } else {
                if(progressDialog != null && activity != null && !activity.isFinishing())
                    progressDialog.dismiss();
                receiver.receiveInformationForCancelAlert(ride, participants);
            }
        }
    }

    /**
     * Logs the error and closes the dialog under the same guard as the constructor. It shows a
     * non-null error through ErrorProcessUtil and does not call the receiver.
     */
    public final void resultFailure(Throwable e) {
        Log.e(tag, "resultFailure", e);
        if(progressDialog != null && activity != null && !activity.isFinishing())
            progressDialog.dismiss();
        if (e != null) {
            ErrorProcessUtil.processException(activity, e, false, null);
        }
    }
}
