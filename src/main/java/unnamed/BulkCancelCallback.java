/*
 * Receives the result of a bulk ride-cancellation request through the CallbackWrapperRx hooks.
 * Failures are logged with the tag held by the CancelRidesInBulkRetrofit it was built with, and
 * success does nothing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class BulkCancelCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelRidesInBulkRetrofit retrofit;

    public BulkCancelCallback(CancelRidesInBulkRetrofit cancelRidesInBulkRetrofit) {
        this.retrofit = cancelRidesInBulkRetrofit;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
        Log.e(this.retrofit.tag, "callApiForCancelRegularRidersBulk Fails", th);
    }

    /**
     * Success takes no action here, and the returned QRServiceResult is never read.
     */
    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
    }
}
