/*
 * Completes the cancel call of CancelRegularRideRetrofit from the reactive callback base. Both
 * outcomes first go through the retrofit's static dismissProgressDialog, then read the retrofit's
 * activity field. The retrofit is the only state; this class holds nothing else.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Ends a regular rider ride cancellation: the progress dialog is closed either way; success leaves
 * the screen, a failure is shown.
 */
public final class RegularRiderCancelCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelRegularRideRetrofit cancelRetrofit;

    public RegularRiderCancelCallback(CancelRegularRideRetrofit cancelRetrofit) {
        this.cancelRetrofit = cancelRetrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        CancelRegularRideRetrofit.dismissProgressDialog(cancelRetrofit);
        // navigateUp is reached only when the activity is present and not finishing, and the cast
        // requires that activity to be a QuickRideHomeActivity.
        if (cancelRetrofit.activity != null && !cancelRetrofit.activity.isFinishing()) {
            ((QuickRideHomeActivity) cancelRetrofit.activity).navigateUp();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        CancelRegularRideRetrofit.dismissProgressDialog(cancelRetrofit);
        // The failure goes to the shared error processor with the retrofit's activity as context,
        // passing false and null as fixed trailing arguments.
        ErrorProcessUtil.processException(cancelRetrofit.activity, e, false, null);
    }
}
