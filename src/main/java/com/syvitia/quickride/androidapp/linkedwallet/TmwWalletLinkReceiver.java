/*
 * Receives the result of linking a TMW wallet for the screen held by a
 * LinkedWalletOtpClickListener. A failure toasts when the activity exists and is not finishing. A
 * success dismisses the listener's dialog and opens the TMW OTP dialog with the typed number and
 * the link response.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;

import unnamed.MiscHelpers;

public final class TmwWalletLinkReceiver implements LinkTmwWalletRetrofit.LinkTmwmWalletReceiver {

    public final LinkedWalletOtpClickListener parentListener;

    public TmwWalletLinkReceiver(LinkedWalletOtpClickListener clickListener) {
        this.parentListener = clickListener;
    }

    @Override
    public void failed(Throwable throwable) {
        // The activity is checked for null first, so a missing activity skips the toast instead of
        // failing on isFinishing.
        if (parentListener.activity != null && !parentListener.activity.isFinishing()) {
            MiscHelpers.showToast(parentListener.activity, R.string.wallet_linking_failed, parentListener.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void succeed(TmwWalletLinkResponse response) {
        parentListener.dialog.dismiss();
        // The TMW link response goes in the seventh argument, a slot that the Freecharge and
        // Mobikwik receivers leave null.
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(parentListener.activity, "TMW", parentListener.userId, parentListener.mobileNumberField.getText()
                        .toString(), parentListener.notifyOnSuccess, null, response,
                parentListener.listener, null, null, null);
    }
}
