/*
 * Rx callback for the passenger ride status update sent through the completed-ride archive
 * retrofit. A successful result is ignored, and a failure is only logged under that retrofit's
 * tag.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.CompletedRideArchiveRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class ArchiveUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CompletedRideArchiveRetrofit retrofit;

    public ArchiveUpdateCallback(CompletedRideArchiveRetrofit completedRideArchiveRetrofit) {
        this.retrofit = completedRideArchiveRetrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qRServiceResult) {
    }

    @Override
    public void onErrorRes(Throwable th) {
        // The error path only writes a log entry, so a failed update is neither retried nor
        // reported to the user.
        Log.e(this.retrofit.TAG, "updatePassengerRideStatus Failed ", th);
    }
}
