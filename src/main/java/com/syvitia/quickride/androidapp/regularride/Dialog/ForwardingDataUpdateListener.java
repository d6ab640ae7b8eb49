/*
 * Passes a confirmed date edit from the dates sheet on to the listener held by its
 * EditDatesClickListener, then dismisses that owner's dialog when there is one.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import com.syvitia.quickride.domain.model.RegularRide;

public final class ForwardingDataUpdateListener implements RegularRideCreationModalDialog.RegularRideDataUpdateListener {
    public final EditDatesClickListener owner;

    public ForwardingDataUpdateListener(EditDatesClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void doPrimaryAction(RegularRide ride) {
        owner.listener.doPrimaryAction(ride);
        if (owner.dialog != null) owner.dialog.dismiss();
    }

    /**
     * Secondary actions are dropped; the sheets shown here call only doPrimaryAction.
     */
    @Override
    public void doSecondaryAction() {
        // no implementation needed
    }
}
