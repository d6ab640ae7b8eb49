package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupSearchBaseFragment;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

/**
 * Keeps the user's own route groups on the group search screen, so that suggested groups the user
 * already belongs to can be told apart.
 */
public final class UserRouteGroupsCacheReceiver implements UserDataCacheReceiver {
    public final UserRouteGroupSearchBaseFragment fragment;

    public UserRouteGroupsCacheReceiver(UserRouteGroupSearchBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        fragment.allGroups = (List<UserRouteGroup>) ob;
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        Log.e(UserRouteGroupSearchBaseFragment.class.getName(), "Loading the user's route groups failed", throwable);
    }
}
