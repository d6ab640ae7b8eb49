/*
 * Drives LazyPay linking after the OTP dialog opened by LinkedWalletsAdapter.linkWallet. A
 * validated OTP passes the user's contact number to LinkedWalletModalDialog.triggerLazypaylinking,
 * together with a LazyPayLinkCallback wrapping this listener. The list is therefore refreshed only
 * after that second step succeeds. A failed OTP shows a short toast.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class LazyPayOtpListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    /**
     * Both fields are read back by LazyPayLinkCallback to reach the refresh callback and the
     * wallet type.
     */
    public final LinkedWalletsAdapter adapter;
    public final LinkedWalletView walletView;
    public LazyPayOtpListener(LinkedWalletsAdapter linkedWalletsAdapter, LinkedWalletView wallet) {
        adapter = linkedWalletsAdapter;
        walletView = wallet;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        LinkedWalletModalDialog.triggerLazypaylinking(adapter.activity,""+ UserDataCache.getCacheInstance(adapter.activity).getLoggedInUserContactNo(),false,new LazyPayLinkCallback(LazyPayOtpListener.this));
    }

    @Override
    public void otpValidationFailed() {
        // The toast is skipped when the activity is null or finishing, so no message is raised for
        // an activity that is going away.
        if (adapter.activity != null && !adapter.activity.isFinishing()) {
            Toast.makeText(adapter.activity, "Failed to link lazyPay", Toast.LENGTH_SHORT).show();
        }
    }
}
