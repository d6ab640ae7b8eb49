package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;

/**
 * The chat's call icon: calls the chat partner when calling is enabled, otherwise shows why it is
 * not (message[0]).
 */
public final class CallIconClickListener implements View.OnClickListener {
    public final ChatConversationFragment fragment;
    public final ImageView callIcon;
    public final String[] message;

    public CallIconClickListener(ChatConversationFragment fragment, ImageView callIcon, String[] message) {
        this.fragment = fragment;
        this.callIcon = callIcon;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.callEnabled) {
            Toast.makeText(fragment.activity, message[0], Toast.LENGTH_LONG).show();
            return;
        }
        CallUtils.getInstance().makeCallToCoRider(String.valueOf(fragment.conversation.getPhone()), fragment.activity, null, null);
    }
}
