/*
 * Receives cached user info and redraws the one invitation row in RideViewInvitationsAdapter that
 * belongs to that user; a cache failure is only logged. The adapter's invites are scanned in list
 * order, and the scan stops at the first match.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.RideUpdateBaseFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewInvitationsAdapter;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.Iterator;

public final class InvitationCacheReceiver implements UserDataCacheReceiver {
    public final RideViewInvitationsAdapter adapter;

    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
        Log.e(RideUpdateBaseFragment.LOG_TAG, "Image Invitation loading error: ", th);
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object userInfo) {
        int matchedPosition;
        // userInfo must be a UserBasicInfo; any other type throws ClassCastException.
        long userId = ((UserBasicInfo) userInfo).getUserId();
        RideViewInvitationsAdapter rideViewInvitationsAdapter = this.adapter;
        Iterator<RideInvite> it = rideViewInvitationsAdapter.invites.iterator();
        int position = 0;
        while (true) {
            if (it.hasNext()) {
                RideInvite next = it.next();
                // An invite matches on its inviting user only when that inviter is not the ride's
                // own user; otherwise the next checks apply.
                if (next.getInvitingUserId() != rideViewInvitationsAdapter.ride.getUserId() && userId == next.getInvitingUserId()) {
                    matchedPosition = position;
                    break;
                } else if ("Rider".equalsIgnoreCase(rideViewInvitationsAdapter.ride.getRideType()) && userId == next.getPassengerId()) {
                    matchedPosition = position;
                    break;
                } else if (userId == next.getRiderId()) {
                    matchedPosition = position;
                    break;
                } else {
                    position++;
                }
            } else {
                matchedPosition = -1;
                break;
            }
        }
        // With no match nothing is notified; e.g. a match on the second invite's rider id gives
        // position 1, so only row 1 is refreshed.
        if (matchedPosition != -1) {
            rideViewInvitationsAdapter.notifyItemChanged(matchedPosition);
        }
    }

    public InvitationCacheReceiver(RideViewInvitationsAdapter adapter) {
        this.adapter = adapter;
    }
}
