/*
 * Scrolls the chat to its newest message whenever the watched view's bottom edge moves up compared
 * with the previous layout, which the code takes to mean the soft keyboard has opened.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.conversation.ChatConversationFragment;

public final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ChatConversationFragment fragment;
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    //this condition will be true if IME SHOWN.
        if(bottom < oldBottom){
            fragment.scrollToLatestMessage();
        }


    }

    public ChatLayoutChangeListener(ChatConversationFragment fragment) {
        this.fragment = fragment;
    }
}
