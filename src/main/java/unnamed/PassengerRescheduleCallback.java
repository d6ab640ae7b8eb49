/*
 * Both outcomes first close the progress dialog through dismissProgress, which reads the dialog
 * and activity held on the request object. On success, the toast, the receiver call and the
 * notification refresh then run in that order.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.ReschedulePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of a passenger ride reschedule: closes the progress dialog, confirms with a toast, tells
 * the receiver and refreshes the ride notification. A failure is shown to the user.
 */
public final class PassengerRescheduleCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ReschedulePassengerRideRetrofit retrofit;

    public PassengerRescheduleCallback(ReschedulePassengerRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Called from both outcomes. It skips the dismiss when there is no dialog or no activity, or
     * when the activity is finishing.
     */
    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        // A finishing or missing activity gets no toast, but the receiver and the notification
        // refresh below still run.
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ToastHelper.showToast(retrofit.activity, R.string.ride_rescheduled, retrofit.activity, 0, 17, 0, 0);
        }
        // The receiver is optional; without one, only the toast and the notification refresh
        // follow.
        if (retrofit.receiver != null) {
            retrofit.receiver.rideReScheduled();
        }
        // Runs on every success and is handed the request's activity as is, even when it is null
        // or finishing.
        new ServiceNotificationHandler().handleServiceNotificationDisplay(retrofit.activity);
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        // A null error closes the dialog but shows the user nothing.
        if (e != null) {
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);
        }
    }
}
