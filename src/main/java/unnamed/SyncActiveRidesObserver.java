package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.SyncActiveRidesOfUserRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of syncing the user's active rider rides with the server. The server keeps the synced
 * state, so the outcome is only logged; runs off the main thread.
 */
public final class SyncActiveRidesObserver extends CallbackWrapperRx<QRServiceResult> {
    public final SyncActiveRidesOfUserRetrofit retrofit;

    public SyncActiveRidesObserver(SyncActiveRidesOfUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        Log.d(retrofit.className, "syncAllActiveRides done for " + (retrofit.rideBasicInfos == null ? 0 : retrofit.rideBasicInfos.size()) + " rides");
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "syncAllActiveRides failed", e);
    }
}
