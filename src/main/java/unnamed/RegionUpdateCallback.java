/*
 * Handles the result of a region name update request. On success, it copies the primary region and
 * its latitude and longitude from the request object into the current user's cached details. On
 * error it does nothing, so the cache keeps its previous values.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.UserRegionNameUpdationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

public final class RegionUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserRegionNameUpdationRetrofit retrofit;

    public RegionUpdateCallback(UserRegionNameUpdationRetrofit userRegionNameUpdationRetrofit) {
        this.retrofit = userRegionNameUpdationRetrofit;
    }

    /**
     * Errors are dropped without logging or retry.
     */
    @Override
    public final void onErrorRes(Throwable th) {
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        // The values come from the request object held since construction, not from the service
        // result, so the cache gets what was sent.
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        UserRegionNameUpdationRetrofit userRegionNameUpdationRetrofit = this.retrofit;
        cacheInstance.updatePrimaryRegionDetailsOfCurrentUser(userRegionNameUpdationRetrofit.primaryRegion, userRegionNameUpdationRetrofit.latitude, userRegionNameUpdationRetrofit.longitude);
    }
}
