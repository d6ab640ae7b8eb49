/*
 * Supplies an empty info-dialog action, so acknowledging the ride-closed notice runs no further
 * code.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideClosedAcknowledgeListener implements QuickRideModalDialog.InfoDialogActionListener {

    @Override
    public final void doAction() {

    }
}
