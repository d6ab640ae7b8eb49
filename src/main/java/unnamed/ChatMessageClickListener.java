/*
 * Routes two chat-screen callbacks to the fragment given at construction. A message delivered as a
 * value opens its coordinates in a maps app through a geo intent. A tapped template string is sent
 * as a new message with no location attached.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.domain.model.ConversationMessage;

/**
 * Serves two callbacks: onLiveDataValue opens a message's location in a maps app, and onItemClick sends a
 * chosen template text.
 */
public final class ChatMessageClickListener implements ValueConsumer, ChatTemplateAdapter.OnItemClickListener {

    public final ChatConversationFragment fragment;

    public ChatMessageClickListener(ChatConversationFragment chatConversationFragment) {
        this.fragment = chatConversationFragment;
    }

    @Override
    public final void onLiveDataValue(Object item) {
        // The cast assumes each delivered value is a ConversationMessage; any other type throws
        // ClassCastException here, before the try block can catch it.
        ConversationMessage conversationMessage = (ConversationMessage) item;
        int requestCode = ChatConversationFragment.SELECT_LOCATION_REQUEST_CODE;
        QuickRideFragment quickRideFragment = fragment;
        quickRideFragment.getClass();
        try {
            // A zero latitude or a zero longitude counts as no location, so nothing opens; for
            // example (12.9, 0.0) is skipped.
            if (conversationMessage.getLatitude() != 0.0d && conversationMessage.getLongitude() != 0.0d) {
                // The coordinates are repeated as the q query so the maps app marks that point,
                // e.g. geo:12.9,77.6?q=12.9,77.6.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + conversationMessage.getLatitude() + "," + conversationMessage.getLongitude() + "?q=" + conversationMessage.getLatitude() + "," + conversationMessage.getLongitude()));
                quickRideFragment.activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            // Any failure is logged and swallowed, including the case where no installed app
            // handles the intent.
            Log.e("com.syvitia.quickride.androidapp.conversation.ChatConversationFragment", "OnItemClick failed", throwable);
        }
    }

    @Override
    public final void onItemClick(String message) {
        int requestCode = ChatConversationFragment.SELECT_LOCATION_REQUEST_CODE;
        // Sends the template text as it is, with a null location.
        fragment.sendMessage(message, (com.syvitia.quickride.domain.model.Location) null);
    }
}
