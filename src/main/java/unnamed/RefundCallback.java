/*
 * Handles the result of cancelling a compensation transaction, reading all state from the
 * CompensationTransactionCancelRetrofit it wraps. Both outcomes close the progress dialog, but
 * only while the activity is still alive. A failure is logged and passed to ErrorProcessUtil. A
 * success tells the refund receiver, if one is set, that the refund went through.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.transaction.CompensationTransactionCancelRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class RefundCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Supplies the log tag, progress dialog, activity and receiver, all read when the callback
     * fires.
     */
    public final CompensationTransactionCancelRetrofit retrofit;

    @Override
    public void onErrorRes(Throwable t) {
        Log.e(retrofit.logTag, "resultFailure", t);

        ProgressDialog progressDialog;
        // The dialog is left alone when it is missing, or when the activity is gone or finishing.
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            progressDialog = retrofit.progressDialog;
            progressDialog.dismiss();
        }

        // Error processing runs only for a non-null throwable, and the activity handed over here
        // may itself be null.
        if (t != null) {
            ErrorProcessUtil.processException(retrofit.activity, t, false, null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog;
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            progressDialog = retrofit.progressDialog;
            progressDialog.dismiss();
        }
        // Without a receiver, success does nothing beyond closing the dialog.
        if (retrofit.receiver != null) {
            CompensationTransactionCancelRetrofit.RefundAmountReceiver refundAmountReceiver = retrofit.receiver;
            refundAmountReceiver.refundSuccessful();
        }
    }

    public RefundCallback(CompensationTransactionCancelRetrofit cancelRetrofit) {
        retrofit = cancelRetrofit;
    }
}
