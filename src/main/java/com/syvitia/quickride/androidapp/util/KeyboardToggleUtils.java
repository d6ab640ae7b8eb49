/*
 * Watches the layout passes of an activity's content view and compares the visible window frame
 * with the root view's height to judge whether the keyboard is showing. Each listener gets its own
 * watcher, kept in a static map keyed by the listener, so removing a listener unregisters exactly
 * its watcher. A listener is called only when the state changes, and once on the first layout
 * pass.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells a listener when the soft keyboard opens or closes on an activity. The keyboard counts as
 * open while the window's visible height is less than 85% of the content view's height.
 */
public class KeyboardToggleUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean visible);
    }

    /**
     * Entries keep the listener and its view referenced until removeKeyboardToggleListener is
     * called.
     */
    public static final Map<SoftKeyboardToggleListener, KeyboardLayoutWatcher> watchers = new HashMap<>();

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        // Adding the same listener again first drops its old watcher, so it is never called twice
        // for one layout pass.
        removeKeyboardToggleListener(listener);
        // The activity must already have its content set, since the watcher listens on
        // android.R.id.content.
        View rootView = activity.findViewById(android.R.id.content);
        KeyboardLayoutWatcher watcher = new KeyboardLayoutWatcher(rootView, listener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        watchers.put(listener, watcher);
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardLayoutWatcher watcher = watchers.remove(listener);
        if (watcher != null) {
            watcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
    }

    public static final class KeyboardLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View rootView;
        public final SoftKeyboardToggleListener listener;
        /**
         * Null until the first layout pass, so that first pass always reports.
         */
        public Boolean lastVisible;

        public KeyboardLayoutWatcher(View rootView, SoftKeyboardToggleListener listener) {
            this.rootView = rootView;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect visibleFrame = new Rect();
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            // Uses the height of the hierarchy's root view, not of the content view.
            int height = rootView.getRootView().getHeight();
            // E.g. with a 2000 px root, a visible frame under 1700 px counts as keyboard open; a
            // height of 0 before layout counts as closed.
            boolean visible = height > 0 && visibleFrame.height() < height * 0.85f;
            if (lastVisible == null || lastVisible != visible) {
                lastVisible = visible;
                listener.onToggleSoftKeyboard(visible);
            }
        }
    }
}
