/*
 * Wires the fragment's delete icon to a RecurringRideDeleteDialog for its ride. A
 * PauseToggleRevertListener is handed to the dialog, so the dialog can set the pause toggle
 * without re-running suspend handling.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.view.View;

import com.syvitia.quickride.androidapp.regularride.Dialog.RecurringRideDeleteDialog;

public final class DeleteDialogClickListener implements View.OnClickListener {

    public final RegularRideFragment owner;

    public DeleteDialogClickListener(RegularRideFragment regularRideFragment) {
        owner = regularRideFragment;
    }

    @Override
    public final void onClick(View view) {
        new RecurringRideDeleteDialog(owner.activity).show(owner, owner.activity, owner.ride, new PauseToggleRevertListener(this));
    }
}
