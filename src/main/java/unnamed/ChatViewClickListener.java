package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;
import com.syvitia.quickride.androidapp.util.CallUtils;

/**
 * Personal chat header. Kind 0 (the header) opens the chat partner's profile; kind 1 (the phone
 * area) calls the partner when calling is enabled for this conversation.
 */
public final class ChatViewClickListener implements View.OnClickListener {
    public final ChatConversationFragment fragment;
    public final int kind;

    public ChatViewClickListener(ChatConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", String.valueOf(fragment.conversation.getPhone()));
            bundle.putBoolean("isJoinActionRequired", false);
            fragment.navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
            return;
        }
        if (fragment.callEnabled) {
            CallUtils.getInstance().makeCallToCoRider(String.valueOf(fragment.conversation.getPhone()), fragment.activity, null, null);
        }
    }
}
