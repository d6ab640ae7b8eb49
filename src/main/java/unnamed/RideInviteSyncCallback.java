package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.linkedwallet.UpiIntentFlowFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SyncRideInvitationsOfRideRetrofit;

/**
 * After a UPI payment that was made to send ride invites, the ride's invites are synced and the
 * payment screen closes with the invite success. The payment itself has gone through, so a failed
 * sync is only logged before closing the same way.
 */
public final class RideInviteSyncCallback implements SyncRideInvitationsOfRideRetrofit.SyncRideInvitationsReciever {
    public final UpiIntentFlowFragment fragment;

    public RideInviteSyncCallback(UpiIntentFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        UpiIntentFlowFragment.finishWithInviteSuccess(fragment);
    }

    @Override
    public void failed(Throwable e) {
        Log.e(UpiIntentFlowFragment.class.getName(), "Syncing the ride invites after payment failed", e);
        UpiIntentFlowFragment.finishWithInviteSuccess(fragment);
    }
}
