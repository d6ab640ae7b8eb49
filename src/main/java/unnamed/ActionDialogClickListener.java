package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The "no" button of a yes/no bottom sheet: kind 0 reports the secondary action, any other kind
 * the primary one. The sheet is closed after the listener has run.
 */
public final class ActionDialogClickListener implements View.OnClickListener {
    public final QuickRideModalDialog.ModelDialogActionListener listener;
    public final BottomSheetDialog dialog;
    public final int kind;

    public ActionDialogClickListener(QuickRideModalDialog.ModelDialogActionListener listener, BottomSheetDialog dialog, int kind) {
        this.listener = listener;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            listener.doSecondaryAction();
        } else {
            listener.doPrimaryAction();
        }
        dialog.dismiss();
    }
}
