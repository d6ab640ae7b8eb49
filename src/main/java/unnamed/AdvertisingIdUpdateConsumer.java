package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Once the server has the advertising id, keeps it on the cached current user, so it is not sent
 * again; a failure is only logged.
 */
public final class AdvertisingIdUpdateConsumer extends CallbackWrapperRx<QRServiceResult> {
    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.util.GoogleAdvertizingIdUpdateRetrofit";
    public final String googleAdvertisingId;

    public AdvertisingIdUpdateConsumer(String googleAdvertisingId) {
        this.googleAdvertisingId = googleAdvertisingId;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        UserDataCache cache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance());
        if (cache != null && cache.getCurrentUser() != null) {
            cache.getCurrentUser().setGoogleAdvertisingId(googleAdvertisingId);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(LOG_TAG, "Updating google advertising id failed", e);
    }
}
