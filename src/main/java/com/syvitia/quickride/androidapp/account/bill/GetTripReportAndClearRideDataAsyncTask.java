/*
 * Loads the bill of a passenger ride that has just completed, starts clearing that ride's local
 * data, and opens the trip report screen. The AsyncTask steps share state through fields.
 * onPreExecute shows a progress dialog, and doInBackground calls fetchRideBillDetails, which
 * builds rideStatus and fills billDetailsList. onPostExecute, back on the main thread, dismisses
 * the dialog and then either reports the error or uses rideStatus and billDetailsList. A throwable
 * from the background step is returned rather than thrown, so the outcome always reaches
 * onPostExecute.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;

public class GetTripReportAndClearRideDataAsyncTask extends AsyncTask<Void, Void ,Throwable> {

    public final String logTag = GetTripReportAndClearRideDataAsyncTask.class.getName();
    public final AppCompatActivity activity;
    public final long rideId;
    public final long userId;
    public final long groupId;
    public final String sourceName;
    /**
     * Holds zero or one RideBillingDetails and is passed whole to the report screen.
     */
    public final ArrayList billDetailsList = new ArrayList();
    public final String joinedRideType;
    /**
     * Assigned in the background step and read in onPostExecute; if the background step fails
     * before assigning it, onPostExecute leaves through its error branch instead.
     */
    public RideStatus rideStatus;
    /**
     * Stays null when onPreExecute skipped the dialog, which is why onPostExecute checks it before
     * dismissing.
     */
    public ProgressDialog progressDialog;

    public GetTripReportAndClearRideDataAsyncTask(long userId, long rideId, String joinedRideType, long groupId, String sourceName, AppCompatActivity activity) {
        this.activity = activity;
        this.rideId = rideId;
        this.userId = userId;
        this.groupId = groupId;
        this.sourceName = sourceName;
        this.joinedRideType = joinedRideType;
    }

    public final void fetchRideBillDetails() {
        // rideStatus is built before the bill lookup so it exists for clearing even when the
        // lookup returns nothing; it always describes a Completed ride seen from the Passenger
        // side.
        this.rideStatus = new RideStatus(rideId,groupId,sourceName,"Completed",
                "Passenger",userId,null,null);
        rideStatus.setJoinedRideType(joinedRideType);
        // This runs synchronously on the background thread. A null result adds nothing, and the
        // report screen then opens with an empty list.
        RideBillingDetails details = RiderRideServicesClient.getRideBillDetailsForRide(userId,groupId,rideId);
        if (details != null) {
            billDetailsList.add(details);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // With no activity, or one already closing, no dialog is shown and progressDialog stays
        // null.
        if (activity == null || activity.isFinishing()) {
            return;
        } else {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
    }

    @Override
    public Throwable doInBackground(Void... params) {
        Log.i(logTag, "doInBackground of GetTripReportAndClearRideDataAsyncTask");
        try {
            fetchRideBillDetails();
            return null;
        } catch (Throwable e) {
            Log.e(logTag, "GetTripReportAndClearRideDataAsyncTask Failed", e);
            return e;
        }
    }

    @Override
    public void onPostExecute(Throwable exception) {
        Log.i(logTag, "onResponce of GetTripReportAndClearRideDataAsyncTask");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (exception != null) {
            // On failure the ride data is not cleared and no navigation happens.
            ErrorProcessUtil.processException(activity, exception, false, null);
            return;
        }

        //clears the completed ride's data
        new ClearRideDataByStatusRetrofit(rideStatus, activity.getApplicationContext());

        // The clear request above has already been started, so a closing activity skips only the
        // navigation.
        if (activity.isFinishing()) return;
        // Redirect to report screen
        if (this.billDetailsList != null) {

            Bundle bundle = new Bundle();

            bundle.putSerializable("tripReport", this.billDetailsList);
            bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
            // The activity must be a QuickRideHomeActivity at this point, since the navigation
            // call casts it.
            bundle.putLong("COMPLETED_RIDE_ID",this.rideId);
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userTripReportFragment, bundle);
        }
    }
}
