/*
 * Supplies an info-dialog action listener with an empty doAction, which joinPassenger passes when
 * no rider ride exists.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class UserRideClosedListener implements QuickRideModalDialog.InfoDialogActionListener{
    @Override
    public final void doAction() {

    }
}
