/*
 * Handles a wallet-link reply for its provider constant. On success it passes the returned
 * linking-page response to the validate-OTP dialog, along with the click listener's lazypay flag,
 * the typed phone number and the validate-OTP callback. The click listener's OTP dialog is
 * dismissed in both outcomes, and failure does nothing more.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.linkedwallet.LinkPaytmWalletRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PaytmWalletLinkListener implements LinkPaytmWalletRetrofit.LinkPaytmWalletReceiver {
    public final WalletLinkClickListener outer;

    @Override
    public void succeed(PaytmLinkingWalletResponse paytmLinkingWalletPageResponse) {
        outer.otpDialog.dismiss();
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(outer.activity, "PAYTM", 
                outer.userId, outer.phoneInput.getText().toString(), 
                outer.lazypayFlag, paytmLinkingWalletPageResponse,null, outer.validateOtpListener, null, null, null);
    }

    @Override
    public void failed(Throwable error) {
        outer.otpDialog.dismiss();
    }
}
