/*
 * Info-dialog listener with an empty doAction, passed where the ride-closed dialog needs no
 * follow-up step.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class NullRideDialogAction implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public final void doAction() {}
}
