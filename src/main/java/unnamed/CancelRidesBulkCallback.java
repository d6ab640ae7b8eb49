/*
 * Rx callback for a bulk ride-cancellation request. It ignores a successful result and logs any
 * failure under the tag held by the owning request object.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelRidesBulkCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelRidesInBulkRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {

    }

    @Override
    public final void onErrorRes(Throwable error) {
        CancelRidesInBulkRetrofit retrofit = this.retrofit;
        // Reads the tag from the stored request object, so a null retrofit makes this fail before
        // anything is logged.
        Log.e(retrofit.tag, "Cancel Rides in Bulk exception ", error);
    }

    public CancelRidesBulkCallback(CancelRidesInBulkRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
