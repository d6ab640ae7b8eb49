/*
 * A no-op listener for the ride-closed dialog shown when a switch finds no active ride.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideClosedSwitchListener implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public void doAction() {

    }
}
