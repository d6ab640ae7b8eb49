/*
 * A dialog dismiss listener whose onDismiss ignores the dialog and does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
  public EmptyDismissListener() {}
  
  public final void onDismiss(DialogInterface paramDialogInterface) {}
}
