package unnamed;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialogListener;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

/**
 * Choice made in the moderator dialog of the live ride view: picking a ride buddy calls the chosen participant,
 * picking the group chat opens the ride's group chat.
 */
public class ModeratorCallListener implements ContactModeratorDialogListener {
    public final CarPoolLiveRideDetailsView view;
    public final String status;
    public final Ride ride;

    public ModeratorCallListener(CarPoolLiveRideDetailsView view, String status, Ride ride) {
        this.view = view;
        this.status = status;
        this.ride = ride;
    }

    @Override
    public void callRideParticipant(RideParticipant rideParticipant) {
        if (view != null && rideParticipant != null) {
            view.binding.getFragment().makeCallToContact(String.valueOf(rideParticipant.getUserId()), ride.getRideType());
        }
    }

    @Override
    public void groupChatSelected() {
        if (view != null) {
            view.binding.getFragment().goToChatActivity();
        }
    }
}
