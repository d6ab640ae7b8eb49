package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

// The not-approved alert only informs the user, so its actions do nothing.
public final class LazyPayNotApprovedDialogListener implements QuickRideModalDialog.ModelDialogActionListener{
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
