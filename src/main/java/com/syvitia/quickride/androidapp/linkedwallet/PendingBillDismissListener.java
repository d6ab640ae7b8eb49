package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

/**
 * Pending-bill sheet gone: the payment sheets' guard is cleared so that the next failure shows.
 */
public final class PendingBillDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LinkedWalletModalDialog.isDialogShowing = false;
    }
}
