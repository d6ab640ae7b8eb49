/*
 * Answers a no-UPI-app alert for one passenger ride. The primary button logs the ride id and makes
 * the same PaymentUtils wallet check as the other alerts, the secondary button only logs, and the
 * check-box callback is ignored apart from a log.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "No UPI app" alert of a ride, subscription or transfer payment: "Link now" offers the other
 * wallets for paying the ride.
 */
public final class LinkWalletForTransferActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * Appears only in log messages; the wallet check itself receives no ride id.
     */
    public final String passengerRideId;

    public LinkWalletForTransferActionListener(String passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    @Override
    public void doPrimaryAction() {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Linking another wallet to pay for " + passengerRideId);
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }

    @Override
    public void doSecondaryAction() {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Linking another wallet postponed for " + passengerRideId);
    }

    @Override
    public void handleCheckBox(boolean b) {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "No check box on the no-UPI-app alert");
    }
}
