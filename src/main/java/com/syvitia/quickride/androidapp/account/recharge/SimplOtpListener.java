/*
 * Drives Simpl linking after the OTP dialog opened by LinkedWalletsAdapter.linkWallet. A validated
 * OTP calls LinkedWalletModalDialog.linkSimpl with the logged-in user's profile verification data,
 * contact number, activity and user id. It also passes a SimplLinkReceiver that refreshes the list
 * once linking succeeds. A failed OTP shows a toast only while the activity is alive.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import unnamed.ViewUtils;

public final class SimplOtpListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {

    /**
     * Read back by SimplLinkReceiver to refresh the list for walletView's type.
     */
    public final LinkedWalletsAdapter adapter;
    public final LinkedWalletView walletView;


    public SimplOtpListener(LinkedWalletsAdapter linkedWalletsAdapter, LinkedWalletView wallet) {
        adapter = linkedWalletsAdapter;
        walletView = wallet;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        LinkedWalletModalDialog.linkSimpl(UserDataCache.getCacheInstance(adapter.activity).getLoggedInUserProfileVerificationData(),String.valueOf(UserDataCache.getCacheInstance(adapter.activity).getLoggedInUserContactNo()),adapter.activity, ViewUtils.getCurrentUserId(),new SimplLinkReceiver(SimplOtpListener.this));
    }

    @Override
    public void otpValidationFailed() {
        if (adapter.activity != null && !adapter.activity.isFinishing()) {
            Toast.makeText(adapter.activity, "Failed to link Simpl", Toast.LENGTH_SHORT).show();
        }
    }
}
