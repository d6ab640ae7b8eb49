/*
 * Handles the response to the cancellation-fee-on-unjoining request. On success it converts the
 * result to a Compensation, dismisses the progress dialog, and passes the value to the receiver.
 * On a parse failure or a request failure it logs the error, dismisses the dialog, and hands the
 * throwable to ErrorProcessUtil.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.result.QRServiceResult;

public final class UnjoiningCancellationFeeCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetCancellationFeeOnUnjoiningRetrofit retrofit;
    public UnjoiningCancellationFeeCallback(GetCancellationFeeOnUnjoiningRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The activity is read once here and used both for the dialog guard and for error
        // reporting.
        AppCompatActivity activity = retrofit.activity;
        try {
            // Conversion runs before dismissal, so if it throws, the first dismissal is skipped
            // and the catch performs the same guarded dismissal instead.
            Compensation participantUnJoinInformation = RetrofitUtils.convertJsonToPOJO(result, Compensation.class);
            // Dismissal is skipped when there is no dialog, no activity, or the activity is
            // finishing; in those cases the dialog is left as it is.
            if (retrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }
            if (retrofit.receiver != null) {
                // With no receiver set, the compensation is dropped after the dialog has been
                // dismissed.
                retrofit.receiver.receiveParticipantUnJOinInformation(participantUnJoinInformation);
            }
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit", "resultFailure", th);
            if (retrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }
            // The activity is passed through even when it is null.
            ErrorProcessUtil.processException(activity, th, false, null);
        }

    }

    @Override
    public final void onErrorRes(Throwable e) {
        // Request failures are logged with the same tag and message as parse failures, so both
        // kinds of failure look alike in the log.
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnUnjoiningRetrofit", "resultFailure", e);
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        ErrorProcessUtil.processException(retrofit.activity, e, false, null);

    }
}
