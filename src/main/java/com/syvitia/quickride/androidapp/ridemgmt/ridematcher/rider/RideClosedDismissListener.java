/*
 * Supplies an empty info-dialog action for the ride-closed notice on the join path, so dismissing
 * it runs no code.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideClosedDismissListener implements QuickRideModalDialog.InfoDialogActionListener {

    @Override
    public final void doAction() {

    }
}
