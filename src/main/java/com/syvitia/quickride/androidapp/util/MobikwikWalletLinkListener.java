/*
 * Receives the outcome of a wallet-link request started from WalletLinkClickListener. On success
 * it closes that listener's OTP dialog and opens the validate-OTP dialog for its provider
 * constant. It passes the typed phone number, a flag fixed to true, no link response objects and
 * the click listener's validate-OTP callback.
 */
package com.syvitia.quickride.androidapp.util;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkMobikwikWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;

import lombok.AllArgsConstructor;

import unnamed.MiscHelpers;

@AllArgsConstructor
public final class MobikwikWalletLinkListener implements LinkMobikwikWalletRetrofit.LinkMobikwikWalletReceiver {

    public final WalletLinkClickListener outer;

    @Override
    public void succeed() {
        outer.otpDialog.dismiss();
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(outer.activity, "MOBIKWIK", outer.userId,
                outer.phoneInput.getText().toString(), true, null, null, outer.validateOtpListener, null, null, null);
    }

    @Override
    public void failed(Throwable error) {
        // A toast appears only while the activity is not finishing, and the OTP dialog is not
        // dismissed on this path.
        if (!outer.activity.isFinishing()) {
            MiscHelpers.showToast(outer.activity, R.string.wallet_linking_failed, outer.activity, Toast.LENGTH_SHORT);
        }
    }
}
