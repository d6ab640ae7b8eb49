/*
 * Dismiss listener that forwards a dismiss event to whatever listener the guideline dialog holds
 * when the dismiss happens.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideGuideLinesDialog;

public final class DialogDismissForwarder implements DialogInterface.OnDismissListener {
    public final RegularTaxiRideGuideLinesDialog dialog;

    public DialogDismissForwarder(RegularTaxiRideGuideLinesDialog regularTaxiRideGuideLinesDialog) {
        this.dialog = regularTaxiRideGuideLinesDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog's dismissListener is read at dismiss time, not captured in the constructor,
        // so a listener set later is still called; with none set the event is dropped.
        RegularTaxiRideGuideLinesDialog regularTaxiRideGuideLinesDialog = this.dialog;
        DialogInterface.OnDismissListener onDismissListener = regularTaxiRideGuideLinesDialog.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }
}
