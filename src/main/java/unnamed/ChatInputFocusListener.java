/*
 * Resizes the chat row when the message input's focus changes: the input gets six weight shares
 * and the send button, when there is one, is shown with one share. The same layout is applied on
 * both gaining and losing focus, since hasFocus is never read.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvitia.quickride.androidapp.util.DisplayUtils;

import com.syvitia.quickride.androidapp.usergroup.UserGroupChatFragment;

public final class ChatInputFocusListener implements View.OnFocusChangeListener {
    public final UserGroupChatFragment fragment;

    public ChatInputFocusListener(UserGroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Give the input box most of the row's width and show the side button next to it.
        ViewGroup.MarginLayoutParams inputParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 6.0F);
        // Margins are given in dp and converted to pixels: 10dp on three sides and 5dp on the
        // right, toward the button.
        inputParams.setMargins(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10),
                DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(10));
        fragment.messageEditText.setLayoutParams(inputParams);
        // With width 0, each view's width comes from its weight; if these two are the only
        // weighted children, 700px of free width splits into 600px for the input and 100px for the
        // button.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
        ImageView sendButton = fragment.sendButton;
        // The fragment may have no send button, so the null check skips showing and resizing it.
        if (sendButton != null) {
            sendButton.setVisibility(View.VISIBLE);
            fragment.sendButton.setLayoutParams(buttonParams);
        }
    }

}
