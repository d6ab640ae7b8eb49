/*
 * As a Runnable, the scroll can be posted to run later. fullScroll with FOCUS_DOWN jumps
 * groupScrollView to its bottom edge, where the last message sits.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.groupchat.display.ChatFragment;

/**
 * Scrolls the group chat to its last message.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final ChatFragment fragment;

    public ScrollToBottomRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.groupScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
