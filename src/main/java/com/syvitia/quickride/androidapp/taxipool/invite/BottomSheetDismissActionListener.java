/*
 * Resets the pickup choices held by a TaxiPoolInviteUpdateBottomSheetDialog when a modal info
 * dialog's action fires, reaching the dialog through the callback's dialog field and then
 * redrawing it.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class BottomSheetDismissActionListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final TaxiPoolInviteUpdateBottomSheetDialog.BottomSheetCallback bottomSheetCallback;

    public BottomSheetDismissActionListener(TaxiPoolInviteUpdateBottomSheetDialog.BottomSheetCallback callback) {
        this.bottomSheetCallback = callback;
    }

    // Clears the selected pickup time and locations, then refreshes the dialog
    @Override
    public final void doAction() {
        TaxiPoolInviteUpdateBottomSheetDialog dialog = this.bottomSheetCallback.dialog;
        dialog.selectedPickupTimeMs = 0;
        dialog.selectedPickupLocation = null;
        dialog.selectedDropLocation = null;
        // Runs after the three fields are cleared so the redrawn views read the reset values, not
        // the old choices.
        dialog.populateViews();
    }
}
