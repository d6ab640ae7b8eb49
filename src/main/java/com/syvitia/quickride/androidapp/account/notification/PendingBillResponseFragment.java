/*
 * Handles the action on a pending-bill notification. handleAction reads the notification id and
 * the passenger, rider-ride and passenger-ride ids from the params, then fetches the passenger's
 * trip report on the shared thread pool. If the report comes back with a first entry, the stored
 * notification is deleted, and if that bill is still pending the app navigates to the trip report
 * screen with the whole list. Failures go to ErrorProcessUtil. Missing ids end the call quietly,
 * and any exception is logged.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForPendingBillAsyncTask;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.io.Serializable;
import java.util.List;

public class PendingBillResponseFragment extends NotificationActionHandler {

    public final String logTag = PendingBillResponseFragment.class.getName();

    public PendingBillResponseFragment(Bundle params, QuickRideFragment activity){
        super(params,activity);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        Log.d(logTag, "handleAction() with "+notificationId+", "+messageParams);

        try {
            // Parsed first, so a bad id throws before any request is made; the callback captures
            // it to delete the notification later.
            int id = Integer.parseInt(messageParams.getString("Id"));
            String passengerId = (String)messageParams.getSerializable("passengerId");
            String riderRideId = (String)messageParams.getSerializable("riderRideId");
            String passengerRideId = (String)messageParams.getSerializable("passengerRideId");

            // All three ids are needed to build the request; if any is absent, nothing happens and
            // the notification stays stored.
            if(passengerRideId == null || passengerId==null || riderRideId==null){
                return;
            }

            // Long.parseLong throws on a non-numeric id, which is caught below before the task
            // runs.
            GetTripReportForPendingBillAsyncTask getTripReportForPendingBillAsyncTask = new GetTripReportForPendingBillAsyncTask(Long.parseLong(riderRideId),Long.parseLong(passengerId), activity, Long.parseLong(passengerRideId), new GetTripReportForPendingBillAsyncTask.GetTripReportForPendingBillFromServer() {
                @Override
                public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> tripReportDetailsList) {
                    // Only the first entry decides the outcome; an empty list or a null first
                    // entry leaves the notification untouched.
                    if(tripReportDetailsList!=null && !tripReportDetailsList.isEmpty() && tripReportDetailsList.get(0) != null){
                        RideBillingDetails rideBillingDetails = tripReportDetailsList.get(0);
                        // The notification is deleted whenever a first entry arrives, even when
                        // its status is not Pending and no screen opens.
                        NotificationStore.getInstance(getActivityForStore(PendingBillResponseFragment.this)).deleteNotification(id);
                        // The match ignores case, so "PENDING" also opens the report, while any
                        // other status only clears the notification.
                        if("Pending".equalsIgnoreCase(rideBillingDetails.getStatus())){
                            openTripReport(PendingBillResponseFragment.this,tripReportDetailsList,passengerRideId);
                        }
                    }
                }

                @Override
                public void tripreportReceivedFailed(Throwable exception) {
                    ErrorProcessUtil.processException(getActivityForError(PendingBillResponseFragment.this),exception,false,null);
                }
            });

            // Runs on the QuickRideThreadPoolExecutor shared instance with an empty argument
            // array.
            getTripReportForPendingBillAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(),new Void[]{});
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    public static void openTripReport(PendingBillResponseFragment pendingBillResponseFragment, List<RideBillingDetails> tripReportDetailsList, String passengerRideId){
        Bundle bundle = new Bundle();
        // The cast needs the concrete list class to implement Serializable, otherwise it throws
        // ClassCastException.
        bundle.putSerializable("tripReport", (Serializable) tripReportDetailsList);
        // Together these keys open the report as a completed passenger ride for the given
        // passenger ride id.
        bundle.putString("COMPLETED_RIDE_TYPE", "Passenger");
        bundle.putString("COMPLETED_RIDE_ID", passengerRideId);
        bundle.putBoolean("isCompletedRide", true);
        pendingBillResponseFragment.fragment.navigate(R.id.action_global_userTripReportFragment,bundle,0);
    }

    // Accessors used by the trip report callback.
    public static AppCompatActivity getActivityForStore(PendingBillResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForError(PendingBillResponseFragment fragment) {
        return fragment.activity;
    }
}
