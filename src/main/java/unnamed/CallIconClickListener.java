package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;

/**
 * Call icon of the personal chat. With calling enabled it calls the chat partner; otherwise it
 * shows the reason held in message[0] (set by the fragment, may be null: then nothing is shown).
 */
public final class CallIconClickListener implements View.OnClickListener {
    public final ChatConversationFragment fragment;
    public final ImageView contactImageView;
    public final String[] message;

    public CallIconClickListener(ChatConversationFragment fragment, ImageView contactImageView, String[] message) {
        this.fragment = fragment;
        this.contactImageView = contactImageView;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.callEnabled) {
            CallUtils.getInstance().makeCallToCoRider(String.valueOf(fragment.conversation.getPhone()), fragment.activity, null, null);
            return;
        }
        if (message[0] != null && fragment.activity != null && !fragment.activity.isFinishing()) {
            Toast toast = Toast.makeText(fragment.activity, message[0], Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
