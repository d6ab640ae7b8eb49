/*
 * Info-dialog action listener whose doAction does nothing, so a dialog can close without any
 * follow-up.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class NoOpInfoDialogAction implements QuickRideModalDialog.InfoDialogActionListener {
    @Override
    public final void doAction() {

    }
}
