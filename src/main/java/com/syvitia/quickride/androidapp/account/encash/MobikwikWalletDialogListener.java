/*
 * Reacts to the primary choice of a wallet-linking prompt by opening the OTP linking dialog for
 * the MOBIKWIK wallet with the given number. A successful OTP check stores the returned wallet in
 * the shared UserDataCache and then has the EncashFragment rebuild its linked-wallet view. A
 * failed check shows a toast, and the secondary choice does nothing.
 */
package com.syvitia.quickride.androidapp.account.encash;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import unnamed.MiscHelpers;

public final class MobikwikWalletDialogListener implements QuickRideModalDialog.PaytmDialogListener {
    public final AppCompatActivity activity;
    public final long userId;
    public final EncashFragment fragment;
    public final UserDataCache cache;

    public MobikwikWalletDialogListener(EncashFragment fragment, AppCompatActivity activity, long userId, UserDataCache userDataCache) {
        this.fragment = fragment;
        this.activity = activity;
        this.userId = userId;
        this.cache = userDataCache;
    }

    @Override
    public final void doPrimaryAction(long paytmContactNo) {
        // The contact number is passed as its decimal text, so 12345 becomes "12345". The wallet
        // type is fixed to "MOBIKWIK" and both flags are false.
        LinkedWalletModalDialog.displayLinkingWalletDialog(
                activity, userId, String.valueOf(paytmContactNo),
                "MOBIKWIK", false, false,
                new QuickRideModalDialog.LinkedWalletValidateOtpDialogListener() {
                    @Override
                    public final void otpValidated(LinkedWallet linkedWallet) {
                        // The cache is written before initializeLinkWallet runs, so the fragment
                        // is refreshed only after the new wallet is stored.
                        cache.storeLinkedWalletDetails(linkedWallet);
                        fragment.initializeLinkWallet();
                    }

                    @Override
                    public final void otpValidationFailed() {
                        // Skips the toast when the activity is null or already finishing.
                        if (activity != null && !activity.isFinishing()) {
                            MiscHelpers.showToast(activity, R.string.validate_otp_failed, activity, 0);
                        }
                    }
                }, null
        );
    }

    @Override
    public final void doSecondaryAction() {

    }
}
