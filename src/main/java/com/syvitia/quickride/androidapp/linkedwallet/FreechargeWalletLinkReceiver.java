/*
 * Receives the result of linking a Freecharge wallet for the screen held by a
 * LinkedWalletOtpClickListener, and reads that listener's activity, dialog, user id, mobile number
 * field and callback. A failure shows a short toast. A success closes the listener's dialog and
 * opens the OTP validation dialog.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.freecharge.FreechargeResponse;

import unnamed.MiscHelpers;

public final class FreechargeWalletLinkReceiver implements LinkFreechargeWalletRetrofit.LinkFreechargeWalletReceiver {

    public final LinkedWalletOtpClickListener parentListener;

    public FreechargeWalletLinkReceiver(LinkedWalletOtpClickListener clickListener) {
        this.parentListener = clickListener;
    }

    @Override
    public void failed(Throwable throwable) {
        // The toast is skipped while the activity is finishing, so a closing screen gets no toast.
        if (!parentListener.activity.isFinishing()) {
            MiscHelpers.showToast(parentListener.activity, R.string.wallet_linking_failed, parentListener.activity,Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void succeed(FreechargeResponse freechargeResponse) {
        parentListener.dialog.dismiss();
        // The mobile number is read from the field at the moment of success. The Freecharge
        // response goes in the ninth argument, so the OTP dialog gets what the link call returned.
        LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog(parentListener.activity, "FREECHARGE", parentListener.userId, parentListener.mobileNumberField.getText()
                        .toString(), parentListener.notifyOnSuccess, null, null,
                parentListener.listener, freechargeResponse, null, null);
    }
}
