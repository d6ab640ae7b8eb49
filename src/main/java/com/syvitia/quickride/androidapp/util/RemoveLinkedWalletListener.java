/*
 * Continues wallet linking after the user's linked wallet is removed: on success it calls back
 * into the click listener's validateAndLink.
 */
package com.syvitia.quickride.androidapp.util;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.RemoveLinkedWalletOfUserRetrofit;

import lombok.AllArgsConstructor;

import unnamed.MiscHelpers;

@AllArgsConstructor
public final class RemoveLinkedWalletListener implements RemoveLinkedWalletOfUserRetrofit.RemoveLinkedWalletReceiver {
    public final WalletLinkClickListener outer;

    @Override
    public void succeed() {
        outer.validateAndLink();
    }

    @Override
    public void failed(Throwable error) {
        // Failure does nothing once the activity is finishing. Otherwise it closes the optional
        // dialog, shows a payment-mode error toast and dismisses the OTP dialog.
        if (outer.activity.isFinishing()) {
            return;
        }
        if (outer.dialog != null) {
            outer.dialog.dismiss();
        }
        MiscHelpers.showToast(outer.activity, R.string.change_payment_mode_error, outer.activity, Toast.LENGTH_SHORT);
        outer.otpDialog.dismiss();
    }
}
