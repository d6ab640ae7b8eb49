/*
 * Lets accessibility services dismiss the wrapped snackbar: the node is advertised as dismissable,
 * and the dismiss action is routed to the snackbar.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BaseTransientBottomBar snackbar;

  public SnackbarAccessibilityDelegate(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    // ACTION_DISMISS is consumed by calling snackbar.a() and returning true; every other action
    // falls through to the default handling.
    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
      snackbar.a();
      return true;
    }
    return super.performAccessibilityAction(host, action, args);
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Advertising the action here matches what performAccessibilityAction handles.
    info.a(AccessibilityNodeInfoCompat.ACTION_DISMISS);
    info.a.setDismissable(true);
  }
}
