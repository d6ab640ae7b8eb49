/*
 * Background task that loads billing details for one completed ride, optionally behind a progress
 * dialog, and reports to a listener on the UI thread. onPreExecute shows the dialog,
 * doInBackground fills billingDetails and returns any error, and onPostExecute dismisses the
 * dialog and picks exactly one listener method. Rider rides fetch the rider's bill list for the
 * ride. Every other ride type is cast to PassengerRide and fetches a single bill.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GetTripReportForCompletedRidesAsyncTask extends AsyncTask<Void,Void,Throwable> {
    public final Ride ride;
    public final String logTag = GetTripReportForCompletedRidesAsyncTask.class.getName();
    public final GettingTripReportFromServer listener;
    public final AppCompatActivity activity;
    public final boolean showProgress;
    public ProgressDialog progressDialog;
    /**
     * Written on the background thread and read in onPostExecute. For riders it is replaced by the
     * server's list; for passengers one bill is appended.
     */
    public List<RideBillingDetails> billingDetails=new ArrayList<>();

    public GetTripReportForCompletedRidesAsyncTask(Ride ride,AppCompatActivity activity,boolean showProgress, GettingTripReportFromServer listener) {
        this.activity = activity;
        this.ride = ride;
        this.listener=listener;
        this.showProgress=showProgress;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is created only for a live activity. Otherwise progressDialog stays null and
        // onPostExecute skips the dismiss.
        if (showProgress && activity != null && !activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }
    }

    @Override
    public Throwable doInBackground(Void... params) {
        Throwable throwable = null;
        try {
            Log.i(logTag, "Get TripReport For CompletedRides AsyncTask" );
            // The type is compared case-insensitively to "Rider". Any other type takes the
            // passenger branch, where a cast failure is caught below and reported as a failure.
            if("Rider".equalsIgnoreCase(ride.getRideType())){
                RiderRide riderRide=((RiderRide)ride).clone();
                Date startTime = riderRide.getActualStartTime();
                // When no actual start was recorded, falls back to the planned start.
                if(startTime==null) {
                    startTime = riderRide.getStartTime();
                }
                // End time = start time plus the planned ride duration
                long actualRideEndTimeInMillis = startTime.getTime() + (riderRide.getExpectedEndTime().getTime() - riderRide.getStartTime().getTime());
                // Worked example: planned 10:00 to 10:40 with actual start 10:05 gives 10:05 plus
                // 40 minutes, so the end time is 10:45.
                riderRide.setActualEndtime(new Date(actualRideEndTimeInMillis));
                billingDetails= RiderRideServicesClient.getRiderBillingDetailsForRide(riderRide.getId(),riderRide.getUserId());
            }else {
                PassengerRide passengerRide = (PassengerRide) this.ride;
                RideBillingDetails bill= RiderRideServicesClient.getRideBillDetailsForRide(passengerRide.getRideId(), passengerRide.getUserId(), passengerRide.getId());
                // A null bill leaves the list empty, which onPostExecute reports as "No bill
                // found".
                if(bill!=null)
                    billingDetails.add(bill);
            }
        }
        catch (Throwable e)
        {
            Log.e(logTag,e.toString());
            // Any error, including a null time above, is returned instead of thrown, so
            // onPostExecute can route it to the listener.
            throwable = e;
        }
        return throwable;
    }

    @Override
    public void onPostExecute(Throwable throwable) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (listener != null) {
            if (throwable != null) {
                listener.tripreportReceivedFailed(throwable);
            } else {
                // Rider success is reported even when the bill list is empty. Only the passenger
                // path treats an empty list as a failure.
                if("Rider".equalsIgnoreCase(ride.getRideType())){
                    listener.riderTripReportReceivedSuccessfully(billingDetails,ride);
                }else if(CollectionUtils.isEmpty(billingDetails)) {
                    listener.tripreportReceivedFailed(new Throwable("No bill found"));
                }else {
                    listener.passengerTripReportReceivedSuccessfully(billingDetails,ride);
                }
            }
        }
    }

    /**
     * When a listener is set, each run calls exactly one of these methods on the UI thread.
     */
    public interface GettingTripReportFromServer {
        void tripreportReceivedFailed(Throwable throwable);
        void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> billingDetails,Ride ride);
        void riderTripReportReceivedSuccessfully(List<RideBillingDetails> billingDetails,Ride ride);
    }

}
