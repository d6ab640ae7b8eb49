/*
 * Opens a personal chat screen for a loaded conversation from the live ride details view. Each
 * call reads the fragment, activity and view model through the view's binding. Only the
 * whole-conversation callback acts; the message-status and new-message callbacks do nothing.
 */
package unnamed;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.conversation.Conversation;
import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ConversationMessage;

public final class ChatOpeningReceiver implements ConversationCache.ConversationDataReceiver {
    public final Boolean includeStatus;
    public final CarPoolLiveRideDetailsView liveRideDetailsView;

    /**
     * receiveConversation unboxes includeStatus, so it must not be null by then.
     */
    public ChatOpeningReceiver(CarPoolLiveRideDetailsView carPoolLiveRideDetailsView, Boolean includeStatus) {
        this.liveRideDetailsView = carPoolLiveRideDetailsView;
        this.includeStatus = includeStatus;
    }

    @Override
    public final void receiveConversationMessageStatus(ConversationMessage conversationMessage) {
    }

    @Override
    public final void receiveNewConversationMessage(ConversationMessage conversationMessage) {
    }

    @Override
    public final void receiveConversation(Conversation conversation) {
        // Nothing opens when the stored subscription status for this activity is true.
        if (!SharedPreferencesHelper.getUserSubscriptionStatus(((QuickRideFragment) this.liveRideDetailsView.binding.getFragment()).activity)) {
            String riderRideStatus = null;
            // The rider's ride status is passed only when includeStatus is set; otherwise null
            // goes to the chat screen.
            if (this.includeStatus.booleanValue()) {
                riderRideStatus = this.liveRideDetailsView.binding.getViewmodel().getRiderRide().getStatus();
            }
            // The chat opens only if the fragment's activity is not finishing and is of the home
            // activity type that the cast requires. The current ride's status and the contextual
            // messages for a personal chat are passed along with the conversation.
            if (!((QuickRideFragment) this.liveRideDetailsView.binding.getFragment()).activity.isFinishing() && (((QuickRideFragment) this.liveRideDetailsView.binding.getFragment()).activity instanceof QuickRideHomeActivity)) {
                ((QuickRideHomeActivity) ((QuickRideFragment) this.liveRideDetailsView.binding.getFragment()).activity).openChatFragment(conversation, riderRideStatus, this.liveRideDetailsView.binding.getViewmodel().getCurrentRide().getStatus(), true, ChatContextualUtil.getContextualChatMessagesForPersonalChat(((QuickRideFragment) this.liveRideDetailsView.binding.getFragment()).activity), QuickRideApplication.CARPOOL.getShortCode(), true);
            }
        }
    }
}
