/*
 * Wraps a response listener so that the caller only gets a Boolean telling whether an invitation
 * is still valid. On success, the invite's status is checked against the invite cache. A request
 * failure is reported as success(false), so the wrapped listener's failed method is never called.
 */
package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;

public final class InvitationValidityCallback implements RetrofitResponseListener {

    public final RetrofitResponseListener callback;

    public final Context context;

    public InvitationValidityCallback(RetrofitResponseListener listener, Context context) {
        this.callback = listener;
        this.context = context;
    }

    @Override
    public void success(Object o) {
        RideInviteOld rideInviteOld = (RideInvite) o;
        Boolean validity = RideInviteCache.getInstance(context).isInvitationStillValid(rideInviteOld.getInvitationStatus());
        callback.success(validity);
    }

    @Override
    public void failed(Throwable throwable) {
        // The error is dropped and treated as "not valid".
        callback.success(Boolean.FALSE);
    }

}
