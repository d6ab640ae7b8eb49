/*
 * Observer for the unique-device-id update call: on success it writes the retrofit's deviceId onto
 * the current user in the application-wide UserDataCache; on error it logs under the retrofit's
 * tag. Neither path shows anything to the user.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.UniqueDeviceIdUpdateRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Once the server has the device's unique id, keeps it on the cached current user; a failure is
 * only logged.
 */
public final class DeviceUniqueIdUpdateObserver extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Read in onSuccess for the id that was sent.
     */
    public final UniqueDeviceIdUpdateRetrofit retrofit;

    public DeviceUniqueIdUpdateObserver(UniqueDeviceIdUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        UserDataCache cache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance());
        // With no cache or no current user, the success is ignored; only the in-memory user object
        // changes here.
        if (cache != null && cache.getCurrentUser() != null) {
            cache.getCurrentUser().setUniqueDeviceId(retrofit.deviceId);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(UniqueDeviceIdUpdateRetrofit.LOG_TAG, "Updating device unique id failed", e);
    }
}
