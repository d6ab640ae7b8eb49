/*
 * Receives the result of linking a UPI wallet. Both outcomes go straight to the parent's OTP
 * listener, as validated with the wallet or as failed, and then the parent's dialog is dismissed.
 * No OTP dialog or toast follows.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.domain.model.LinkedWallet;

public final class UpiWalletLinkReceiver implements LinkUPIWalletRetrofit.LinkUpiWalletReceiver {

    public final LinkedWalletOtpClickListener parentListener;

    public UpiWalletLinkReceiver(LinkedWalletOtpClickListener clickListener) {
        this.parentListener = clickListener;
    }

    @Override
    public void failed(Throwable throwable) {
        parentListener.listener.otpValidationFailed();
        parentListener.dialog.dismiss();
    }

    @Override
    public void succeed(LinkedWallet linkedWallet) {
        parentListener.listener.otpValidated(linkedWallet);
        parentListener.dialog.dismiss();
    }
}
