/*
 * Supplies an info-dialog action whose doAction does nothing, for dialogs that need no follow-up
 * step.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class NoOpInfoDialogAction implements QuickRideModalDialog.InfoDialogActionListener{

    @Override
    public final void doAction() {
        //NOOP
    }
}
