package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

/**
 * Clears the payment-failed sheet's static guard, so that the next failure shows its sheet again.
 */
public final class PaymentFailedDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LinkedWalletModalDialog.isDialogShowing = false;
    }
}
