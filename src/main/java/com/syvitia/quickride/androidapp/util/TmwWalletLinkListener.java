/*
 * Handles a wallet-link reply for its provider constant. It passes the link response to the
 * validate-OTP dialog in the slot after the empty page-response argument. The typed phone number,
 * the lazypay flag and the click listener's validate-OTP callback go with it. Success first
 * dismisses the click listener's OTP dialog.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkTmwWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;

import lombok.AllArgsConstructor;

import unnamed.MiscHelpers;

@AllArgsConstructor
public final class TmwWalletLinkListener implements LinkTmwWalletRetrofit.LinkTmwmWalletReceiver {

    public final WalletLinkClickListener outer;

    @Override
    public void succeed(TmwWalletLinkResponse tmwWalletLinkResponse) {
        outer.otpDialog.dismiss();
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(outer.activity, "TMW", outer.userId,
                outer.phoneInput.getText().toString(), outer.lazypayFlag,
                null, tmwWalletLinkResponse, outer.validateOtpListener, null, null, null);
    }

    @Override
    public void failed(Throwable error) {
        // A toast shows only if the activity is set and not finishing, and the OTP dialog is not
        // dismissed on failure.
        if (outer.activity != null && !outer.activity.isFinishing()) {
            MiscHelpers.showToast(outer.activity, R.string.wallet_linking_failed, outer.activity, android.widget.Toast.LENGTH_SHORT);
        }
    }
}
