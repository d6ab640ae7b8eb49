/*
 * Completes a bulk cancellation of pending rides. On success it removes the pending-cancellation
 * rides from the active rides cache. A request error, or anything thrown while clearing the cache,
 * is logged under the tag of the owning CancelPendingRidesInBulkRetrofit.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelPendingRidesInBulkRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class PendingRidesCancelCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelPendingRidesInBulkRetrofit retrofit;

    public PendingRidesCancelCallback(CancelPendingRidesInBulkRetrofit cancelPendingRidesInBulkRetrofit) {
        retrofit = cancelPendingRidesInBulkRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable gMSyncResult) {
        Log.e(retrofit.tag, "resultFailure", gMSyncResult);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        CancelPendingRidesInBulkRetrofit cancelPendingRidesInBulkRetrofit = retrofit;
        cancelPendingRidesInBulkRetrofit.getClass();
        try {
            // Rides are removed locally only after the request succeeds, so a failed request
            // leaves them in the cache.
            MyActiveRidesCache.getRidesCacheInstance().removePendingCancellationRides();
        } catch (Throwable unused) {
            Log.e(cancelPendingRidesInBulkRetrofit.tag, "resultFailure", unused);
        }
    }
}
