/*
 * Handles the archive confirmation dialog for one completed-ride row. The primary action looks up
 * the ride at the stored position in the listener's list and passes it, with the fragment's
 * activity and adapter, to the archive routine. The secondary and checkbox callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public final class ArchiveDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final RidesAdapterListener listener;
    public final int position;

    public ArchiveDialogListener(RidesAdapterListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void doPrimaryAction() {
        RidesAdapterListener ridesAdapterListener = listener;
        // The position indexes the listener's list, so the element there must be a Ride or this
        // cast throws ClassCastException.
        DisplayingRidesPopUpMenu.archiveSelectedRide(ridesAdapterListener.fragment.activity, (Ride) ridesAdapterListener.list.get(position), position, ridesAdapterListener.fragment.adapter);
    }

    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {
    }
}
