package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationBaseActivity;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

/**
 * Stores the user's route groups from the cache on the creation screen; a null result keeps the
 * previous list, as the server path does.
 */
public final class UserRouteGroupsCallback implements UserDataCacheReceiver {
    public final UserRouteGroupCreationBaseActivity activity;

    public UserRouteGroupsCallback(UserRouteGroupCreationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        if (ob != null) {
            activity.userRouteGroups = (List<UserRouteGroup>) ob;
        }
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        Log.e(UserRouteGroupCreationBaseActivity.class.getName(), "Loading the user's route groups failed", throwable);
    }
}
