/*
 * Sends a passenger's rejection of a rider's invitation as a PUT request, built and dispatched
 * entirely in the constructor. A RegularRider rider type goes to the regular ride endpoint without
 * the vehicle type; any other rider type goes to the standard endpoint with it. The response is
 * observed on the main thread by a RejectInvitationObserver given this instance, and a progress
 * dialog is shown once the request has been dispatched.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.RejectInvitationObserver;

/**
 * This class is used by Passenger to reject the Rider's invitation.
 */
public class PassengerRejectingRiderInvitationRetrofit {

    public final RideInvitationActionCompletionListener listener;
    public final AppCompatActivity activity;
    public final String vehicleType;
    public ProgressDialog progressDialog;

    public PassengerRejectingRiderInvitationRetrofit(final String id, final String userId,
                                                     final String passengerRideId, final String passengerId,
                                                     final String riderType, String Invitation_id,
                                                     final AppCompatActivity activity, String rejectReason,
                                                     String vehicleType, RideInvitationActionCompletionListener listener) {
        String TAG=PassengerRejectingRiderInvitationRetrofit.class.getName();
        this.activity = activity;
        this.listener = listener;
        this.vehicleType = vehicleType;

        try {
            // The initial capacity of 4 is only a size hint; the map grows to hold the six or
            // seven entries.
            HashMap<String, String> params = new HashMap<>(4);
             ApiEndPointsService apiServicedoubleArray = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            String url;
            // riderType is compared ignoring case; null or any other value takes the else branch.
            if("RegularRider".equalsIgnoreCase(riderType)) {
                params.put("id", id);
                params.put("userId", userId);
                params.put("passengerRideId", passengerRideId);
                params.put("passengerId", passengerId);
                params.put("Invitation_id", Invitation_id);
                params.put("rejectReason", rejectReason);
                url = RideConnectivityServerRestClient.getUrl("/QRRegularrideconn/invite/passenger/reject");

            }else {
                params.put("id", id);
                params.put("userId", userId);
                params.put("passengerRideId", passengerRideId);
                params.put("passengerId", passengerId);
                params.put("Invitation_id", Invitation_id);
                params.put("rejectReason", rejectReason);
                params.put("vehicleType", vehicleType);
                url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/passenger/reject");

            }
            // Drop the parameters that were not given
            params.values().removeAll(Collections.singleton(null));
          // Subscribing on the IO scheduler lets the constructor return without waiting for the
          // server.
          apiServicedoubleArray.makePutRequestObs(url, params)
          .subscribeOn(SchedulersHolder.ioScheduler)
          .observeOn(MainThreadSchedulers.mainThread())
          .subscribe(new RejectInvitationObserver(this));
            Log.i(TAG,"Passenger rejected rider invitation");
        } catch (Throwable e) {
            // Failures while building or sending the request are only logged; the listener is not
            // called for them.
            Log.e(TAG,"Error occurred while passenger rejecting rider's invitation : ",e);
        }
        // This call sits outside the try, so the dialog is shown even when building the request
        // threw.
        onPreExecute();
    }

    public void onPreExecute() {
        // No dialog is created for a missing or finishing activity, which leaves progressDialog
        // null.
        if(activity !=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }
}
