package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.RiderRejectResponseCallback;

public class RiderRejectingPassengerInvitationRetrofit {

    public final AppCompatActivity activity;
    public final String rideId;
    public final String rejectReason;
    public final boolean navigateUpOnSuccess;
    public final RideInvitationActionCompletionListener completionListener;
    /**
     * Set only by onPreExecute, and stays null when the activity is finishing.
     */
    public ProgressDialog progressDialog;

    /**
     * The ride, user, passenger and invitation arguments are string ids. A null one is dropped
     * from the request rather than sent.
     */
    public RiderRejectingPassengerInvitationRetrofit(String ride, String userId, String passengerRide, String passengerId, String selectedInvitationId, String invitationType, AppCompatActivity activity, String reason, boolean shouldNavigateUpOnSuccess, boolean isModeratorRejecting, RideInvitationActionCompletionListener completionListener1) {
        String logTag = RiderRejectingPassengerInvitationRetrofit.class.getName();
        this.rideId = ride;
        this.activity = activity;
        this.rejectReason = reason;
        this.navigateUpOnSuccess = shouldNavigateUpOnSuccess;
        this.completionListener = completionListener1;
        try {
            HashMap<String, String> params = new HashMap<>(4);
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            Log.i(logTag, "rider rejecting passenger invitation");
            String endPoint;
            // Both endpoints get the same six parameters; only the non-regular path can add
            // rideModeratorId.
            if ("RegularPassenger".equalsIgnoreCase(invitationType)) {
                params.put("id", ride);
                params.put("userId", userId);
                params.put("passengerRideId", passengerRide);
                params.put("passengerId", passengerId);
                params.put("Invitation_id", selectedInvitationId);
                params.put("rejectReason", reason);
                endPoint = RideConnectivityServerRestClient.getUrl("/QRRegularrideconn/invite/rider/reject");
            } else {
                params.put("id", ride);
                params.put("userId", userId);
                params.put("passengerRideId", passengerRide);
                params.put("passengerId", passengerId);
                params.put("Invitation_id", selectedInvitationId);
                params.put("rejectReason", reason);
                if (isModeratorRejecting) {
                    // When a moderator rejects, the logged-in user's id is sent as the moderator
                    // id.
                    params.put("rideModeratorId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
                }
                endPoint = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/rider/reject");
            }
            // Drop parameters that have no value
            params.values().removeAll(Collections.singleton(null));
            apiService.makePutRequestObs(endPoint, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RiderRejectResponseCallback(this));
        } catch (Throwable e) {
            // Any exception while building or sending the request is only logged, and the progress
            // dialog below is still shown.
            Log.e(logTag, "rider rejecting passenger invitation failed" + e.toString());
        }
        // The dialog is shown after the request has been subscribed.
        onPreExecute();
    }

    public void onPreExecute() {
        // isInstance is false for a null activity, so in that case no dialog is created.
        if (AppCompatActivity.class.isInstance(activity) && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    public void onResponse() {
        // Nothing is done once the activity is no longer valid.
        if (!ActivityUtils.isActivityValid(activity)) {
            return;
        }
        // The reason is compared, ignoring case, with the rider_decline_reason10 string. On a
        // match the rider ride is marked frozen in the cache and FreezeRideRetrofit is sent, so
        // rideId must parse as a long here.
        if (activity.getResources().getString(R.string.rider_decline_reason10).equalsIgnoreCase(rejectReason)) {
            MyActiveRidesCache.getRidesCacheInstance().updateRiderRideFreezeRide(Long.valueOf(rideId), true);
            new FreezeRideRetrofit(activity, Long.valueOf(rideId), true, null, false);
        }
        // Navigating up needs the activity to be a QuickRideHomeActivity; any other type throws
        // ClassCastException.
        if (navigateUpOnSuccess)
            ((QuickRideHomeActivity) activity).navigateUp();
    }
}
