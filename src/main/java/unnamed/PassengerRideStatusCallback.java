/*
 * Handles the reply to a passenger ride status update. It reads all its inputs from the
 * PassengerRideStatusUpdateRetrofit it wraps. Both outcomes first dismiss the progress dialog
 * while the current activity is still open. Both then queue a location status update and clean-up
 * task on the shared pool when the new status is Started and the rider did not make the change.
 * Success reports the status to completeListener. Errors are sorted by error code into a
 * pending-UPI lookup, a rider dialog, or a plain failure report.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideLocationStatusUpdateAndCleanUpTask;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;

public final class PassengerRideStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    public final PassengerRideStatusUpdateRetrofit statusUpdater;

    public PassengerRideStatusCallback(PassengerRideStatusUpdateRetrofit statusUpdater) {
        this.statusUpdater = statusUpdater;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Activity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // Dismisses only when a current activity exists and is not finishing.
        if (statusUpdater.progressDialog != null && currentActivity != null && !currentActivity.isFinishing()) {
            statusUpdater.progressDialog.dismiss();
        }
        Log.e(PassengerRideStatusUpdateRetrofit.class.getName(), "Error while updating passenger ride status");
        // The clean-up task is queued even when the update fails, matching onSuccess.
        if (statusUpdater.status.equalsIgnoreCase("Started") && !statusUpdater.updatedByRider) {
            final RideLocationStatusUpdateAndCleanUpTask task = new RideLocationStatusUpdateAndCleanUpTask(statusUpdater.riderRideId, statusUpdater.id, statusUpdater.activityRef.get(), "Passenger");
            QuickRideThreadPoolExecutor.getInstance().execute(task);
        }
        // A null error stops here and completeListener is not told.
        if (e != null) {
            // Code 1251 fetches the open UPI transactions for this ride id through
            // PassengerCheckInDialogAction. It reports failure with null instead of the exception.
            if(e instanceof QuickRideException
                    && 1251 == ((QuickRideException) e).getError().getErrorCode()
                    ) {
                PendingPaymentsUtils.getOpenUpiTransactions((AppCompatActivity) statusUpdater.activityRef.get(), String.valueOf(statusUpdater.id ),
                        new PassengerCheckInDialogAction(statusUpdater, statusUpdater.completeListener));
                if (statusUpdater.completeListener != null) {
                    statusUpdater.completeListener.onParticipantActionFailed(null);
                }
            } else if(e instanceof QuickRideException
                    && 1252 == ((QuickRideException) e).getError().getErrorCode()
            ) {
                // Code 1252 shows a one-button dialog naming the title-cased rideIdentifier. As
                // with 1251, the listener gets null rather than the exception.
                LinkedWalletModalDialog.displayErrorForRiderWithOneAction((AppCompatActivity) statusUpdater.activityRef.get(), null,
                        StringUtil.toTitleCase(statusUpdater.rideIdentifier)+" needs to complete UPI payment for this ride before you can pick up.", ((AppCompatActivity) statusUpdater.activityRef.get()).getResources().getString(R.string.got_it), false);
                if (statusUpdater.completeListener != null) {
                    statusUpdater.completeListener.onParticipantActionFailed(null);
                }
            } else {
                if (statusUpdater.completeListener != null) {
                    // Every other error, including non-QuickRideException throwables, is passed
                    // through as is.
                    statusUpdater.completeListener.onParticipantActionFailed(e);
                }
            }

        }
    }

    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
        Activity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (statusUpdater.progressDialog != null && currentActivity != null && !currentActivity.isFinishing()) {
            statusUpdater.progressDialog.dismiss();
        }
        if (statusUpdater.status.equalsIgnoreCase("Started") && !statusUpdater.updatedByRider) {
            RideLocationStatusUpdateAndCleanUpTask task = new RideLocationStatusUpdateAndCleanUpTask(statusUpdater.riderRideId, statusUpdater.id, statusUpdater.activityRef.get(), "Passenger");
            QuickRideThreadPoolExecutor.getInstance().execute(task);
        }
        if (statusUpdater.completeListener != null) {
            // Reports the status that was sent, with the role fixed as "Passenger".
            statusUpdater.completeListener.onParticipantActionComplete(statusUpdater.status, "Passenger");
        }
    }
}
