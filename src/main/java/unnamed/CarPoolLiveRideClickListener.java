/*
 * One click listener class serves two controls on the live ride details view, and the control is
 * chosen by clickMode. Mode 0 opens a personal chat with the participant currently selected in the
 * view model. Any other mode hands the click to the details view's onActionClicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.databinding.CarpoolLiveRideDetailsViewBinding;
import com.syvitia.quickride.domain.model.RideParticipant;

public final class CarPoolLiveRideClickListener implements View.OnClickListener {

    public final int clickMode;

    public final CarPoolLiveRideDetailsView detailsView;

    public CarPoolLiveRideClickListener(CarPoolLiveRideDetailsView detailsView, int clickMode) {
        this.clickMode = clickMode;
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View view) {
        switch (clickMode) {
            case 0 : {
                // Opens the personal chat with the selected participant
                CarpoolLiveRideDetailsViewBinding binding = detailsView.binding;
                // A selected id of 0 means no participant is selected, and the click does nothing.
                long selectedParticipantId = binding.getViewmodel().getSelectedParticipantId();
                if (selectedParticipantId != 0L) {
                    RideParticipant participant = binding.getViewmodel().getRideParticipantForParticipantId();
                    // The lookup can fail even when an id is set; in that case no chat opens.
                    if (participant != null) {
                        // The fragment must be a QuickRideFragment because its activity hosts the
                        // dialog. Calling is offered only if the participant's call support allows
                        // it for that id.
                        ClientCommunicationUtils.openChatDialog(((QuickRideFragment) binding.getFragment()).activity,
                                selectedParticipantId,
                                CallOptionUtil.callOptionCanBeEnabled(participant.getCallSupport(), selectedParticipantId),
                                null, binding.getViewmodel().getCurrentRide().getRideType(),
                                ChatContextualUtil.getContextualChatMessagesForPersonalChat(((QuickRideFragment) binding.getFragment()).activity),
                                true);
                    }
                }
                break;
            }
            default:
                // Every value other than 0 ends up here.
                detailsView.onActionClicked();
        }
    }

}
