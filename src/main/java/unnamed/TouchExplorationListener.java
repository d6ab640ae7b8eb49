/*
 * Relays touch-exploration changes to a dropdown icon controller reached through a wrapped
 * delegate. equals and hashCode depend only on that delegate, so a new wrapper around the same
 * delegate matches an earlier one.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback delegate;

    public TouchExplorationListener(TouchExplorationCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TouchExplorationListener)) {
            return false;
        } else {
            TouchExplorationListener other = (TouchExplorationListener)o;
            return this.delegate.equals(other.delegate);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean isEnabled) {
        // The delegate must be a CallbackDispatcher2 whose target is a DropdownIconController, or
        // the casts throw.
        DropdownIconController obj = (DropdownIconController) ((CallbackDispatcher2)this.delegate).target;
        if (obj.textView != null) {
            // An input type of 0 marks a text view that is not editable, and only then is the icon
            // changed.
            boolean isInputType = obj.textView.getInputType() != 0;
            if (!isInputType) {
                byte newImportance;
                if (isEnabled) {
                    // The value 2 goes to e_2.d.s with the icon view when exploration is on, and 1
                    // when it is off.
                    newImportance = 2;
                } else {
                    newImportance = 1;
                }

                androidx.core.view.e_2.d.s(obj.iconView, newImportance);
            }
        }

    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
