package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * A row or button of a QuickRideModalDialog sheet that reports to its ModelDialogActionListener and
 * closes the sheet. Mode 0: the direct-number row of the number choice sheet, the secondary
 * action. Mode 2: the yes button of the Aadhaar confirmation sheet, the primary action.
 */
public final class DirectNoClickListener implements View.OnClickListener {
    public final QuickRideModalDialog.ModelDialogActionListener listener;
    public final BottomSheetDialog dialog;
    public final int mode;

    public DirectNoClickListener(QuickRideModalDialog.ModelDialogActionListener listener, BottomSheetDialog dialog, int mode) {
        this.listener = listener;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 2) {
            listener.doPrimaryAction();
        } else {
            listener.doSecondaryAction();
        }
        dialog.dismiss();
    }
}
