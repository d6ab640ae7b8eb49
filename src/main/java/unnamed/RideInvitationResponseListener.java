package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * Decides from the freshly fetched invitation whether its notification is shown: only while the
 * invitation is still valid. A failed fetch hides it.
 */
public final class RideInvitationResponseListener implements RetrofitResponseListener<RideInvite> {
    public final RetrofitResponseListener<Boolean> responseListener;
    public final Context context;

    public RideInvitationResponseListener(RetrofitResponseListener<Boolean> responseListener, Context context) {
        this.responseListener = responseListener;
        this.context = context;
    }

    @Override
    public void success(RideInvite rideInvite) {
        responseListener.success(rideInvite != null && RideInviteCache.getInstance(context).isInvitationStillValid(rideInvite.getInvitationStatus()));
    }

    @Override
    public void failed(Throwable error) {
        responseListener.success(false);
    }
}
