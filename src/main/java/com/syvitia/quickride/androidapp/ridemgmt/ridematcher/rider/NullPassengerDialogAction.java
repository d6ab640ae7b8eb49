/*
 * Info-dialog action listener whose doAction does nothing, so closing the dialog runs no
 * follow-up.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class NullPassengerDialogAction implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public final void doAction() {}
}
