package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.GetAllRideMatchAlertRegistrationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

/**
 * Keeps the user's ride match alert registrations from the server in the user data cache and in
 * the local store. A failure is only logged; the registrations kept before stay.
 */
public final class RideMatchAlertRegistrationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllRideMatchAlertRegistrationRetrofit retrofit;

    public RideMatchAlertRegistrationCallback(GetAllRideMatchAlertRegistrationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            List<RideMatchAlertRegistration> registrations = RetrofitUtils.convertJsonToPOJOList(result, RideMatchAlertRegistration.class);
            UserDataCache cache = UserDataCache.getCacheInstance();
            if (cache != null) {
                cache.rideMatchAlertRegistrations = registrations;
            }
            if (registrations != null && !registrations.isEmpty()) {
                new UserManagementPersistentHelper(QuickRideApplication.getInstance()).saveRideMatchAlertRegistrationInBulk(registrations);
            }
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "storing ride match alert registrations failed", e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.logTag, "GetAllRideMatchAlertRegistrationRetrofit failed", e);
    }
}
