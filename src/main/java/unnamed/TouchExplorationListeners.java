/*
 * Adds or removes a touch-exploration listener by wrapping it in a new
 * TouchExplorationStateChangeListenerWrapper on each call and passing that wrapper to the
 * AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListeners {
    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, final TouchExplorationStateListener touchExplorationStateListener) {
        final AccessibilityManager.TouchExplorationStateChangeListener listenerTramp =
                new TouchExplorationStateChangeListenerWrapper(touchExplorationStateListener);

        // True when the manager accepted the listener.
        return accessibilityManager.addTouchExplorationStateChangeListener(listenerTramp);
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, final TouchExplorationStateListener touchExplorationStateListener) {
        AccessibilityManager.TouchExplorationStateChangeListener listenerTramp =
                new TouchExplorationStateChangeListenerWrapper(touchExplorationStateListener);

        // True when the manager found and removed a matching listener.
        return accessibilityManager.removeTouchExplorationStateChangeListener(listenerTramp);
    }
}
