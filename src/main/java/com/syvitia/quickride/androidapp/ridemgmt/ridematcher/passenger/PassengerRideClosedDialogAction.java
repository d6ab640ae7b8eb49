/*
 * Info-dialog action listener with an empty doAction, so its dialog triggers no further step.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PassengerRideClosedDialogAction implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public void doAction() {
    }
}
