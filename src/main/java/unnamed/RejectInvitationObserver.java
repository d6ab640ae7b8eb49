/*
 * Receives the outcome of PassengerRejectingRiderInvitationRetrofit and reads all its state from
 * that retrofit's fields: the progress dialog, the activity and the listener. Each path first
 * dismisses the dialog, then notifies the optional listener. The error path also routes the
 * throwable to ErrorProcessUtil, after the listener has run.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerRejectingRiderInvitationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the passenger rejecting a rider's invitation: the progress dialog closes and the
 * completion listener is told; a failure is also shown to the user.
 */
public final class RejectInvitationObserver extends CallbackWrapperRx<QRServiceResult> {
    public final PassengerRejectingRiderInvitationRetrofit retrofit;

    public RejectInvitationObserver(PassengerRejectingRiderInvitationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Dismissal is skipped when no dialog was shown or the activity is null or finishing, so a
     * late response does not dismiss a dialog on a finishing activity.
     */
    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        if (retrofit.listener != null) {
            retrofit.listener.rideInviteActionCompleted();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        if (retrofit.listener != null) {
            retrofit.listener.rideInviteActionFailed(e);
        }
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
