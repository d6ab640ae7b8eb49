/*
 * A dialog action listener whose three callbacks all do nothing, for dialogs that need a listener
 * but no follow-up on any button or checkbox.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EmptyDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    @Override
    public void doPrimaryAction() {

    }

    @Override
    public void doSecondaryAction() {

    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }
}
