/*
 * Handles the reply to a vehicle retrieval request. On success it converts the result to a
 * Vehicle, stores it on the retrofit helper, and passes the helper's owner id, the vehicle and its
 * cache receiver to the shared user data cache. On failure it notifies the helper's cache
 * receiver, if one is set.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleRetrievalRetrofit;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.result.QRServiceResult;

public final class VehicleRetrievalCallback extends CallbackWrapperRx<QRServiceResult>
{
    public final VehicleRetrievalRetrofit retrofit;

    public VehicleRetrievalCallback(final VehicleRetrievalRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(final Throwable t) {
        // A null throwable is ignored, and when no receiver is set the failure is dropped without
        // logging.
        if (t != null) {
            final VehicleRetrievalRetrofit retrofit = this.retrofit;
            final UserDataCacheReceiver cacheReceiver = retrofit.cacheReceiver;
            if (cacheReceiver != null) {
                cacheReceiver.receiveDataFromCacheFailed(t);
            }
        }
    }

    @Override
    public final void onSuccess(final QRServiceResult qrServiceResult) {
        final VehicleRetrievalRetrofit retrofit = this.retrofit;
        final UserDataCacheReceiver cacheReceiver = retrofit.cacheReceiver;
        try {
            // The vehicle is assigned only if conversion succeeds, and once assigned it stays set
            // even if the cache step later throws.
            retrofit.vehicle = RetrofitUtils.convertJsonToPOJO(qrServiceResult, Vehicle.class);
            final UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // With no cache instance the vehicle is still stored on the helper, but no receiver
            // callback fires at all.
            if (cacheInstance != null) {
                cacheInstance.receiveVehicleDataFromServer(retrofit.ownerId, retrofit.vehicle, cacheReceiver);
            }
        }
        catch (Throwable t) {
            if (cacheReceiver != null) {
                cacheReceiver.receiveDataFromCacheFailed(t);
            }
            Log.e(retrofit.logTag, "Error while getting user vehicle", t);
        }
    }
}
