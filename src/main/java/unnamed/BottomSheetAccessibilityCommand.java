/*
 * Holds a behavior and a target state so that performing the accessibility command hands that
 * state to the behavior.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Accessibility command used to move bottom sheet from one state to another.
 */
public final class BottomSheetAccessibilityCommand implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetAccessibilityCommand(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean a(View view) {
        // Passes the stored state to behavior.D; returning true reports the action as handled.
        this.behavior.D(this.state);
        return true;
    }
}
