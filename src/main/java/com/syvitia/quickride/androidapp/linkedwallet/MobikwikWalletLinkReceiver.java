/*
 * Receives the result of linking a Mobikwik wallet for the screen held by a
 * LinkedWalletOtpClickListener. A failure toasts unless the activity is finishing. A success
 * dismisses the listener's dialog and opens the Mobikwik OTP dialog with the typed mobile number.
 * No link response is passed on, because succeed receives none.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;

import unnamed.MiscHelpers;

public final class MobikwikWalletLinkReceiver implements LinkMobikwikWalletRetrofit.LinkMobikwikWalletReceiver {

    public final LinkedWalletOtpClickListener parentListener;

    public MobikwikWalletLinkReceiver(LinkedWalletOtpClickListener clickListener) {
        this.parentListener = clickListener;
    }

    @Override
    public void failed(Throwable throwable) {
        if (!parentListener.activity.isFinishing()) {
            MiscHelpers.showToast(parentListener.activity, R.string.wallet_linking_failed, parentListener.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void succeed() {
        parentListener.dialog.dismiss();
        // The number is read from the field after the dialog is dismissed, so it is the text
        // present when linking succeeded.
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(parentListener.activity, "MOBIKWIK", parentListener.userId, parentListener.mobileNumberField.getText()
                        .toString(), parentListener.notifyOnSuccess, null, null,
                parentListener.listener, null, null, null);
    }
}
