/*
 * Handles the result of an insurance claim request using state held on the wrapped
 * ClaimPolicyForRideRetrofit. On success it dismisses that request's progress dialog and tells the
 * receiver the claim went through. On failure it logs the error, dismisses the dialog, tells the
 * receiver and passes the error to ErrorProcessUtil.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.bill.ClaimPolicyForRideRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class ClaimCallbackWrapper extends CallbackWrapperRx<QRServiceResult> {
    public final ClaimPolicyForRideRetrofit retrofit;

    public ClaimCallbackWrapper(ClaimPolicyForRideRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // The dialog is dismissed only while the activity exists and is not finishing; otherwise
        // the dismiss is skipped.
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.receiver != null) {
            retrofit.receiver.insuranceClaimedSuccessfully();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "resultFailure", e);
        if (retrofit.progressDialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        // A null throwable skips both the receiver callback and the error processing, so only the
        // log and the dismissal run.
        if(e != null) {

            if(retrofit.receiver != null) {
                retrofit.receiver.insuranceClaimeFailed(e);
            }
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);

        }

    }
}
