/*
 * Rx callback that loads all ride match alert registrations and saves them in bulk to the user
 * data cache. A request error and any throwable while converting or saving are both logged under
 * the retrofit's log tag with the same message, and no one else is told.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.GetAllRideMatchAlertRegistrationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * Stores the user's ride match alert registrations from the server in the user cache, replacing
 * the stored ones. Failures are only logged.
 */
public final class RideMatchAlertRegistrationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllRideMatchAlertRegistrationRetrofit retrofit;

    public RideMatchAlertRegistrationCallback(GetAllRideMatchAlertRegistrationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(retrofit.logTag, "GetAllRideMatchAlertRegistrationRetrofit failed", e);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        try {
            List<RideMatchAlertRegistration> registrations = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RideMatchAlertRegistration.class);
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            // Nothing is saved when conversion yields null or the cache instance is null; an empty
            // list is still passed on.
            if (registrations != null && userDataCache != null) {
                userDataCache.saveRideMatchAlertRegistrationInBulk(registrations);
            }
        } catch (Throwable t) {
            // Throwable is caught, so errors as well as exceptions from the cache save end here.
            Log.e(retrofit.logTag, "GetAllRideMatchAlertRegistrationRetrofit failed", t);
        }
    }
}
