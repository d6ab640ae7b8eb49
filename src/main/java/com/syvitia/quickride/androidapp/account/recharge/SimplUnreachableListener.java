/*
 * Empty listener for the alert shown when Simpl cannot be reached. All three callbacks do nothing,
 * so dismissing the alert runs no code.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class SimplUnreachableListener implements QuickRideModalDialog.ModelDialogActionListener {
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
