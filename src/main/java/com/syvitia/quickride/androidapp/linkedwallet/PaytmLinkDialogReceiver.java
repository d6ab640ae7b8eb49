/*
 * Closes the linking dialog held by its click listener on either outcome. After a successful
 * linking call, it opens the OTP validation dialog with a wallet-type string, the user id, the
 * mobile number currently typed in the listener's field, the notify-on-success setting, the
 * linking response and the listener's own listener. It passes null for every other argument.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;

public final class PaytmLinkDialogReceiver implements LinkPaytmWalletRetrofit.LinkPaytmWalletReceiver {
    public final LinkedWalletOtpClickListener clickListener;

    public PaytmLinkDialogReceiver(LinkedWalletOtpClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void failed(Throwable throwable) {
        clickListener.dialog.dismiss();
    }

    @Override
    public void succeed(PaytmLinkingWalletResponse paytmLinkingWalletResponse) {
        clickListener.dialog.dismiss();
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(clickListener.activity, "PAYTM", clickListener.userId, clickListener.mobileNumberField.getText().toString(), clickListener.notifyOnSuccess,
                paytmLinkingWalletResponse, null, clickListener.listener, null, null, null);
    }
}
