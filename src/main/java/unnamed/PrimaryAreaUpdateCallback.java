/*
 * Reacts to the reply of a request that updated the user's primary area. On success the cached
 * primary region is set from the area information given at construction, not from the reply. On
 * error the stored recent-location time is reset to zero.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserPrimaryAreaInformation;
import com.syvitia.quickride.result.QRServiceResult;

public final class PrimaryAreaUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserPrimaryAreaInformation information;

    public PrimaryAreaUpdateCallback(UserPrimaryAreaInformation information) {
        this.information = information;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        SharedPreferencesHelper.updateRecentLocationStoredTime(QuickRideApplication.getInstance().getApplicationContext(), 0L);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        UserDataCache cacheInstance = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity());
        UserPrimaryAreaInformation information = this.information;
        // Name, latitude and longitude all come from the same information object, so the cache
        // matches what was sent.
        cacheInstance.updatePrimaryRegionDetailsOfCurrentUser(information.getRecentAreaName(), information.getRecentLattitude(),
                information.getRecentLongitude());
    }
}
