package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.RidePathGroupExitRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Runs on the reply to leaving a route group: the group is taken out of the user's cached route
 * groups. A failure while doing so is kept on the request for the callback to report; the reply
 * itself is passed on unchanged.
 */
public final class GroupExitResponseMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final RidePathGroupExitRetrofit retrofit;

    public GroupExitResponseMapper(RidePathGroupExitRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        if (result == null) {
            return result;
        }
        try {
            UserDataCache cache = UserDataCache.getCacheInstance();
            if (cache != null) {
                cache.deleteUserRidePathGroup(retrofit.group);
            }
        } catch (Throwable e) {
            Log.e(RidePathGroupExitRetrofit.class.getName(), "Removing the exited group from the cache failed", e);
            retrofit.error = e;
        }
        return result;
    }
}
