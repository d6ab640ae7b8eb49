package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import unnamed.MiscHelpers;

/**
 * End of the OTP step opened from openLinkDialog: a linked wallet is cached, the outer dialog
 * closes and the caller's action runs; a failed OTP leaves the outer dialog open with a message.
 */
public final class LinkingWalletOtpVerifiedListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    public final UserDataCache userDataCache;
    public final QuickRideModalDialog.InfoDialogActionListener listener;
    public final Dialog dialog;
    public final AppCompatActivity activity;

    public LinkingWalletOtpVerifiedListener(UserDataCache userDataCache, QuickRideModalDialog.InfoDialogActionListener listener, Dialog dialog, AppCompatActivity activity) {
        this.userDataCache = userDataCache;
        this.listener = listener;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        if (linkedWallet != null) {
            userDataCache.storeLinkedWalletDetails(linkedWallet);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.doPrimaryAction();
        }
    }

    @Override
    public void otpValidationFailed() {
        if (activity != null && !activity.isFinishing()) {
            MiscHelpers.showToast(activity, R.string.wallet_linking_failed, activity, 0);
        }
    }
}
