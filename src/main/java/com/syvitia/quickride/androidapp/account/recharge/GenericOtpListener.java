/*
 * Handles the OTP result for UPI_GPAY, UPI_PHONEPE and UPI_AGGR wallets chosen in
 * LinkedWalletsAdapter.linkWallet. A validated OTP starts the UPI intent linking request. Its
 * UpiIntentLinkReceiver reads this object's adapter and walletView back to refresh the wallet
 * list. A failed OTP does nothing.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.linkedwallet.LinkUpiIntentWalletRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class GenericOtpListener implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    public final LinkedWalletsAdapter adapter;
    public final LinkedWalletView walletView;
    public GenericOtpListener(LinkedWalletsAdapter linkedWalletsAdapter, LinkedWalletView wallet) {
        adapter = linkedWalletsAdapter;
        walletView = wallet;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        // The contact number is passed through String.valueOf. The receiver is handed this
        // listener so that, once linking succeeds, it can reach the adapter's refresh callback and
        // this wallet's type.
        new LinkUpiIntentWalletRetrofit(SessionManager.getInstance().getUserId(), UserDataCache.getCacheInstance(adapter.activity).
                getLoggedInUserEmail(), String.valueOf(UserDataCache.getCacheInstance(adapter.activity).getLoggedInUserContactNo()),walletView.getType(),adapter.activity, new UpiIntentLinkReceiver(GenericOtpListener.this));
    }

    @Override
    public void otpValidationFailed() {

    }
}
