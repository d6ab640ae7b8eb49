/*
 * Acts only through the request object's fields: its activity, progress dialog and receiver. Each
 * step has its own guard, so a missing activity, a finishing activity, a missing dialog or a
 * missing receiver skips that step instead of failing the whole callback.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.UnJoinRideParticipantFromRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Finishes removing a participant from a ride. Both outcomes close the progress dialog and are
 * passed to the receiver, and only a success also shows a toast.
 */
public final class UnJoinRideCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UnJoinRideParticipantFromRideRetrofit retrofit;

    @Override
    public void onErrorRes(Throwable error) {
        UnJoinRideParticipantFromRideRetrofit unJoinRideParticipantFromRideRetrofit = this.retrofit;
        // The log tag is the request class's full name written as a literal.
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.UnJoinRideParticipantFromRideRetrofit", "resultFailure", error);
        // The dialog is dismissed only while the activity exists and is not finishing; otherwise
        // it is left as is.
        if (unJoinRideParticipantFromRideRetrofit.progressDialog != null) {
            Activity activity = unJoinRideParticipantFromRideRetrofit.activity;
            if (activity != null && !activity.isFinishing()) {
                unJoinRideParticipantFromRideRetrofit.progressDialog.dismiss();
            }
        }
        // The receiver hears of the failure even when the dialog was left open.
        if (unJoinRideParticipantFromRideRetrofit.receiver != null)
            unJoinRideParticipantFromRideRetrofit.receiver.unjoinFailure(error);
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        UnJoinRideParticipantFromRideRetrofit unJoinRideParticipantFromRideRetrofit = this.retrofit;
        // Same dialog guard as on failure, checked before the toast.
        if (unJoinRideParticipantFromRideRetrofit.progressDialog != null) {
            Activity activity = unJoinRideParticipantFromRideRetrofit.activity;
            if (activity != null && !activity.isFinishing()) {
                unJoinRideParticipantFromRideRetrofit.progressDialog.dismiss();
            }
        }
        AppCompatActivity appCompatActivity = unJoinRideParticipantFromRideRetrofit.activity;
        // Checked separately from the dialog, so the toast still shows when there is no progress
        // dialog.
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            StringFormatter.showToast(appCompatActivity, R.string.ridePartRemoved, appCompatActivity, 0, 17, 0, 0);
        }
        // The receiver is told last, after the dialog and toast have been handled.
        if (unJoinRideParticipantFromRideRetrofit.receiver != null)
            unJoinRideParticipantFromRideRetrofit.receiver.unjoinSuccess();
    }

    public UnJoinRideCallback(UnJoinRideParticipantFromRideRetrofit unJoinRideParticipantFromRideRetrofit) {
        this.retrofit = unJoinRideParticipantFromRideRetrofit;
    }
}
