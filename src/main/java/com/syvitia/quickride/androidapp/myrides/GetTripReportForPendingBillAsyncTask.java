/*
 * Background task that fetches the bill for one pending bill id behind a progress dialog and
 * reports it to a listener on the UI thread. onPreExecute always shows the dialog. doInBackground
 * adds the fetched bill to billingDetails and returns any error. onPostExecute dismisses the
 * dialog and reports either a failure or the one-bill list.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GetTripReportForPendingBillAsyncTask extends AsyncTask<Void,Void, Throwable> {
    public final String logTag = GetTripReportForPendingBillAsyncTask.class.getName();
    public final long pendingBillId,rideId,userId;
    public final GetTripReportForPendingBillFromServer listener;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final ArrayList<RideBillingDetails> billingDetails=new ArrayList<>();

    public GetTripReportForPendingBillAsyncTask(long rideId,long userId,Context context,long pendingBillId,GetTripReportForPendingBillFromServer listener) {
        // The context must be an AppCompatActivity. Any other context throws ClassCastException
        // while the task is being constructed.
        this.activity = (AppCompatActivity) context;
        this.pendingBillId=pendingBillId;
        this.rideId=rideId;
        this.userId=userId;
        this.listener=listener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Shown unconditionally, with no showProgress flag or finishing check, unlike the
        // completed-ride task.
        this.progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

    }

    @Override
    public Throwable doInBackground(Void... params) {
        Throwable throwable = null;
        try {
            Log.i(logTag, "Get TripReport For pending bill AsyncTask");
               // pendingBillId goes in the third argument position, the slot where the
               // completed-ride task passes the passenger ride's id.
               RideBillingDetails bill = RiderRideServicesClient.getRideBillDetailsForRide(rideId, userId, pendingBillId);
            if(bill!=null)
            billingDetails.add(bill);

        }
      catch (Throwable e)
        {
            Log.e(logTag,e.toString());
            throwable = e;
        }
        // A null return means the fetch itself did not throw. It does not guarantee that a bill
        // was found.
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
                // A null bill from the server leaves the list empty and is reported as the "No
                // bill found" failure.
                if(CollectionUtils.isEmpty(billingDetails)) {
                    listener.tripreportReceivedFailed(new Throwable("No bill found"));
                }else {
                    listener.passengerTripReportReceivedSuccessfully(billingDetails);
                }
            }
        }
    }

    /**
     * When a listener is set, each run calls exactly one of these methods on the UI thread.
     */
    public interface GetTripReportForPendingBillFromServer {
        void tripreportReceivedFailed(Throwable throwable);
       void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> billingDetails);
    }

}
