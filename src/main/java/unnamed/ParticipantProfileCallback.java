/*
 * Receives a cached user profile for a ride participant and passes it, or null when the lookup
 * fails, to the live ride view's pickup OTP handling together with that participant.
 */
package unnamed;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.UserProfile;

public final class ParticipantProfileCallback implements UserDataCacheReceiver {
    public final CarPoolLiveRideDetailsView view;
    public final RideParticipant participant;

    public ParticipantProfileCallback(CarPoolLiveRideDetailsView view, RideParticipant participant) {
        this.view = view;
        this.participant = participant;
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
        CarPoolLiveRideDetailsView.handlePickupOtp(this.view, null, this.participant);
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        // The cast is unchecked, so data other than a UserProfile throws ClassCastException.
        CarPoolLiveRideDetailsView.handlePickupOtp(this.view, (UserProfile) data, this.participant);
    }
}
