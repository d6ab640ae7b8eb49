/*
 * Cancels a BottomSheetDialog when its view is clicked, but only if flag n is set, the dialog is
 * showing and the theme attribute windowCloseOnTouchOutside allows it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class OutsideTouchListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public OutsideTouchListener(com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
        if (sheetDialog.n && sheetDialog.isShowing()) {
            // The theme attribute is read once and stored in r, and u is set so later clicks reuse
            // r; a missing attribute counts as true.
            if (!sheetDialog.u) {
                TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                sheetDialog.r = obtainStyledAttributes.getBoolean(0, true);
                // A TypedArray must be recycled once read.
                obtainStyledAttributes.recycle();
                sheetDialog.u = true;
            }
            if (sheetDialog.r) {
                sheetDialog.cancel();
            }
        }
    }
}
