/*
 * When a chat template is picked, puts its text into the group chat fragment's message box, moves
 * the cursor to the end and sends the message at once.
 */
package unnamed;

import android.widget.EditText;

import com.syvitia.quickride.androidapp.conversation.ChatTemplateAdapter;
import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;

public final class ChatTemplateClickListener implements ChatTemplateAdapter.OnItemClickListener {

    public final UserGroupChatFragment fragment;

    public ChatTemplateClickListener(UserGroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(String data) {
        fragment.messageEditText.setText(data);
        EditText messageEditText = fragment.messageEditText;
        // Start and end are both the text length, so the cursor sits after the last character with
        // nothing selected.
        messageEditText.setSelection(messageEditText.getText().length(), fragment.messageEditText.getText().length());
        fragment.sendMessage();
    }
}
