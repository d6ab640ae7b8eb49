package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;

/**
 * Kind 0: the chat header opens the partner's profile. Kind 1: the call layout, which acts as the
 * call icon does.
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
        } else {
            fragment.rootView.findViewById(R.id.iv_contact).performClick();
        }
    }
}
