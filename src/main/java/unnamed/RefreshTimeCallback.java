/*
 * Callback for the request that refreshes pickup and drop times of an upcoming ride; it only logs,
 * appending the result at debug level on success and the throwable at error level on failure.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RefreshTimeCallback extends CallbackWrapperRx<QRServiceResult> {

    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RefreshPickupAndDropTimeForUpcomingRideRetrofit";

    @Override
    public final void onSuccess(QRServiceResult result) {
        Log.d(TAG, "refreshTimeForUpcomingRide success" + result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(TAG, "refreshTimeForUpcomingRide failed", e);
    }

}
