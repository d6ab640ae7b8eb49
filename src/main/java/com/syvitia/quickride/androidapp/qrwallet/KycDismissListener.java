package com.syvitia.quickride.androidapp.qrwallet;

import android.app.Dialog;
import android.view.View;

/**
 * Close icon of the KYC sheet: cancels the sheet, so that its cancel listener runs too.
 */
public final class KycDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public KycDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
