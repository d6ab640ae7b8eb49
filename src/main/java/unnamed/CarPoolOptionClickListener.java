/*
 * Handles a tap on one entry of a participant's option menu in the live carpool ride view. The
 * tapped item is an index into options, and the chosen label is compared, ignoring case, with each
 * localized menu string in turn. The checks are not chained with else, so every matching branch
 * runs unless one returns early. Branches read ride state from the view's binding and view model
 * and open dialogs or screens from the hosting QuickRideFragment's activity. Exceptions raised
 * inside the try, such as a bad index or a non-numeric participant id, end in a centered short
 * toast.
 */
package unnamed;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.rideview.otp.PickupPassengerByRiderService;
import com.syvitia.quickride.androidapp.usermgmt.ContactDialog;
import com.syvitia.quickride.androidapp.usermgmt.ContactModeratorDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.databinding.CarpoolLiveRideDetailsViewBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.util.StringUtils;

import java.util.List;

public final class CarPoolOptionClickListener implements OnItemClickListener {

    /**
     * Ignoring case, a value of "0" turns calling off in the contact and call branches. The value
     * is also passed to CallOptionUtil, which makes its own decision.
     */
    public final String callOption;
    public final String[] options;
    public final RideParticipant participant;
    public final Ride ride;
    /**
     * Several branches parse this with Long.parseLong, so text that is not a number throws and
     * ends in the error toast.
     */
    public final String participantId;
    /**
     * The chat and call branches use this raw list, while the contact branch computes its own list
     * of available moderators from the view model.
     */
    public final List moderators;
    public final CarPoolLiveRideDetailsView view;

    public CarPoolOptionClickListener(CarPoolLiveRideDetailsView carPoolLiveRideDetailsView, String[] options, String callOption, RideParticipant rideParticipant, Ride ride, String participantId, List moderators) {
        this.view = carPoolLiveRideDetailsView;
        this.options = options;
        this.callOption = callOption;
        this.participant = rideParticipant;
        this.ride = ride;
        this.participantId = participantId;
        this.moderators = moderators;
    }

