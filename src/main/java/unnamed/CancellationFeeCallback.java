/*
 * Handles the response to the cancellation-fee request held by a
 * GetCancellationFeeOnRideCancellingRetrofit, reading that object's activity, progress dialog, tag
 * and receiver. On success it closes the progress dialog, converts the result into a list of
 * Compensation objects and passes the list to the receiver if one is set. On a failed call, or on
 * a failure while handling the result, it logs the error, closes the dialog and passes the error
 * to ErrorProcessUtil.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.GetCancellationFeeOnRideCancellingRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Compensation;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class CancellationFeeCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetCancellationFeeOnRideCancellingRetrofit retrofit;

    public CancellationFeeCallback(final GetCancellationFeeOnRideCancellingRetrofit retrofit){
        this.retrofit=retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        GetCancellationFeeOnRideCancellingRetrofit
                getCancellationFeeOnRideCancellingRetrofit = this.retrofit;
        AppCompatActivity activity = getCancellationFeeOnRideCancellingRetrofit.activity;
        try {
            // The dialog is dismissed only while the activity exists and is not finishing, so a
            // closing screen is left alone.
            if (getCancellationFeeOnRideCancellingRetrofit.progressDialog != null &&
                    activity != null && !activity.isFinishing())
                getCancellationFeeOnRideCancellingRetrofit.progressDialog.dismiss();
            // A null result skips conversion, and the receiver is not called, so the caller gets
            // neither fee info nor an error.
            if (qrServiceResult != null) {
                List compensations = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, Compensation.class);
                GetCancellationFeeOnRideCancellingRetrofit.GetCancellationFeeOnRideCancellingReceiver feeReceiver =
                        getCancellationFeeOnRideCancellingRetrofit.receiver;
                if (feeReceiver != null) {
                    feeReceiver.receiveCancellationFeeInfo(compensations);
                }
            }
        } catch (Throwable e) {
            // Any throwable from the conversion or from the receiver lands here. The dismiss at
            // the top may already have run, so the dialog can be dismissed a second time.
            Log.e(getCancellationFeeOnRideCancellingRetrofit.tag, "resultFailure", e);
            if (getCancellationFeeOnRideCancellingRetrofit.progressDialog != null &&
                    activity != null && !activity.isFinishing())
                getCancellationFeeOnRideCancellingRetrofit.progressDialog.dismiss();
            ErrorProcessUtil.processException(activity, e, false, null);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {

        GetCancellationFeeOnRideCancellingRetrofit
                getCancellationFeeOnRideCancellingRetrofit = this.retrofit;

        Log.e(getCancellationFeeOnRideCancellingRetrofit.tag, "resultFailure", e);
        if (getCancellationFeeOnRideCancellingRetrofit.progressDialog != null &&
                 getCancellationFeeOnRideCancellingRetrofit.activity != null && !
                getCancellationFeeOnRideCancellingRetrofit.activity.isFinishing())
            getCancellationFeeOnRideCancellingRetrofit.progressDialog.dismiss();
        // A null error is logged but is not passed on to ErrorProcessUtil.
        if (e != null) {
            ErrorProcessUtil.processException( getCancellationFeeOnRideCancellingRetrofit.activity, e, false, null);
        }
    }
}
