/*
 * Copies a checked state reported by the delete dialog onto the fragment's pause toggle, then
 * restores that toggle's normal suspend listener.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.widget.CompoundButton;

public final class PauseToggleRevertListener implements CompoundButton.OnCheckedChangeListener {

    public final DeleteDialogClickListener parent;

    public PauseToggleRevertListener(DeleteDialogClickListener deleteDialogClickListener) {
        parent = deleteDialogClickListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Detaching first stops setChecked from firing the suspend handler; a fresh
        // RegularRideSuspendToggleListener is attached afterwards.
        parent.owner.disableRecurringRide.setOnCheckedChangeListener(null);
        parent.owner.disableRecurringRide.setChecked(b);
        parent.owner.disableRecurringRide.setOnCheckedChangeListener(new RegularRideSuspendToggleListener(parent.owner));
    }
}
