/*
 * Implements the three dialog callbacks: the primary one asks PaymentUtils to check the linked
 * wallets and offer adding one, while the secondary and check-box callbacks only write debug logs.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "No UPI app" alert of a taxi payment: "Link now" offers the other wallets.
 */
public final class LinkOtherWalletActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    @Override
    public void doPrimaryAction() {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }

    @Override
    public void doSecondaryAction() {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Linking another wallet postponed");
    }

    @Override
    public void handleCheckBox(boolean b) {
        // Called with the box state when the dialog has a check box; here the state is ignored
        // apart from the log.
        Log.d(LinkedWalletModalDialog.LOG_TAG, "No check box on the no-UPI-app alert");
    }
}
