/*
 * Click listener that passes every click to the given home screen's
 * checkAndNavigateToConversationChatActivity, so any check made before opening the conversation
 * chat lives there, not here.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class ConversationChatClickListener implements View.OnClickListener {
    public final QuickShareHome quickShareHome;

    public ConversationChatClickListener(QuickShareHome quickShareHome) {
        this.quickShareHome = quickShareHome;
    }

    @Override
    public final void onClick(View view) {
        this.quickShareHome.checkAndNavigateToConversationChatActivity();
    }
}
