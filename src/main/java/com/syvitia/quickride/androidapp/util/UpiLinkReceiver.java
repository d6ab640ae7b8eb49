/*
 * Reports the result of linking a UPI wallet to the OTP validation listener held by
 * WalletLinkClickListener, and closes its OTP dialog in both outcomes.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.linkedwallet.LinkUPIWalletRetrofit;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class UpiLinkReceiver implements LinkUPIWalletRetrofit.LinkUpiWalletReceiver {

    @Override
    public void failed(Throwable throwable) {
        // The listener is told before the OTP dialog is dismissed, in both callbacks.
        parent.validateOtpListener.otpValidationFailed();
        parent.otpDialog.dismiss();
    }

    @Override
    public void succeed(LinkedWallet mLinkedWallet) {
        parent.validateOtpListener.otpValidated(mLinkedWallet);
        parent.otpDialog.dismiss();
    }

    public final WalletLinkClickListener parent;

    public UpiLinkReceiver(WalletLinkClickListener clickListener) {
        this.parent = clickListener;
    }
}
