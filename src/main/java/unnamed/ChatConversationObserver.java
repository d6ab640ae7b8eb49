/*
 * Serves the chat fragment in two roles. As the template list's click listener it forwards a
 * template's text to the fragment's sendMessage. As an observer of ConversationMessage values it
 * turns a located message into a maps intent, started from the fragment's activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.domain.model.ConversationMessage;

/**
 * Personal chat screen: a tapped template is sent as a message, and a tapped message that
 * carries a location opens that point in a maps app ("geo:lat,lng?q=lat,lng").
 */
public final class ChatConversationObserver implements ChatTemplateAdapter.OnItemClickListener, Observer<ConversationMessage> {
    public final ChatConversationFragment fragment;

    public ChatConversationObserver(ChatConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(String item) {
        // The template text is sent as is, with null for sendMessage's second argument.
        fragment.sendMessage(item, null);
    }

    @Override
    public final void onChanged(ConversationMessage message) {
        // Messages without coordinates (both 0) are plain text and open nothing.
        if (message == null || (message.getLatitude() == 0 && message.getLongitude() == 0)) {
            return;
        }
        try {
            // Each coordinate appears twice, as the point and as the query: 12.9 and 77.6 give
            // geo:12.9,77.6?q=12.9,77.6. Only both being 0 is skipped, so latitude 0 with
            // longitude 10 still opens.
            String geoLocation = "geo:" + message.getLatitude() + "," + message.getLongitude() + "?q=" + message.getLatitude() + "," + message.getLongitude();
            fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geoLocation)));
        } catch (ActivityNotFoundException e) {
            // A toast needs a live activity; if it is gone or finishing, the failure passes
            // silently.
            if (fragment.activity != null && !fragment.activity.isFinishing()) {
                Toast toast = Toast.makeText(fragment.activity, "Please Install Google Maps ", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Throwable t) {
            // Any other failure is logged and not rethrown, so later messages are still observed.
            Log.e("com.syvitia.quickride.androidapp.conversation.ChatConversationFragment", "open location failed", t);
        }
    }
}