    @Override
    public final void onItemSelected(final Object item) {
        final String[] options = this.options;
        final RideParticipant rideParticipant = this.participant;
        // The item must be an Integer. This cast sits before the try, so any other type throws
        // straight out of the method and shows no toast.
        final Integer position = (Integer) item;
        final CarPoolLiveRideDetailsView carPoolLiveRideDetailsView = this.view;
        CarpoolLiveRideDetailsViewBinding carpoolLiveRideDetailsViewBinding = carPoolLiveRideDetailsView.binding;
        try {
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.contact).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected contact option");
                // Only the ContactDialog path below reads this flag. Whether that dialog is shown
                // at all is decided by CallOptionUtil.
                boolean callEnabled = !"0".equalsIgnoreCase(this.callOption);
                // The rider ride's status is passed on only when the participant is the rider; for
                // a passenger it is null.
                String status = rideParticipant.getRider() ? carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRide().getStatus() : null;
                List<RideParticipant> moderatorsAvaialableForRide = RideViewUtils.getModeratorsAvaialableForRide(carpoolLiveRideDetailsViewBinding.getViewmodel().getRideParticipants(), rideParticipant.getStatus(), this.ride.getUserId());
                // When the participant is the rider and at least one moderator is available, the
                // user picks whom to contact in ContactModeratorDialog instead of contacting the
                // rider directly.
                if (rideParticipant.getRider() && !moderatorsAvaialableForRide.isEmpty()) {
                    ContactModeratorDialog contactModeratorDialog = new ContactModeratorDialog(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, rideParticipant, 0, moderatorsAvaialableForRide, new ModeratorContactListener(carPoolLiveRideDetailsView, status, this.ride));
                    contactModeratorDialog.showDialog();
                } else {
                    // If calling cannot be enabled for this participant, a personal chat opens and
                    // the method returns, skipping every later check.
                    if (!CallOptionUtil.callOptionCanBeEnabled(this.callOption, Long.parseLong(this.participantId))) {
                        ClientCommunicationUtils.openChatDialog(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, Long.parseLong(this.participantId), false, status, this.ride.getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity), true);
                        return;
                    }
                    // The name is cut with a display limit of 8 before it reaches the dialog.
                    new ContactDialog(Long.parseLong(this.participantId), null, StringUtils.stripStringToDisplayableLength(rideParticipant.getName(), 8), callEnabled, ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, status, this.ride.getRideType(), null).showDialog();
                }
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.chat).equalsIgnoreCase(options[position.intValue()])) {
                // For a rider with a non-empty moderators list, the fragment's goToChatActivity is
                // used instead of a chat with this participant.
                if (rideParticipant.getRider() && !this.moderators.isEmpty()) {
                    carpoolLiveRideDetailsViewBinding.getFragment().goToChatActivity();
                } else {
                    carPoolLiveRideDetailsView.openChat(rideParticipant, this.participantId);
                }
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.call).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected call option");
                String riderStatus = rideParticipant.getRider() ? carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRide().getStatus() : null;
                // For example, a callOption of "0" makes canCall false. A passenger, or a rider
                // with no moderators, then gets a chat instead of a call.
                boolean canCall = !"0".equalsIgnoreCase(this.callOption);
                if (rideParticipant.getRider() && !this.moderators.isEmpty()) {
                    ContactModeratorDialog moderatorCallDialog = new ContactModeratorDialog(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, rideParticipant, 0, this.moderators, new ModeratorCallListener(carPoolLiveRideDetailsView, riderStatus, this.ride));
                    moderatorCallDialog.showDialog();
                } else if (canCall) {
                    carpoolLiveRideDetailsViewBinding.getFragment().makeCallToContact(this.participantId, this.ride.getRideType());
                } else {
                    carPoolLiveRideDetailsView.openChat(rideParticipant, this.participantId);
                }
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.sms).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected sms option");
                ClientCommunicationUtils.sendSMSToPhone(this.participantId, null, ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, null);
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.profile).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Profile option");
                // The rider ride is passed to viewProfile only when this participant is that
                // ride's rider; for anyone else null is passed.
                if (carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRide().getUserId() == Long.parseLong(this.participantId)) {
                    RideViewUtils.viewProfile(this.participantId, this.ride.getRideType(), carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRide(), rideParticipant.getRideNote(), ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity);
                } else {
                    RideViewUtils.viewProfile(this.participantId, this.ride.getRideType(), null, rideParticipant.getRideNote(), ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity);
                }
            }
            // The un-join and remove labels lead to the same removal call, made with the rider
            // ride id and the view model's participant list.
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.un_join).equalsIgnoreCase(options[position.intValue()]) || carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.remove).equalsIgnoreCase(options[position.intValue()])) {
                RideViewUtils.removeRideParticipant(Long.parseLong(this.participantId), carpoolLiveRideDetailsViewBinding.getViewmodel().getCurrentUserId(), carpoolLiveRideDetailsViewBinding.getViewmodel().getRideParticipants(), carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRideId(), ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, new CallbackDispatcher4(rideParticipant, 18), false, carpoolLiveRideDetailsViewBinding.getFragment());
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.pickedUp).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Picked up option");
                // PickupPassengerByRiderService runs its own checks before marking the passenger
                // as picked up, using the logged-in profile and the ride distance.
                new PickupPassengerByRiderService(rideParticipant, carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRideId(), UserDataCache.getCacheInstance().getLoggedInUserProfile(), this.ride.getDistance(), ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity).validateAndPickupPassenger();
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.droppedOff).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Dropped off option");
                // The rider sets the passenger's ride status to "Completed", with the name cut to
                // the same 8-character limit as in the contact dialog.
                RideViewUtils.updatePassengerRideStatusByRider(Long.parseLong(this.participantId), StringUtils.stripStringToDisplayableLength(rideParticipant.getName(), 8), carpoolLiveRideDetailsViewBinding.getViewmodel().getRiderRideId(), rideParticipant.getRideId(), "Completed", ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, null);
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.route).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Route option");
                carPoolLiveRideDetailsView.showRidePath(rideParticipant);
            }
            if (carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.ride_notes).equalsIgnoreCase(options[position.intValue()])) {
                Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected Ride Notes option");
                String rideNote = rideParticipant.getRideNote();
                RideViewUtils.displayRideNotesDialog(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, rideNote);
            }
            // The rate check comes last and is inverted, so a label that matches none of the
            // options simply returns.
            if (!carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.rate).equalsIgnoreCase(options[position.intValue()])) {
                return;
            }
            Log.i("com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView", "User selected FeedBack option");
            long riderRideId = rideParticipant.getRiderRideId();
            long userId = rideParticipant.getUserId();
            // If the cache cannot be obtained, nothing happens and no feedback screen opens.
            UserDataCache cacheInstance = UserDataCache.getCacheInstance(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity);
            if (cacheInstance == null) {
                return;
            }
            // The profile is looked up by the participant's user id, and UserDataFeedbackReceiver
            // carries the view and the rider ride id.
            cacheInstance.getUserProfile(String.valueOf(userId), new UserDataFeedbackReceiver(carPoolLiveRideDetailsView, riderRideId));
        } catch (Throwable throwable) {
            // No toast is shown when the fragment has no activity or the activity is finishing.
            if (((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity == null || ((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity.isFinishing()) {
                return;
            }
            Toast toast = Toast.makeText(((QuickRideFragment) carpoolLiveRideDetailsViewBinding.getFragment()).activity, carpoolLiveRideDetailsViewBinding.getRoot().getResources().getString(R.string.unableToProcess), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
