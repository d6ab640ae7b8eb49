/*
 * Handles the result of a regular-ride cancellation call. Both outcomes first dismiss the progress
 * dialog. On success the home activity navigates up, and on failure the error goes to
 * ErrorProcessUtil.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelRideCallback extends CallbackWrapperRx<QRServiceResult> {

    public final CancelRegularRideRetrofit cancelRetrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        CancelRegularRideRetrofit.dismissProgressDialog(this.cancelRetrofit);
        CancelRegularRideRetrofit retrofit = this.cancelRetrofit;
        // Navigation is skipped when the activity is gone or finishing. The cast assumes the
        // activity is a QuickRideHomeActivity.
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ((QuickRideHomeActivity) this.cancelRetrofit.activity).navigateUp();
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        CancelRegularRideRetrofit.dismissProgressDialog(this.cancelRetrofit);
        // The false and null arguments pass straight to ErrorProcessUtil, which decides what they
        // do.
        ErrorProcessUtil.processException(this.cancelRetrofit.activity, e, false, null);
    }

    public CancelRideCallback(CancelRegularRideRetrofit cancelRegularRideRetrofit) {
        this.cancelRetrofit = cancelRegularRideRetrofit;
    }
}
