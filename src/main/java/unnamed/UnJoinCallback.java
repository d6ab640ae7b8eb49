/*
 * Finishes the unjoin-regular-passenger request for the retrofit object that started it. On a
 * success callback it still checks the retrofit's stored exception: if one is set, it logs it,
 * closes the progress dialog and hands it to ErrorProcessUtil; otherwise it closes the dialog and
 * goes back. On an error callback it logs, closes the dialog and processes the error when it is
 * non-null.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.regularride.UnJoinRegularPassengerRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class UnJoinCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UnJoinRegularPassengerRetrofit retrofit;

    public UnJoinCallback(UnJoinRegularPassengerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult viewObj) {

        Throwable exception = retrofit.exception;
        AppCompatActivity activity = retrofit.activity;

        if (exception != null) {
            Log.e("com.syvitia.quickride.androidapp.regularride.UnJoinRegularPassengerRetrofit", "resultFailure", exception);

            // The dialog is dismissed only while the activity exists and is not finishing, so
            // dismissal is skipped once the activity is going away.
            if (retrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }

            ErrorProcessUtil.processException(activity, exception, false, null);
        } else {

            if (retrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }

            activity.onBackPressed();

        }
    }

    @Override
    public final void onErrorRes(final Throwable error) {

        UnJoinRegularPassengerRetrofit passengerRetrofit = retrofit;
        Log.e("com.syvitia.quickride.androidapp.regularride.UnJoinRegularPassengerRetrofit", "resultFailure", error);
        ProgressDialog progressDialog = passengerRetrofit.progressDialog;
        AppCompatActivity activity = passengerRetrofit.activity;
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            passengerRetrofit.progressDialog.dismiss();
        }

        // A null error is logged but not passed to ErrorProcessUtil.
        if (error != null) {
            ErrorProcessUtil.processException(activity, error, false, null);
        }

    }
}
