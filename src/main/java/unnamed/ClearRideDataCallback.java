/*
 * Callback for the clear-ride-data request. Success is ignored and only failures are logged, using
 * the log tag held by the owning retrofit.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class ClearRideDataCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ClearRideDataByStatusRetrofit retrofit;

    /**
     * Nothing is done with the reply; its body is never read.
     */
    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
    }

    public ClearRideDataCallback(ClearRideDataByStatusRetrofit clearRideDataByStatusRetrofit) {
        this.retrofit = clearRideDataByStatusRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        Log.e(this.retrofit.logTag, "retrieve ride participant basic information fail : ", th);
    }
}
