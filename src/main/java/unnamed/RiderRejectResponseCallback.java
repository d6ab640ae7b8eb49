/*
 * Both outcomes close the progress dialog first. Success then runs the retrofit's onResponse
 * before the listener hears of completion. Failure tells the listener first and then hands the
 * error to ErrorProcessUtil. A missing listener is skipped in either case.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the rider rejecting a passenger's invitation: the progress dialog closes, the
 * retrofit finishes its follow-up and the completion listener is told.
 */
public final class RiderRejectResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RiderRejectingPassengerInvitationRetrofit retrofit;

    public RiderRejectResponseCallback(RiderRejectingPassengerInvitationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * The dismiss is skipped when there is no dialog or activity, or when the activity is
     * finishing, so a result that arrives after the screen is gone touches no dialog.
     */
    private void dismissProgress() {
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        dismissProgress();
        // The retrofit's own follow-up runs before rideInviteActionCompleted, so it has already
        // run when the listener reacts.
        retrofit.onResponse();
        if (retrofit.completionListener != null) {
            retrofit.completionListener.rideInviteActionCompleted();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        dismissProgress();
        if (retrofit.completionListener != null) {
            retrofit.completionListener.rideInviteActionFailed(e);
        }
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);
    }
}
