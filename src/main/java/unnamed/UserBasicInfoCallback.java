/*
 * One class serves two uses, chosen by constructor: the cache form sets rideInviteCache and
 * userId, the view form sets liveRideView and rideInvitation, leaving the rest null or zero. The
 * success handler picks its path only by whether rideInviteCache is null.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * Receives the basic info of the other party of an invite the current user sent. RideInviteCache
 * stores it with the invites (memory and database); the live ride view opens the invitation status
 * dialog of the invite with it.
 */
public final class UserBasicInfoCallback implements UserDataCacheReceiver {
    public final RideInviteCache rideInviteCache;
    public final long userId;
    public final CarPoolLiveRideDetailsView liveRideView;
    public final RideInvite rideInvitation;

    public UserBasicInfoCallback(RideInviteCache rideInviteCache, long userId) {
        this.rideInviteCache = rideInviteCache;
        this.userId = userId;
        this.liveRideView = null;
        this.rideInvitation = null;
    }

    /**
     * userId stays 0 and is never read on this path.
     */
    public UserBasicInfoCallback(CarPoolLiveRideDetailsView liveRideView, RideInvite rideInvitation) {
        this.rideInviteCache = null;
        this.userId = 0;
        this.liveRideView = liveRideView;
        this.rideInvitation = rideInvitation;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object ob) {
        UserBasicInfo userBasicInfo = (UserBasicInfo) ob;
        // A null result does nothing on either path.
        if (userBasicInfo == null) {
            return;
        }
        if (rideInviteCache != null) {
            // Locking the cache keeps the existence check, the database write and the map put
            // together against other code synchronized on the same cache.
            synchronized (rideInviteCache) {
                // No map entry means a new row is saved, otherwise the row is updated; e.g. the
                // first fetch for user 42 saves, a later one updates.
                if (rideInviteCache.userBasicInfos.get(userId) == null) {
                    rideInviteCache.persistenceHelper.saveUserBasicInfo(userBasicInfo);
                } else {
                    rideInviteCache.persistenceHelper.updateUserBasicInfo(userBasicInfo);
                }
                rideInviteCache.userBasicInfos.put(userId, userBasicInfo);
            }
            return;
        }
        // Reached only in the view form, so liveRideView is expected to be non-null.
        RideViewParentFragment fragment = liveRideView.binding.getFragment();
        new InvitationStatusDialog(liveRideView.binding.getViewmodel().getCurrentRide(), userBasicInfo, rideInvitation, fragment.activity, fragment).show();
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable throwable) {
        // Only logged: neither the cache nor the dialog is touched.
        Log.e("unnamed.UserBasicInfoCallback", "user basic info retrieval failed", throwable);
    }
}
