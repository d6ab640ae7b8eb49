package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "Change payment method" on the top-up failure sheet: closes the sheet and offers the wallets.
 */
public final class AmazonPayErrorDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public AmazonPayErrorDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(true, false, false, true);
    }
}
