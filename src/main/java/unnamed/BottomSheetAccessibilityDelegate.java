/*
 * Passes a bottom sheet dialog's cancelable flag on to accessibility services. The node is offered
 * a dismiss action and marked dismissable only while the dialog can be cancelled, and performing
 * that action cancels the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat
{
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetAccessibilityDelegate(final BottomSheetDialog bottomSheetDialog) {
        super();
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        if (this.bottomSheetDialog.cancelable) {
            // The same action id is checked in performAccessibilityAction, so the two values must
            // stay equal.
            info.addAction(1048576);
            info.unwrap().setDismissable(true);
        }
        else {
            // Dismissable is set to false explicitly rather than left as it was.
            info.unwrap().setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int i, final Bundle bundle) {
        // The action is handled only while the dialog is still cancelable; otherwise, and for any
        // other action id, the default handling decides the return value.
        if (i == 1048576 && this.bottomSheetDialog.cancelable) {
            this.bottomSheetDialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
