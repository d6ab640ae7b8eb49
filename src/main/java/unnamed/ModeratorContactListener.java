package unnamed;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialogListener;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.util.StringUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

/**
 * Choice made in the moderator dialog of the live ride view: picking a ride buddy opens the contact dialog (call and message) for the chosen participant,
 * picking the group chat opens the ride's group chat.
 */
public class ModeratorContactListener implements ContactModeratorDialogListener {
    public final CarPoolLiveRideDetailsView view;
    public final String status;
    public final Ride ride;

    /**
     * Without a live ride view there is nothing to contact through; a subclass supplies the
     * actions.
     */
    public ModeratorContactListener() {
        this(null, null, null);
    }

    public ModeratorContactListener(CarPoolLiveRideDetailsView view, String status, Ride ride) {
        this.view = view;
        this.status = status;
        this.ride = ride;
    }

    @Override
    public void callRideParticipant(RideParticipant rideParticipant) {
        if (view != null && rideParticipant != null) {
            new ContactDialog(rideParticipant.getUserId(), null, StringUtils.stripStringToDisplayableLength(rideParticipant.getName(), 8), true,
                    ((QuickRideFragment) view.binding.getFragment()).activity, status, ride.getRideType(), null).showDialog();
        }
    }

    @Override
    public void groupChatSelected() {
        if (view != null) {
            view.binding.getFragment().goToChatActivity();
        }
    }
}
