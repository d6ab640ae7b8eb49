/*
 * Click handler for a chat button in the ride view. When chat is enabled, it opens the chat dialog
 * with the given rider; otherwise it shows the disabled message as a short toast. The flag, rider,
 * key and message are fixed at construction. The current ride type and the contextual messages are
 * read at click time.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.util.CallOptionUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RideChatClickListener implements View.OnClickListener {
    public final RideViewFragment fragment;
    public final boolean chatEnabled;
    public final RiderRide rider;
    public final String callOptionKey;
    public final String disabledMessage;

    public RideChatClickListener(RideViewFragment fragment, boolean chatEnabled, RiderRide rider, String callOptionKey, String disabledMessage) {
        this.fragment = fragment;
        this.chatEnabled = chatEnabled;
        this.rider = rider;
        this.callOptionKey = callOptionKey;
        this.disabledMessage = disabledMessage;
    }

    @Override
    public final void onClick(View view) {
        String inputRideKey = RideViewFragment.INPUT_RIDE_OBJ;
        RideViewFragment fragment = this.fragment;
        if (chatEnabled) {
            // Whether calling is offered in the dialog depends on callOptionKey and the rider's
            // user id. The ride type comes from the view model's current ride when the click
            // happens.
            ClientCommunicationUtils.openChatDialog(fragment.activity, rider.getUserId(), CallOptionUtil.callOptionCanBeEnabled(callOptionKey, rider.getUserId()), (String) null, fragment.getViewModel().getCurrentRide().getRideType(), ChatContextualUtil.getContextualChatMessagesForPersonalChat(fragment.activity), true);
        } else {
            Toast.makeText(fragment.activity, disabledMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
