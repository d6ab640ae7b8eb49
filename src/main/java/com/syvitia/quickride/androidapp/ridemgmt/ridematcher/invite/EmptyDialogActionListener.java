/*
 * Gives info dialogs an action that does nothing, for callers with no follow-up step.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EmptyDialogActionListener implements QuickRideModalDialog.InfoDialogActionListener {

    @Override
    public void doAction() {

    }
}
